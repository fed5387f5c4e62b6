/*
 * Drives a coordinator-side client and a segment-side client against recording backends and one
 * embedded Hazelcast member to check OLAP-mode filtering. A short query is created, started and
 * ended well inside the one-second promotion timeout, so neither backend may ever see it. A long
 * query stays open past that timeout, after which the dispatch side replays its four held messages
 * in arrival order and the executor side releases its held plan. Once the long query is active,
 * further messages pass straight through, and after it ends it leaves the shared "active-queries"
 * map. Support owns everything the test builds and releases it after each test.
 */
package io.arenadata.adcc.agent.grpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import ADBCC.agent.Plan;
import ADBCC.agent.ProcessMetricSnapshot;
import ADBCC.agent.Query;
import ADBCC.agent.QueryId;
import ADBCC.agent.SpillAggregateSnapshot;
import ADBCC.agent.TimeStamp;
import ADBCC.agent.TransactionResourceGroup;
import ADBCC.agent.TransactionStatus;

import com.hazelcast.config.Config;
import com.hazelcast.config.JoinConfig;
import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;

import io.arenadata.adcc.agent.cache.DispatchMessageCache;
import io.arenadata.adcc.agent.cache.ExecutorMessageCache;
import io.arenadata.adcc.agent.factory.CacheFactory;
import io.arenadata.adcc.agent.properties.AdccAgentCacheProperties;
import io.arenadata.adcc.agent.service.Stoppable;
import io.arenadata.adcc.agent.utils.Utils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.cache2k.Cache;
import org.cache2k.Cache2kBuilder;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The coordinator side drops a query that ends within the timeout and replays the whole
 * history of a longer one; the segment side forwards plan/node messages only for the active query.
 */
class OlapModeTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own Support, with its
     * own Hazelcast member and caches.
     */
    private final Support support = new Support();

    @AfterEach
    void tearDown() throws InterruptedException {
        // Runs after every test, a failing one too, so no member or scheduler thread outlives it.
        support.close();
    }

    @Test
    void onlyLongQueriesReachTheBackend() throws Exception {
        Recorder dispatchOut = new Recorder();
        Recorder executorOut = new Recorder();
        // The dispatch message cache gets its own single-thread scheduler; both snapshot caches
        // come from the shared CacheFactory and are tracked so close() releases them.
        DispatchCacheableAdccClient dispatch = support.stopLater(new DispatchCacheableAdccClient(dispatchOut,
                new DispatchMessageCache(support.hz, support.scheduler(),
                        support.cacheFactory, support.properties),
                support.track(support.cacheFactory.getQuerySnapshotCache()),
                support.track(support.cacheFactory.getTransactionSnapshotCache()), 1));
        // The executor side gets a separate scheduler and a plain cache2k cache built here, and
        // close() releases both.
        ExecutorCacheableAdccClient executor = support.stopLater(new ExecutorCacheableAdccClient(executorOut,
                new ExecutorMessageCache(support.hz, support.scheduler(), support.properties),
                support.track(Cache2kBuilder.of(String.class, QuerySnapshot.class).build()), 1));
        // Both ids share tmid 1 and ccnt 7 and differ only in ssid, so the text of any message for
        // the short query contains "ssid: 1".
        QueryId shortId = queryId(1);
        QueryId longId = queryId(2);

        // The short query's whole life, including a segment-side plan, fits inside the promotion
        // timeout, so every one of these messages must be dropped rather than replayed.
        dispatch.createQuery(query(shortId));
        dispatch.updateQuery(status(shortId, Query.QueryStatus.Status.START));
        executor.createPlan(plan(shortId));
        dispatch.updateQuery(status(shortId, Query.QueryStatus.Status.ENDED));

        Query longQuery = query(longId);
        Query.QueryStatus started = status(longId, Query.QueryStatus.Status.START);
        Plan longPlan = plan(longId);
        // Kept in a variable so the replayed message can be compared to it by equality.
        Plan.Node.NodeStatus executing = Plan.Node.NodeStatus.newBuilder().setQueryId(longId).setNodeId(1)
                .setStatus(Plan.Node.NodeStatus.Status.EXECUTING).build();
        dispatch.createQuery(longQuery);
        dispatch.updateQuery(started);
        dispatch.createPlan(longPlan);
        dispatch.updatePlan(executing);
        // The segment side sees only the plan and must hold it until the long query is promoted.
        executor.createPlan(longPlan);

        // Promoted after moveToActiveTimeoutSeconds (1 s) on a scheduled run, then replayed in order.
        await(() -> dispatchOut.calls.size() == 4);
        // The replay must keep the arrival order, not group the messages by type.
        assertEquals(List.of("createQuery", "updateQuery", "createPlan", "updatePlan"), dispatchOut.names());
        assertEquals(List.of(longQuery, started, longPlan, executing), dispatchOut.messages());
        // Awaited on its own, since the executor's release need not happen at the same moment as
        // the dispatch replay.
        await(() -> executorOut.calls.size() == 1);
        assertEquals(longPlan, executorOut.calls.get(0).getValue());

        // Now active: later messages pass at once, the short query's stay out.
        Query.QueryStatus ended = status(longId, Query.QueryStatus.Status.ENDED);
        dispatch.updateQuery(ended);
        executor.createNodeMetric(Plan.Node.NodeMetric.newBuilder().setQueryId(longId).build());
        executor.createNodeMetric(Plan.Node.NodeMetric.newBuilder().setQueryId(shortId).build());
        // Read without waiting: for an active query the update has reached the backend before
        // updateQuery returns, as the fifth recorded call.
        assertEquals(ended, dispatchOut.calls.get(4).getValue());
        // Only the replayed plan and the long query's metric arrive; the short query was never
        // promoted, so its metric is dropped.
        assertEquals(List.of("createPlan", "createNodeMetric"), executorOut.names());
        // Protobuf toString prints text format, so any message of the short query would contain
        // "ssid: 1"; none may reach the dispatch backend, directly or by replay.
        assertTrue(dispatchOut.messages().stream().noneMatch(m -> m.toString().contains("ssid: 1")));

        // The finished query leaves the active map after expireAfterFinishSeconds (1 s).
        await(() -> !support.hz.getMap("active-queries").containsKey("2-7"));
    }

    /**
     * One embedded Hazelcast member on loopback (no join, own cluster name), small timeouts, and
     * everything the test builds, stopped and closed afterwards. Shared with QpsLimitTest.
     */
    static class Support {
        /**
         * The one member both clients use; the test also reads its maps directly.
         */
        final HazelcastInstance hz;
        /**
         * One properties object is passed to every cache and client, so the timeouts set in the
         * constructor apply everywhere.
         */
        final AdccAgentCacheProperties properties = new AdccAgentCacheProperties();
        final CacheFactory cacheFactory = new CacheFactory(properties);
        /**
         * Scheduler, Stoppable and cache lists collect what the test builds, so close() can
         * release all of it in a fixed order.
         */
        private final List<ScheduledExecutorService> schedulers = new ArrayList<>();
        private final List<Stoppable> stoppables = new ArrayList<>();
        private final List<Cache<?, ?>> caches = new ArrayList<>();

        /**
         * All properties are filled in here, before any test builds a cache or client from them.
         */
        Support() {
            AdccAgentCacheProperties.QueryIdCacheProperties queryIdCache = new AdccAgentCacheProperties.QueryIdCacheProperties();
            // A one-second promotion timeout checked every 100 ms lets a long query be promoted
            // within about 1.1 s, well inside await's 5 s limit.
            queryIdCache.setMoveToActiveTimeoutSeconds(1);
            queryIdCache.setScheduleMs(100);
            // A default QpsLimitProperties object, so the limit settings exist with their default
            // values.
            queryIdCache.setQpsLimit(new AdccAgentCacheProperties.QueryIdCacheProperties.QpsLimitProperties());
            properties.setQueryIdCache(queryIdCache);
            // One Properties instance is set for all eight caches, so they share size, capacity
            // and expiry, and any change to it would reach them all.
            AdccAgentCacheProperties.Properties group = new AdccAgentCacheProperties.Properties();
            group.setSize(1000);
            group.setCapacity(1000);
            group.setExpireAfterWriteSeconds(60);
            // A one-second expiry after finish lets the test see the ended query leave the active
            // map quickly.
            group.setExpireAfterFinishSeconds(1);
            properties.setSessionQueryCache(group);
            properties.setSessionTransactionCache(group);
            properties.setQuerySnapshotCache(group);
            properties.setTransactionSnapshotCache(group);
            properties.setActiveQueryIdCache(group);
            properties.setActiveTransactionCache(group);
            properties.setTempQueryIdCache(group);
            properties.setTempTransactionIdCache(group);

            // A random cluster name keeps this member from joining one started by another test or
            // process.
            Config config = new Config().setClusterName("adcc-test-" + UUID.randomUUID());
            // Phone-home is off so the member makes no outbound call at startup.
            config.setProperty("hazelcast.phone.home.enabled", "false");
            // Binding only to loopback, with multicast, TCP/IP and auto-detection join all
            // disabled, gives a one-member cluster with no network discovery.
            config.setProperty("hazelcast.socket.bind.any", "false");
            config.getNetworkConfig().getInterfaces().setEnabled(true).addInterface("127.0.0.1");
            JoinConfig join = config.getNetworkConfig().getJoin();
            join.getMulticastConfig().setEnabled(false);
            join.getTcpIpConfig().setEnabled(false);
            join.getAutoDetectionConfig().setEnabled(false);
            hz = Hazelcast.newHazelcastInstance(config);
        }

        /**
         * Every call makes a new single-thread scheduler, so each cache runs its scheduled work on
         * its own thread.
         */
        ScheduledExecutorService scheduler() {
            ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
            schedulers.add(scheduler);
            return scheduler;
        }

        <T extends Stoppable> T stopLater(T stoppable) {
            // Returns its argument so construction and registration fit in one expression.
            stoppables.add(stoppable);
            return stoppable;
        }

        <K, V> Cache<K, V> track(Cache<K, V> cache) {
            // Same pattern as stopLater, for caches.
            caches.add(cache);
            return cache;
        }

        void close() throws InterruptedException {
            // Schedulers first, so no run meets an instance that the first stop() shut down.
            for (ScheduledExecutorService scheduler : schedulers) {
                Utils.shutdownExecutorService(scheduler);
            }
            // Clients and message caches stop before the caches close and before the member shuts
            // down, since they were built on both.
            stoppables.forEach(Stoppable::stop);
            caches.forEach(Cache::close);
            // The member goes last because every other resource was built on it.
            hz.shutdown();
        }
    }

    /**
     * The backend side: records each call with its message.
     */
    static class Recorder implements AdccClient {
        /**
         * A copy-on-write list because scheduled replays append from other threads while the test
         * thread polls its size and reads it.
         */
        final List<Map.Entry<String, Object>> calls = new CopyOnWriteArrayList<>();

        /**
         * names() and messages() copy the list at call time, so an assertion sees one fixed
         * snapshot.
         */
        List<String> names() {
            return calls.stream().map(Map.Entry::getKey).collect(Collectors.toList());
        }

        List<Object> messages() {
            return calls.stream().map(Map.Entry::getValue).collect(Collectors.toList());
        }

        private void record(String name, Object msg) {
            calls.add(new AbstractMap.SimpleEntry<>(name, msg));
        }

        @Override
        public void createQuery(Query msg) {
            record("createQuery", msg);
        }

        @Override
        public void updateQuery(Query.QueryStatus msg) {
            record("updateQuery", msg);
        }

        @Override
        public void createNodeMetric(Plan.Node.NodeMetric msg) {
            record("createNodeMetric", msg);
        }

        @Override
        public void createPlan(Plan msg) {
            record("createPlan", msg);
        }

        @Override
        public void updatePlan(Plan.Node.NodeStatus msg) {
            record("updatePlan", msg);
        }

        @Override
        public void updateResourceGroup(TransactionResourceGroup msg) {
            record("updateResourceGroup", msg);
        }

        @Override
        public void createOrUpdateTxn(TransactionStatus msg) {
            record("createOrUpdateTxn", msg);
        }

        @Override
        public void sendMetrics(ProcessMetricSnapshot processMetric) {
            record("sendMetrics", processMetric);
        }

        @Override
        public void updateSpills(SpillAggregateSnapshot msg) {
            record("updateSpills", msg);
        }

        @Override
        public void addMetricCounters(long txns, long queries) {
            // Both counters are recorded as one "txns/queries" string, since an entry holds a
            // single value.
            record("addMetricCounters", txns + "/" + queries);
        }
    }

    /**
     * Polls every 20 ms. fail throws, so after about 5 s the wait ends with an assertion failure,
     * and a condition that is already true returns at once.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met within 5 s");
            }
            Thread.sleep(20);
        }
    }

    static QueryId queryId(int ssid) {
        // Only ssid varies. queryId(2) is the query the test expects under the key "2-7", matching
        // its ssid 2 and ccnt 7.
        return QueryId.newBuilder().setTmid(1).setSsid(ssid).setCcnt(7).build();
    }

    static TimeStamp now() {
        // Whole seconds only, so messages built within the same second carry equal stamps.
        return TimeStamp.newBuilder().setSec(System.currentTimeMillis() / 1000).build();
    }

    static Query query(QueryId id) {
        // The text includes the ssid, so queries for different ids differ in content too.
        return Query.newBuilder().setQueryId(id).setStamp(now()).setText("select " + id.getSsid()).build();
    }

    static Query.QueryStatus status(QueryId id, Query.QueryStatus.Status status) {
        return Query.QueryStatus.newBuilder().setQueryId(id).setStamp(now()).setStatus(status).build();
    }

    static Plan plan(QueryId id) {
        // A single node with id 1, the same node id the test's node status uses.
        return Plan.newBuilder().setQueryId(id).setStamp(now())
                .addNodes(Plan.Node.newBuilder().setNodeId(1).setName("Seq Scan")).build();
    }
}
