/*
 * Runs the agent's sending side, built by FakeBackend.Agent, against two live fake backends. The
 * first test queues five per-query record types for eight queries, plus transaction records, and
 * sends once. It checks that each type reaches each server in at most one call and that all
 * records of a query land on the same server. The second test checks that records meant for a
 * failing server land on the other. The third checks that process metrics and spills go to the
 * SYSTEM server with the smaller target string and move to the other once that server fails.
 */
package io.arenadata.adcc.agent.grpc;

import static io.arenadata.adcc.agent.FakeBackend.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ADBCC.adccService.AdccServiceModel;
import ADBCC.agent.Plan;
import ADBCC.agent.ProcessMetricSnapshot;
import ADBCC.agent.Query;
import ADBCC.agent.QueryId;
import ADBCC.agent.SpillAggregateSnapshot;
import ADBCC.agent.TransactionResourceGroup;
import ADBCC.agent.TransactionStatus;

import io.arenadata.adcc.agent.FakeBackend;
import io.arenadata.adcc.agent.FakeBackend.Agent;
import io.arenadata.adcc.agent.dto.ServerDto;
import io.arenadata.adcc.common.model.role.ServerRole;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/**
 * SendService and GrpcClient against real gRPC backends.
 */
class GrpcClientTest {
    /**
     * Equals StringUtil.getHashcodeFromLowerCaseString(FakeBackend.CLUSTER_NAME), because that
     * name in lower case is test-cluster; it is the only cluster id the backends may record.
     */
    private static final int CLUSTER = "test-cluster".hashCode();
    /**
     * Eight queries give enough ids that both servers are expected to get some.
     */
    private static final int QUERIES = 8;

    @Test
    void queryRecordsReachTheQueryServersInBatchesWithEveryQueryOnOneServer() throws Exception {
        try (FakeBackend a = new FakeBackend(); FakeBackend b = new FakeBackend(); Agent agent = Agent.over(a)) {
            // Backend a is also the registry, and both backends are listed in it with the QUERY
            // role.
            a.register(a.target(), "a", "QUERY");
            a.register(b.target(), "b", "QUERY");
            // Reads the registry once so that the client knows both servers before anything is
            // sent.
            agent.servers().updateBackendServers();

            SendService sendService = agent.sendService();
            for (int ssid = 1; ssid <= QUERIES; ssid++) {
                QueryId id = QueryId.newBuilder().setTmid(7).setSsid(ssid).setCcnt(1).build();
                sendService.add(Query.newBuilder().setQueryId(id).setText("select " + ssid).build());
                sendService.add(Query.QueryStatus.newBuilder().setQueryId(id)
                        .setStatus(Query.QueryStatus.Status.START).build());
                sendService.add(Plan.newBuilder().setQueryId(id)
                        .addNodes(Plan.Node.newBuilder().setNodeId(1).setName("Seq Scan")).build());
                sendService.add(Plan.Node.NodeStatus.newBuilder().setQueryId(id).setNodeId(1)
                        .setStatus(Plan.Node.NodeStatus.Status.EXECUTING).build());
                sendService.add(Plan.Node.NodeMetric.newBuilder().setQueryId(id).setNodeId(1).setTuplesCount(10).build());
            }
            sendService.add(TransactionResourceGroup.newBuilder().setPid(42).setResourceGroupName("default_group").build());
            sendService.add(TransactionStatus.newBuilder().setPid(42)
                    .setVxid(TransactionStatus.Vxid.newBuilder().setLxid(1)).build());
            sendService.add(TransactionStatus.newBuilder().setPid(43)
                    .setVxid(TransactionStatus.Vxid.newBuilder().setLxid(2)).build());
            // Checked before send: adding records must not call any backend yet.
            assertEquals(0, a.dataCount("createQueries") + b.dataCount("createQueries"), "queued until send()");

            // One send drains every queue.
            agent.client().send();

            // Expected totals per method over both servers: one record of each per-query type for
            // each query, one resource group and two transactions.
            Map<String, Integer> expected = Map.of("createQueries", QUERIES, "updateQueries", QUERIES,
                    "createPlans", QUERIES, "updatePlans", QUERIES, "createNodeMetrics", QUERIES,
                    "updateResourceGroups", 1, "createOrUpdateTxns", 2);
            // Sends finish asynchronously, so the totals are polled rather than checked at once.
            await("every record", () -> expected.entrySet().stream()
                    .allMatch(e -> a.dataCount(e.getKey()) + b.dataCount(e.getKey()) == e.getValue()));
            for (FakeBackend backend : List.of(a, b)) {
                assertEquals(Set.of(CLUSTER), backend.clusters());
                // one call per message type and server carries the whole batch
                expected.keySet().forEach(method -> assertTrue(backend.requests(method).size() <= 1, method));
            }
            Set<QueryId> onA = queryIds(a);
            Set<QueryId> onB = queryIds(b);
            assertFalse(onA.isEmpty());
            assertFalse(onB.isEmpty());
            // All record types of a query go to one server, so each id appears on only one side,
            // and together the two sides cover all eight.
            assertTrue(Collections.disjoint(onA, onB), "a query's records are split over two servers");
            assertEquals(QUERIES, onA.size() + onB.size());
        }
    }

