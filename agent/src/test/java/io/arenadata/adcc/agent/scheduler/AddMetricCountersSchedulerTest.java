/*
 * One fake backend registers as a SYSTEM server, and AddMetricCountersScheduler is run twice by
 * hand over the agent's SendService. The first run must report two queries and one transaction,
 * and the second zero queries and one transaction, so the counts restart from zero after each
 * report.
 */
package io.arenadata.adcc.agent.scheduler;

import static io.arenadata.adcc.agent.FakeBackend.await;
import static org.junit.jupiter.api.Assertions.assertEquals;

import ADBCC.adccService.AdccServiceModel;
import ADBCC.agent.Query;
import ADBCC.agent.QueryId;
import ADBCC.agent.TransactionStatus;

import io.arenadata.adcc.agent.FakeBackend;
import io.arenadata.adcc.agent.FakeBackend.Agent;
import io.arenadata.adcc.agent.grpc.SendService;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Each run reports the queries created and the transactions started since the last run.
 */
class AddMetricCountersSchedulerTest {

    @Test
    void reportsTheCountsSinceTheLastRunAndStartsAgainFromZero() throws Exception {
        try (FakeBackend backend = new FakeBackend(); Agent agent = Agent.over(backend)) {
            // The reports go to a SYSTEM server, so the backend registers with that role.
            backend.register(backend.target(), "system", "SYSTEM");
            agent.servers().updateBackendServers();
            SendService sendService = agent.sendService();
            AddMetricCountersScheduler scheduler = new AddMetricCountersScheduler(sendService);

            sendService.add(query(1));
            sendService.add(query(2));
            sendService.add(transaction(TransactionStatus.Status.ACTIVE));
            // Two transaction messages, but only one is ACTIVE; the expected count of 1 shows that
            // a COMMITTED status isn't counted as a start.
            sendService.add(transaction(TransactionStatus.Status.COMMITTED));
            scheduler.schedule();
            // Reports arrive asynchronously, so the test waits on the backend's recorded requests.
            await("the first report", () -> backend.requests("addMetricCounters").size() == 1);

            sendService.add(transaction(TransactionStatus.Status.ACTIVE));
            scheduler.schedule();
            await("the second report", () -> backend.requests("addMetricCounters").size() == 2);

            List<AdccServiceModel.MetricCounters> reports = backend.requests("addMetricCounters");
            assertEquals(2, reports.get(0).getQueryCount());
            assertEquals(1, reports.get(0).getTransactionCount());
            assertEquals("test-cluster".hashCode(), reports.get(0).getCluster());
            // No query was added between the runs, so the first run's count of 2 must not carry
            // over.
            assertEquals(0, reports.get(1).getQueryCount());
            assertEquals(1, reports.get(1).getTransactionCount());
        }
    }

    private static Query query(int ssid) {
        // A query with only its id set is enough to be counted.
        return Query.newBuilder().setQueryId(QueryId.newBuilder().setTmid(7).setSsid(ssid).setCcnt(1)).build();
    }

    private static TransactionStatus transaction(TransactionStatus.Status status) {
        return TransactionStatus.newBuilder().setPid(42).setStatus(status).build();
    }
}
