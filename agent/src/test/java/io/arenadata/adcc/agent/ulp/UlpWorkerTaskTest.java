/*
 * Calls process on a UlpConsumer directly, with a mocked UlpService, so no socket is involved and
 * each message arrives as one whole packet. A mocked AdccClient sits behind a real SendService, so
 * the client's calls, or verifyNoInteractions, show which messages passed the rules. The counters
 * object is shared with the consumer, which lets the test read what was counted as received.
 */
package io.arenadata.adcc.agent.ulp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

import ADBCC.agent.Plan;
import ADBCC.agent.Query;
import ADBCC.agent.QueryId;
import ADBCC.agent.SpillAggregateSnapshot;
import ADBCC.agent.SpillSnapshot;
import ADBCC.agent.TimeStamp;

import com.google.protobuf.Message;

import io.arenadata.adcc.agent.enums.ThreadNames;
import io.arenadata.adcc.agent.grpc.AdccClient;
import io.arenadata.adcc.agent.grpc.SendService;
import io.arenadata.adcc.agent.properties.UlpWorkerProperties;
import io.arenadata.adcc.agent.provider.ClusterArchivedProvider;
import io.arenadata.adcc.agent.provider.CounterServiceProvider;
import io.arenadata.adcc.agent.ulp.jni.UlpConsumer;
import io.arenadata.adcc.agent.ulp.jni.UlpService;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

/**
 * The rules a received message passes before it reaches SendService: archived cluster, size
 * limit, skipped statuses, NodeStatusMetric turned into NodeMetric, and copies with copyFactor.
 */
class UlpWorkerTaskTest {
    private static final QueryId QUERY_ID = QueryId.newBuilder().setTmid(1).setSsid(2).setCcnt(5).build();

    /**
     * These are instance fields, so JUnit's default per-method lifecycle gives every test fresh
     * mocks and counters.
     */
    private final AdccClient client = mock(AdccClient.class);
    private final ClusterArchivedProvider archived = mock(ClusterArchivedProvider.class);
    private final CounterServiceProvider counters = new CounterServiceProvider();

    @Test
    void archivedClusterDropsPackets() {
        // Archived is the only condition here. The same bare Query passes otherwise, as the
        // copy-factor test shows.
        when(archived.get()).thenReturn(true);
        receive(server(0), 0, Query.newBuilder().setQueryId(QUERY_ID).build());
        verifyNoInteractions(client);
    }

    @Test
    void filtersAndConvertsMessages() {
        UlpServer server = server(0);
        // 1024 characters of text alone make the serialized Query larger than the 1 KB limit set
        // in server.
        receive(server, 0, Query.newBuilder().setQueryId(QUERY_ID).setText("x".repeat(1024)).build());
        // A PLANNING status is expected to be skipped, like every message up to the spill
        // snapshot, as verifyNoInteractions below checks.
        receive(server, 1, Query.QueryStatus.newBuilder().setQueryId(QUERY_ID)
                .setStatus(Query.QueryStatus.Status.PLANNING).build());
        // This differs from the executing status that passes further down only by locallyPlanned,
        // which is therefore what drops it.
        receive(server, 3, Plan.Node.NodeStatus.newBuilder().setQueryId(QUERY_ID).setLocallyPlanned(true)
                .setStatus(Plan.Node.NodeStatus.Status.EXECUTING).build());
        receive(server, 3, Plan.Node.NodeStatus.newBuilder().setQueryId(QUERY_ID)
                .setStatus(Plan.Node.NodeStatus.Status.INITIALIZE).build());
        // one query's spills, 1024 bytes in all: its per-query snapshot is at the 1 KB limit
        SpillSnapshot.Builder spills = SpillSnapshot.newBuilder().setCluster(1);
        for (int i = 0; i < 73; i++) {
            spills.addSpills(SpillSnapshot.Spill.newBuilder().setQueryId(QUERY_ID).setSegId(1).setSize(1));
        }
        // Pins the premise: the snapshot must serialize to exactly 1024 bytes for the boundary
        // case to mean anything.
        assertEquals(1024, spills.build().getSerializedSize());
        receive(server, 6, spills.build());
        // A dropped message, even one exactly at the limit, is not counted as received either.
        assertEquals(0, counters.getIn().get("SpillSnapshot"));
        verifyNoInteractions(client);

        Plan.Node.NodeStatus executing = Plan.Node.NodeStatus.newBuilder().setQueryId(QUERY_ID)
                .setStatus(Plan.Node.NodeStatus.Status.EXECUTING).build();
        receive(server, 3, executing);
        verify(client).updatePlan(executing);

        TimeStamp stamp = TimeStamp.newBuilder().setSec(9).build();
        // Type 5 is expected to come out as createNodeMetric, with queryId, nodeId, segId, stamp
        // and tuplesCount copied unchanged.
        receive(server, 5, Plan.Node.NodeStatusMetric.newBuilder().setQueryId(QUERY_ID).setNodeId(7).setSegId(1)
                .setStamp(stamp).setTuplesCount(99).build());
        verify(client).createNodeMetric(Plan.Node.NodeMetric.newBuilder().setQueryId(QUERY_ID).setNodeId(7)
                .setSegId(1).setStamp(stamp).setTuplesCount(99).build());
    }

    @Test
    void copyFactorAddsCopiesWithDerivedCcnt() {
        // Copy factor 2 means the original plus two copies, three calls in all.
        UlpServer server = server(2);
        receive(server, 0, Query.newBuilder().setQueryId(QUERY_ID).build());
        ArgumentCaptor<Query> queries = ArgumentCaptor.forClass(Query.class);
        verify(client, times(3)).createQuery(queries.capture());
        // The original keeps ccnt 5 and goes first. For this base, the two copies carry -11 and
        // -12.
        assertEquals(List.of(5, -11, -12), queries.getAllValues().stream().map(q -> q.getQueryId().getCcnt()).toList());

        // For a spill aggregate snapshot, the derived ccnt is set inside each spill's queryId,
        // with one whole snapshot per copy.
        receive(server, 7, SpillAggregateSnapshot.newBuilder().addSpills(SpillAggregateSnapshot.SpillAggregate
                .newBuilder().setQueryId(QUERY_ID).setTotalSize(10)).build());
        ArgumentCaptor<SpillAggregateSnapshot> spills = ArgumentCaptor.forClass(SpillAggregateSnapshot.class);
        verify(client, times(3)).updateSpills(spills.capture());
        assertEquals(List.of(List.of(5), List.of(-11), List.of(-12)), spills.getAllValues().stream()
                .map(s -> s.getSpillsList().stream().map(spill -> spill.getQueryId().getCcnt()).toList())
                .toList());
    }

    private UlpServer server(int copyFactor) {
        UlpWorkerProperties properties = new UlpWorkerProperties();
        // A 1 KB limit, small enough for the size cases in filtersAndConvertsMessages.
        properties.setMaxMessageKbSize(1);
        return new UlpConsumer(mock(UlpService.class), archived, properties, Executors.newSingleThreadExecutor(),
                ThreadNames.ULP_SERVER, new SendService(client), copyFactor, counters);
    }

    private static void receive(UlpServer server, int type, Message message) {
        byte[] body = message.toByteArray();
        // The body is copied into a new array of the same length. cnt and seq are both 1, the
        // signature is sig- plus the type, and the length argument is the full body length.
        server.process(Arrays.copyOf(body, body.length), "sig-" + type, 1, 1, type, body.length);
    }
}
