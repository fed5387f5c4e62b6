/*
 * One fake backend registers itself as a QUERY server. The provider starts out not archived, takes
 * the server's answer on each update, and sends the cluster name's hashCode in the request;
 * setting the answer back to false shows that an update also clears the flag.
 */
package io.arenadata.adcc.agent.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ADBCC.adccService.AdccServiceModel;

import io.arenadata.adcc.agent.FakeBackend;
import io.arenadata.adcc.agent.FakeBackend.Agent;

import org.junit.jupiter.api.Test;

/**
 * The archived flag is the answer of a QUERY server to isArchived for this cluster.
 */
class ClusterArchivedProviderTest {

    @Test
    void takesTheArchivedAnswerOfAQueryServer() throws Exception {
        try (FakeBackend backend = new FakeBackend(); Agent agent = Agent.over(backend)) {
            backend.register(backend.target(), "query", "QUERY");
            agent.servers().updateBackendServers();
            backend.setArchived(true);
            ClusterArchivedProvider provider = new ClusterArchivedProvider(agent.servers(), agent.properties());

            // Still false before the first update, even though the server already answers true.
            assertFalse(provider.get());
            provider.update();
            assertTrue(provider.get());
            // The request carries the hashCode of the cluster name, "test-cluster", not the name
            // itself.
            assertEquals("test-cluster".hashCode(),
                    backend.<AdccServiceModel.ClusterArchivedRequest>requests("isArchived").get(0).getCluster());

            backend.setArchived(false);
            provider.update();
            assertFalse(provider.get());
        }
    }
}
