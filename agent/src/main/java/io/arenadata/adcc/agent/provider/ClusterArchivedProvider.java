/*
 * Keeps a cached flag saying whether this agent's cluster is archived, refreshed by asking
 * query-role gRPC servers taken from GrpcServersService. update sends one prebuilt request to
 * those servers in turn, removes any server that fails, and stores the first answer it gets. get
 * only reads the stored value, so it returns false until an update has succeeded.
 */
package io.arenadata.adcc.agent.provider;

import ADBCC.adccService.AdccServiceModel;

import io.arenadata.adcc.agent.grpc.GrpcServersService;
import io.arenadata.adcc.agent.properties.AdccAgentProperties;
import io.arenadata.adcc.common.model.role.ServerRole;
import io.arenadata.adcc.common.util.StringUtil;

import java.util.Objects;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ClusterArchivedProvider {

    private static final Logger logger = LoggerFactory.getLogger(ClusterArchivedProvider.class);

    /**
     * Starts false and keeps its last value whenever no server answers.
     */
    private boolean isArchived = false;

    private final GrpcServersService grpcServersService;
    private final AdccServiceModel.ClusterArchivedRequest request;

    public ClusterArchivedProvider(GrpcServersService grpcServersService,
                                   AdccAgentProperties properties) {
        this.grpcServersService = grpcServersService;
        // Built once from the configured cluster name and reused for every call, so a change to
        // the properties after construction has no effect.
        this.request = AdccServiceModel.ClusterArchivedRequest.newBuilder()
                .setCluster(StringUtil.getHashcodeFromLowerCaseString(properties.getClusterName())).build();
    }

    public boolean get() {
        return isArchived;
    }

    public void update() {
        try {
            // The list's stream is sequential and findAny short-circuits, so servers after the
            // first one that answers are never asked.
            Optional<Boolean> result = grpcServersService.getServers(ServerRole.QUERY).stream()
                    .map(server -> {
                                try {
                                    return server.getBlockStub().isArchived(request).getIsArchived();
                                } catch (Exception e1) {
                                    logger.error(e1.getMessage(), e1);
                                    // A failing server is dropped from the service's list, and the
                                    // null returned below marks it for the filter.
                                    grpcServersService.remove(server);
                                }
                                return null;
                            }
                    ).filter(Objects::nonNull)
                    .findAny();
            if (result.isPresent()) {
                isArchived = result.get();
            } else {
                logger.error("Can't get active queries");
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }
}