    @Test
    void aGroupWhoseServerFailsIsRetriedOverTheServersLeft() throws Exception {
        try (FakeBackend a = new FakeBackend(); FakeBackend b = new FakeBackend(); Agent agent = Agent.over(a)) {
            a.register(a.target(), "a", "QUERY");
            a.register(b.target(), "b", "QUERY");
            agent.servers().updateBackendServers();
            // b fails every call after discovery, so its share must be resent to a.
            b.setFailing(true);
            for (int ssid = 1; ssid <= QUERIES; ssid++) {
                agent.sendService().add(Query.newBuilder()
                        .setQueryId(QueryId.newBuilder().setTmid(7).setSsid(ssid).setCcnt(1)).build());
            }

            agent.client().send();

            // All eight queries end up on a, so b's share was retried there.
            await("every query on the server left", () -> a.dataCount("createQueries") == QUERIES);
        }
    }

    @Test
    void systemMessagesGoToTheSmallestSystemTargetAndToTheNextWhenItFails() throws Exception {
        try (FakeBackend one = new FakeBackend(); FakeBackend two = new FakeBackend(); Agent agent = Agent.over(one)) {
            // The backend with the smaller target string is expected to get SYSTEM traffic first.
            FakeBackend first = one.target().compareTo(two.target()) < 0 ? one : two;
            FakeBackend next = first == one ? two : one;
            one.register(one.target(), "one", "SYSTEM");
            one.register(two.target(), "two", "SYSTEM");
            agent.servers().updateBackendServers();

            ProcessMetricSnapshot metrics = ProcessMetricSnapshot.newBuilder().setHostName("host1")
                    .addMetrics(ProcessMetricSnapshot.ProcessMetric.newBuilder().setSessionId(12).setSegId(3).setUss(1024))
                    .build();
            // sendMetrics is called directly; the spill snapshot goes through SendService and is
            // awaited with no send() call.
            agent.client().sendMetrics(metrics);
            agent.sendService().add(SpillAggregateSnapshot.newBuilder()
                    .addSpills(SpillAggregateSnapshot.SpillAggregate.newBuilder()
                            .setQueryId(QueryId.newBuilder().setTmid(7).setSsid(12).setCcnt(45))
                            .setTotalSize(4096).setFileCount(2))
                    .build());
            await("process metrics and spills", () -> first.requests("createProcessMetric").size() == 1
                    && first.requests("updateSpills").size() == 1);
            assertEquals(metrics, first.requests("createProcessMetric").get(0));
            SpillAggregateSnapshot spills = first.<SpillAggregateSnapshot>requests("updateSpills").get(0);
            // The snapshot was built without a cluster, so the id seen here was set on its way to
            // the server.
            assertEquals(CLUSTER, spills.getCluster());
            assertEquals(4096, spills.getSpills(0).getTotalSize());

            // From here on first rejects every call, so the next metrics must go to next.
            first.setFailing(true);
            agent.client().sendMetrics(metrics);
            await("the next server", () -> next.requests("createProcessMetric").size() == 1);
            // After the failure only next is left among the SYSTEM servers.
            assertEquals(List.of(next.target()), agent.servers().getServers(ServerRole.SYSTEM).stream()
                    .map(ServerDto::getTarget).collect(Collectors.toList()));
        }
    }

    private static Set<QueryId> queryIds(FakeBackend backend) {
        // Gathers into one set the query ids from every per-query request type that a backend
        // received.
        return Stream.of(
                backend.<AdccServiceModel.Queries>requests("createQueries").stream()
                        .flatMap(r -> r.getDataList().stream()).map(Query::getQueryId),
                backend.<AdccServiceModel.QueryStatuses>requests("updateQueries").stream()
                        .flatMap(r -> r.getDataList().stream()).map(Query.QueryStatus::getQueryId),
                backend.<AdccServiceModel.Plans>requests("createPlans").stream()
                        .flatMap(r -> r.getDataList().stream()).map(Plan::getQueryId),
                backend.<AdccServiceModel.NodeStatuses>requests("updatePlans").stream()
                        .flatMap(r -> r.getDataList().stream()).map(Plan.Node.NodeStatus::getQueryId),
                backend.<AdccServiceModel.NodeMetrics>requests("createNodeMetrics").stream()
                        .flatMap(r -> r.getDataList().stream()).map(Plan.Node.NodeMetric::getQueryId))
                .flatMap(Function.identity())
                .collect(Collectors.toSet());
    }
}
