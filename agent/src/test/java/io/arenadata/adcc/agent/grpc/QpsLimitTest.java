/*
 * Checks QPS-limited caching on the coordinator side and how the segment side follows it, closing
 * each interval by calling updateEnabled by hand. With no creations counted, caching stays off and
 * three queries go straight out. Those three creations exceed the limit of two, so the next update
 * turns caching on: query 4 is held back and the segment side treats it as inactive. One creation
 * in the next interval turns caching off and flushes query 4's create and status in order, and the
 * segment side, told through its listener, then treats query 4 as active.
 */
package io.arenadata.adcc.agent.grpc;

import static io.arenadata.adcc.agent.grpc.OlapModeTest.await;
import static io.arenadata.adcc.agent.grpc.OlapModeTest.query;
import static io.arenadata.adcc.agent.grpc.OlapModeTest.queryId;
import static io.arenadata.adcc.agent.grpc.OlapModeTest.status;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ADBCC.agent.Query;

import io.arenadata.adcc.agent.cache.ExecutorMessageCache;
import io.arenadata.adcc.agent.cache.QpsLimitDispatchMessageCache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * More created queries than the limit in an interval turn caching on, a quiet interval
 * turns it off and flushes what was buffered; the segment side follows the state.
 */
class QpsLimitTest {
    private final OlapModeTest.Support support = new OlapModeTest.Support();

    @AfterEach
    void tearDown() throws InterruptedException {
        support.close();
    }

    @Test
    void burstTurnsCachingOnAndQuietIntervalTurnsItOff() throws Exception {
        OlapModeTest.Recorder out = new OlapModeTest.Recorder();
        QpsLimitDispatchMessageCache cache = new QpsLimitDispatchMessageCache(support.hz,
                support.scheduler(), support.cacheFactory, support.properties);
        DispatchCacheableQpsLimitAdccClient client = support.stopLater(new DispatchCacheableQpsLimitAdccClient(out,
                cache,
                support.track(support.cacheFactory.getQuerySnapshotCache()),
                support.track(support.cacheFactory.getTransactionSnapshotCache()), 1, 2));
        ExecutorMessageCache segmentSide = support.stopLater(new ExecutorMessageCache(support.hz,
                support.scheduler(), support.properties));
        List<Boolean> followed = new CopyOnWriteArrayList<>();
        // The listener records every enable state the segment side receives, in order.
        segmentSide.addOnEnableListener(followed::add);

        // The first interval has no creations, so caching starts off.
        client.updateEnabled();
        assertFalse(cache.isEnabled());
        for (int ssid = 1; ssid <= 3; ssid++) {
            client.createQuery(query(queryId(ssid)));
        }
        // With caching off, each creation reaches the backend at once.
        assertEquals(3, out.calls.size());

        // Three creations against a limit of two: caching on, new queries are buffered.
        client.updateEnabled();
        assertTrue(cache.isEnabled());
        Query buffered = query(queryId(4));
        Query.QueryStatus bufferedStatus = status(queryId(4), Query.QueryStatus.Status.START);
        client.createQuery(buffered);
        client.updateQuery(bufferedStatus);
        assertEquals(3, out.calls.size());
        // The segment side gets state changes asynchronously, hence the await; it must have seen
        // the first update's false and then true.
        await(() -> followed.equals(List.of(false, true)));
        assertFalse(segmentSide.isQueryActive("4-7"));

        // One creation: caching off, the buffered snapshot is flushed.
        client.updateEnabled();
        assertFalse(cache.isEnabled());
        // The flushed messages follow the three direct ones, as the fourth and fifth calls, in
        // their original order.
        assertEquals(List.of(buffered, bufferedStatus), out.messages().subList(3, 5));
        await(() -> followed.equals(List.of(false, true, false)));
        // "4-7" matches query 4's ssid 4 and ccnt 7.
        assertTrue(segmentSide.isQueryActive("4-7"));
    }
}
