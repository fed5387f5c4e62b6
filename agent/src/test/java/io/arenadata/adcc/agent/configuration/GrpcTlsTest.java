/*
 * Generates a throwaway EC key pair with the JDK keytool and uses that single PKCS12 file as both
 * key store and trust store. A loopback server is configured by GrpcServerConfiguration with
 * client certificates required. A client stub from GrpcStubFactory with the same settings
 * completes a healthCheck, while a plaintext channel to the same port gets a
 * StatusRuntimeException.
 */
package io.arenadata.adcc.agent.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ADBCC.AdccServiceGrpc;

import com.google.protobuf.Empty;

import io.arenadata.adcc.agent.dto.StubsDto;
import io.arenadata.adcc.agent.factory.GrpcStubFactory;
import io.arenadata.adcc.agent.properties.SslProperties;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.netty.shaded.io.netty.handler.ssl.ClientAuth;
import io.grpc.stub.StreamObserver;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * With server.ssl enabled, the agent's client stubs reach a server configured by
 * GrpcServerConfiguration over mutual TLS, and a plaintext client does not.
 */
class GrpcTlsTest {
    private static final String PASSWORD = "changeit";

    @Test
    void tlsClientStubReachesTlsServerAndPlaintextClientDoesNot(@TempDir Path dir) throws Exception {
        Path store = dir.resolve("agent.p12");
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "agent", "-keyalg", "EC", "-groupname", "secp256r1",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        // The output is read before waitFor so a full pipe cannot block keytool, and it is shown
        // if the exit code is not 0.
        String keytoolOutput = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, keytool.waitFor(), keytoolOutput);

        SslProperties ssl = new SslProperties();
        ssl.setEnabled(true);
        ssl.setKeyStore(store.toString());
        ssl.setKeyStoreType("PKCS12");
        ssl.setKeyStorePassword(PASSWORD);
        ssl.setTrustStore(store.toString());
        ssl.setTrustStoreType("PKCS12");
        ssl.setTrustStorePassword(PASSWORD);
        // REQUIRE makes the server reject a TLS client that offers no certificate.
        ssl.setClientAuth(ClientAuth.REQUIRE);

        NettyServerBuilder builder = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0));
        // configure applies the TLS settings to the builder before any service is added.
        new GrpcServerConfiguration(1, ssl).configure(builder);
        Server server = builder.addService(new AdccServiceGrpc.AdccServiceImplBase() {
            @Override
            public void healthCheck(Empty request, StreamObserver<Empty> observer) {
                observer.onNext(Empty.getDefaultInstance());
                observer.onCompleted();
            }
        }).build().start();
        String target = "127.0.0.1:" + server.getPort();
        StubsDto<AdccServiceGrpc.AdccServiceStub, AdccServiceGrpc.AdccServiceBlockingStub> stubs =
                new GrpcStubFactory(ssl).getAdccServiceStubs(target, 2000, 1).orElseThrow();
        ManagedChannel plaintext = NettyChannelBuilder.forTarget(target).usePlaintext().build();
        try {
            // Completes only if the mutual TLS handshake succeeded.
            stubs.getBlockingStub().withDeadlineAfter(5, TimeUnit.SECONDS).healthCheck(Empty.getDefaultInstance());

            // A plaintext client cannot talk to the TLS port, so the call fails within the
            // deadline.
            assertThrows(StatusRuntimeException.class, () -> AdccServiceGrpc.newBlockingStub(plaintext)
                    .withDeadlineAfter(5, TimeUnit.SECONDS).healthCheck(Empty.getDefaultInstance()));
        } finally {
            // Shut down in finally, so a failed assertion leaves no open channel or server.
            stubs.getChannel().shutdownNow();
            plaintext.shutdownNow();
            server.shutdownNow();
        }
    }
}
