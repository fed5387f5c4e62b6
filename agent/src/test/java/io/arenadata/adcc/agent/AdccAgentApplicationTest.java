/*
 * Boots the whole agent context with the gRPC server on a free port and registry registration
 * turned off. It checks that both socket files exist, then drives the utility endpoints over a
 * plaintext channel.
 */
package io.arenadata.adcc.agent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ADBCC.AdbUtilityServiceGrpc;
import ADBCC.adbUtilityService.AdbUtilityServiceModel;

import com.google.protobuf.Empty;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lognet.springboot.grpc.context.LocalRunningGrpcPort;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The agent starts with its shipped configuration (only ports and the socket folder moved) and
 * serves the utility endpoints, which run the gpconfig and gpstop found on PATH.
 */
@SpringBootTest(properties = {
        "grpc.port=0",
        "adcc-agent.source-executor.socketFolder=${java.io.tmpdir}/adcc-agent-test",
        "eureka.client.register-with-eureka=false",
        "eureka.client.fetch-registry=false"})
class AdccAgentApplicationTest {

    // Holds the port the gRPC server actually bound, since grpc.port=0 asks for any free one.
    @LocalRunningGrpcPort
    private int port;

    @Value("${adcc-agent.source-executor.socketFolder}")
    private Path socketFolder;

    private ManagedChannel channel;

    @AfterEach
    void closeChannel() {
        if (channel != null) {
            // shutdownNow closes the channel even after a failed test, without waiting for calls
            // to end.
            channel.shutdownNow();
        }
    }

    @Test
    void startsAndServesTheUtilityEndpoints() {
        // The sockets are bound while the context starts, so their files already exist when the
        // test body runs.
        assertTrue(Files.exists(socketFolder.resolve("ulp.sock")));
        assertTrue(Files.exists(socketFolder.resolve("node_metric.sock")));

        channel = ManagedChannelBuilder.forAddress("localhost", port).usePlaintext().build();
        AdbUtilityServiceGrpc.AdbUtilityServiceBlockingStub stub = AdbUtilityServiceGrpc.newBlockingStub(channel);

        // A value with an apostrophe and a space, which must come back intact in the read below.
        stub.gucWrite(AdbUtilityServiceModel.GUCWriteRequest.newBuilder()
                .setName("statement_timeout").setValue("it's 5min").build());
        String response = stub.gucRead(AdbUtilityServiceModel.GUCReadRequest.newBuilder()
                .setName("statement_timeout").build()).getResponse();
        assertTrue(response.contains("Coordinator value: it's 5min"), response);
        stub.adbReload(Empty.getDefaultInstance());

        // Reading a setting that was never set must fail, and the failure reaches the client as
        // INTERNAL.
        StatusRuntimeException error = assertThrows(StatusRuntimeException.class, () -> stub.gucRead(
                AdbUtilityServiceModel.GUCReadRequest.newBuilder().setName("never_set").build()));
        assertEquals(Status.Code.INTERNAL, error.getStatus().getCode());
    }
}
