/*
 * Stand-in for the backend's DiscoveryServerService: names this stand-in itself as the only
 * backend server, with a fresh id per start and the roles QUERY and SYSTEM.
 */
package io.arenadata.adcc.stubs.backend;

import ADBCC.DiscoveryServerServiceGrpc;
import ADBCC.discovery.DiscoveryModel;

import com.google.protobuf.Empty;
import com.google.protobuf.TextFormat;

import io.arenadata.adcc.common.model.role.ServerRole;
import io.grpc.stub.StreamObserver;

import java.util.UUID;

import org.lognet.springboot.grpc.GRpcService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;

/**
 * Both RPCs return the same entry, built once in the constructor, as a one-element list.
 * stub.target has no default, so startup fails without it.
 */
@GRpcService
public class DiscoveryServerStub extends DiscoveryServerServiceGrpc.DiscoveryServerServiceImplBase {
    private static final Logger logger = LoggerFactory.getLogger(DiscoveryServerStub.class);

    private final DiscoveryModel.BackendServer self;

    public DiscoveryServerStub(@Value("${stub.target}") String target) {
        this.self = DiscoveryModel.BackendServer.newBuilder()
                .setTarget(target)
                .setId(UUID.randomUUID().toString())
                .addRoles(ServerRole.QUERY.name())
                .addRoles(ServerRole.SYSTEM.name())
                .build();
        logger.info("Backend server of this start: {}", TextFormat.printer().shortDebugString(self));
    }

    @Override
    public void getAdccServers(Empty request, StreamObserver<DiscoveryModel.BackendServers> responseObserver) {
        logger.info("getAdccServers");
        responseObserver.onNext(DiscoveryModel.BackendServers.newBuilder().addTargets(self).build());
        responseObserver.onCompleted();
    }

    @Override
    public void getAdccUIServers(Empty request, StreamObserver<DiscoveryModel.UIBackendServers> responseObserver) {
        logger.info("getAdccUIServers");
        responseObserver.onNext(DiscoveryModel.UIBackendServers.newBuilder().addTargets(self).build());
        responseObserver.onCompleted();
    }
}
