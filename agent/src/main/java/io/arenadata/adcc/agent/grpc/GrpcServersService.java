/*
 * Looks up, per role, the backend servers the agent talks to; lets a server be dropped and the
 * whole list be refreshed.
 */
package io.arenadata.adcc.agent.grpc;

import io.arenadata.adcc.agent.dto.ServerDto;
import io.arenadata.adcc.common.model.role.ServerRole;

import java.util.List;

/**
 * The backend servers known for each role.
 */
public interface GrpcServersService {
    List<ServerDto> getServers(ServerRole role);

    void remove(ServerDto serverDto);

    void updateBackendServers();
}
