/*
 * Uses fake backends: a acts as the registry and as a server, b is a second server, and down is
 * registered but set to fail its health check. After the first update, QUERY holds only a and
 * SYSTEM holds a and b. Re-registering a with a new instance id makes the second update build a
 * new entry that serves both roles, keep b's entry as the same object, and shut down the old
 * entry's channel. Every channel the agent opened but no longer lists must be shut down.
 */
package io.arenadata.adcc.agent.grpc.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.arenadata.adcc.agent.FakeBackend;
import io.arenadata.adcc.agent.FakeBackend.Agent;
import io.arenadata.adcc.agent.dto.ServerDto;
import io.arenadata.adcc.common.model.role.ServerRole;
import io.grpc.ManagedChannel;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Servers come from the registry with their roles; a new instance id replaces the entry;
 * one that fails its health check is left out and its channel shut down.
 */
class GrpcServersServiceImplTest {

    @Test
    void addsRegisteredServersByRoleAndReplacesOneWhoseInstanceIdChanged() throws Exception {
        try (FakeBackend a = new FakeBackend(); FakeBackend b = new FakeBackend(); FakeBackend down = new FakeBackend();
             Agent agent = Agent.over(a)) {
            GrpcServersServiceImpl servers = agent.servers();
            a.register(a.target(), "a-1", "QUERY", "SYSTEM");
            a.register(b.target(), "b-1", "SYSTEM");
            // Set before the update, so the health check fails and down is never listed.
            down.setFailing(true);
            a.register(down.target(), "down-1", "QUERY");
            servers.updateBackendServers();

            // ids uses Collectors.toMap, which throws on a duplicate key, so these checks also
            // require each target to appear once per role.
            assertEquals(Map.of(a.target(), "a-1"), ids(servers.getServers(ServerRole.QUERY)));
            assertEquals(Map.of(a.target(), "a-1", b.target(), "b-1"), ids(servers.getServers(ServerRole.SYSTEM)));
            // The old entries are kept so object identity can be checked after the second update.
            ServerDto oldA = servers.getServers(ServerRole.QUERY).get(0);
            ServerDto oldB = byTarget(servers.getServers(ServerRole.SYSTEM)).get(b.target());

            a.register(a.target(), "a-2", "QUERY", "SYSTEM");
            servers.updateBackendServers();

            ServerDto newA = servers.getServers(ServerRole.QUERY).get(0);
            assertNotSame(oldA, newA);
            assertEquals("a-2", newA.getInstanceId());
            assertSame(newA, byTarget(servers.getServers(ServerRole.SYSTEM)).get(a.target()));
            // b's registration did not change, so its entry must be reused as the same object.
            assertSame(oldB, byTarget(servers.getServers(ServerRole.SYSTEM)).get(b.target()));
            assertEquals(2, servers.getServers(ServerRole.SYSTEM).size());
            assertTrue(((ManagedChannel) oldA.getStub().getChannel()).isShutdown());
            List<ManagedChannel> listed = List.of((ManagedChannel) newA.getStub().getChannel(),
                    (ManagedChannel) oldB.getStub().getChannel());
            // Five channels were opened across both updates, and only the two behind the current
            // entries may stay open.
            assertEquals(5, agent.serverChannels().size());
            assertTrue(agent.serverChannels().stream().filter(c -> !listed.contains(c)).allMatch(ManagedChannel::isShutdown));
        }
    }

    private static Map<String, String> ids(List<ServerDto> servers) {
        return servers.stream().collect(Collectors.toMap(ServerDto::getTarget, ServerDto::getInstanceId));
    }

    private static Map<String, ServerDto> byTarget(List<ServerDto> servers) {
        return servers.stream().collect(Collectors.toMap(ServerDto::getTarget, Function.identity()));
    }
}
