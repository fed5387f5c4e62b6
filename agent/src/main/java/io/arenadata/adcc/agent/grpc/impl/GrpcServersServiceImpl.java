/*
 * Keeps a list of reachable backend servers for each role. The list is built from one or more
 * discovery registries over gRPC. The constructor builds one blocking discovery stub per
 * configured registry URL. updateBackendServers asks the registries for the current servers. For
 * each listed target it keeps an entry whose instance id still matches, or else drops the old
 * entry, shuts its channel and adds a new, health-checked ServerDto under each of its roles.
 * remove drops a server only after a failed health check. getServers, remove and
 * updateBackendServers all synchronize on serversMap, the one shared mutable state.
 */
package io.arenadata.adcc.agent.grpc.impl;

import ADBCC.AdccServiceGrpc;
import ADBCC.DiscoveryServerServiceGrpc;
import ADBCC.discovery.DiscoveryModel;

import com.google.protobuf.Empty;
import com.google.protobuf.ProtocolStringList;

import io.arenadata.adcc.agent.dto.ServerDto;
import io.arenadata.adcc.agent.dto.StubsDto;
import io.arenadata.adcc.agent.factory.GrpcStubFactory;
import io.arenadata.adcc.agent.grpc.GrpcServersService;
import io.arenadata.adcc.agent.properties.GrpcServersServiceProperties;
import io.arenadata.adcc.common.model.role.ServerRole;
import io.grpc.ManagedChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class GrpcServersServiceImpl implements GrpcServersService {
    private static final Logger logger = LoggerFactory.getLogger(GrpcServersServiceImpl.class);
    private static final String REMOVE_SERVER_INFO_MESSAGE = "Removed server: {}";

    /**
     * Built once in the constructor; a registry URL for which the factory gives no stub is never
     * tried again, and with none at all every update finds no servers.
     */
    private final Collection<DiscoveryServerServiceGrpc.DiscoveryServerServiceBlockingStub> stubs;

    /**
     * One list per ServerRole constant, created up front so get(role) never returns null for a
     * known role; a server with several roles is the same ServerDto in several lists, and this map
     * is also the lock for all access.
     */
    private final Map<ServerRole, List<ServerDto>> serversMap = Arrays
            .stream(ServerRole.values()).collect(Collectors.toMap(Function.identity(), role -> new ArrayList<>()));

    private final GrpcServersServiceProperties properties;
    private final GrpcStubFactory grpcStubFactory;

    public GrpcServersServiceImpl(GrpcServersServiceProperties properties, GrpcStubFactory grpcStubFactory) {
        this.properties = properties;
        this.grpcStubFactory = grpcStubFactory;
        this.stubs = getStubs(this.properties.getServiceRegistryUrls());
    }

    @Override
    public List<ServerDto> getServers(ServerRole role) {
        // A copy taken under the lock, so callers can iterate it (and remove servers meanwhile)
        // while remove and updateBackendServers change the map on other threads.
        synchronized (serversMap) {
            return new ArrayList<>(serversMap.get(role));
        }
    }

    @Override
    public void remove(final ServerDto serverDto) {
        try {
            final AtomicBoolean deleted = new AtomicBoolean();
            synchronized (serversMap) {
                // The health check runs only for a server still held in some role list, matched
                // with equals.
                if (serversMap.values().stream().flatMap(Collection::stream).anyMatch(serverDto::equals)) {
                    try {
                        // This blocking call runs while holding the lock, so getServers and
                        // updates wait for it; a server that still answers is kept.
                        serverDto.getBlockStub().healthCheck(Empty.getDefaultInstance());
                    } catch (Exception e) {
                        // Removed from every role list, since one server can sit under several
                        // roles.
                        serversMap.values().forEach(servers -> {
                            if (servers.remove(serverDto)) {
                                deleted.set(true);
                            }
                        });
                    }
                }
            }

            // Only the thread that actually removed the server shuts its channel and logs, outside
            // the lock.
            if (deleted.get()) {
                ((ManagedChannel) serverDto.getStub().getChannel()).shutdown();
                logger.info(REMOVE_SERVER_INFO_MESSAGE, serverDto);
            }
        } catch (Exception e) {
            logger.error("Error while removing server " + serverDto, e);
        }
    }

    @Override
    public void updateBackendServers() {
        try {
            // The registries are asked before taking the lock, so slow registry calls do not block
            // getServers.
            final Collection<DiscoveryModel.BackendServer> backendServers = getBackendServers();
            synchronized (serversMap) {
                // Snapshot of the servers present before this update; servers added later in the
                // loop are not in it.
                final Set<ServerDto> existServers = serversMap.values().stream()
                        .flatMap(Collection::stream).collect(Collectors.toSet());
                backendServers.forEach(backendServer -> {
                    // An unknown role name throws here, before the per-server try, so it ends the
                    // whole update in the outer catch.
                    final Set<ServerRole> roles = getRolesFromString(backendServer.getRolesList());
                    final Optional<ServerDto> optExistServer = existServers.stream().filter(server ->
                            server.getTarget().equals(backendServer.getTarget())).findAny();
                    try {
                        if (optExistServer.isPresent()) {
                            final ServerDto existServer = optExistServer.get();
                            // Same target and same instance id means the entry is current and is
                            // left as is; a different id replaces it.
                            if (existServer.getInstanceId().equals(backendServer.getId())) {
                                return;
                            }
                            final AtomicBoolean deleted = new AtomicBoolean();
                            serversMap.forEach((serverRole, serverDtos) -> {
                                if (serverDtos.remove(existServer)) {
                                    deleted.set(true);
                                }
                            });
                            // A failed shutdown is only logged and does not stop the replacement
                            // from being added.
                            if (deleted.get()) {
                                try {
                                    ((ManagedChannel) existServer.getStub().getChannel()).shutdown();
                                } catch (Exception e) {
                                    logger.error("Error while removing server " + existServer, e);
                                }
                                logger.info(REMOVE_SERVER_INFO_MESSAGE, existServer);
                            }
                        }
                        // orElseThrow turns a missing stub into an exception, caught below as an
                        // unavailable server.
                        final StubsDto<AdccServiceGrpc.AdccServiceStub, AdccServiceGrpc.AdccServiceBlockingStub> stubsDto =
                                grpcStubFactory.getAdccServiceStubs(backendServer.getTarget(),
                                        properties.getGrpcTimeout(),
                                        properties.getGrpcRetryCount()).orElseThrow(Exception::new);

                        // A server is added only if it answers this check. A failure here shuts
                        // the new channel down; it or a missing stub ends in the warning below, and
                        // the loop goes on to the next server.
                        try {
                            stubsDto.getBlockingStub().healthCheck(Empty.getDefaultInstance());
                        } catch (Exception e) {
                            stubsDto.getChannel().shutdown();
                            throw e;
                        }

                        final ServerDto serverDto = new ServerDto(backendServer.getTarget(), stubsDto.getStub(),
                                stubsDto.getBlockingStub(), backendServer.getId());

                        // The new server goes into the lists of the roles the registry gave, with
                        // no duplicates; with no roles it is added to no list but still logged as
                        // added.
                        roles.forEach(role -> {
                            if (!serversMap.get(role).contains(serverDto)) {
                                serversMap.get(role).add(serverDto);
                            }
                        });

                        logger.info("Added server: {}", serverDto.getTarget());
                    } catch (Exception e) {
                        logger.warn(String.format("Registered server %s isn't available", backendServer.getTarget()), e);
                    }
                });
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    private Collection<DiscoveryServerServiceGrpc.DiscoveryServerServiceBlockingStub> getStubs(Collection<String> targets) {
        // One stub per registry URL, in the given order; URLs the factory cannot serve are left
        // out.
        return targets.stream()
                .map(target -> grpcStubFactory.getDiscoveryBlockingStub(target,
                        properties.getGrpcTimeout(),
                        properties.getGrpcRetryCount()))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());
    }

    // Servers from the first registry that returns a non-empty list
    private Collection<DiscoveryModel.BackendServer> getBackendServers() {
        // Registries are asked lazily in order: findFirst stops at the first non-empty answer, and
        // a failing registry gives an empty list, so the next one is tried.
        return stubs.stream()
                .map(this::getBackendServers).filter(c -> !c.isEmpty())
                .findFirst().orElse(Collections.emptyList());
    }

    private Collection<DiscoveryModel.BackendServer> getBackendServers(
            DiscoveryServerServiceGrpc.DiscoveryServerServiceBlockingStub stub) {
        try {
            // Failures are logged at trace level only and become an empty list.
            return stub.getAdccServers(Empty.getDefaultInstance()).getTargetsList();
        } catch (Exception e) {
            logger.trace(e.getMessage(), e);
            return Collections.emptyList();
        }
    }

    private Set<ServerRole> getRolesFromString(final ProtocolStringList roles) {
        // Each name is trimmed and then must match a ServerRole constant exactly, so " X " matches
        // X; repeated names collapse in the set.
        return roles.stream()
                .map(r -> ServerRole.valueOf(r.trim()))
                .collect(Collectors.toSet());
    }
}
