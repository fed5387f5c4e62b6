/*
 * Opens Netty gRPC channels to a target and wraps them either in a discovery-service blocking stub
 * or in an ADCC async and blocking stub pair. When SslProperties enables TLS, the channel uses the
 * configured key store and trust store; otherwise it sends plaintext. Any exception while setting
 * up the channel or TLS context is logged and turned into an empty Optional, so callers check for
 * presence instead of catching. Each call makes a new channel; nothing is reused between calls.
 */
package io.arenadata.adcc.agent.factory;

import ADBCC.AdccServiceGrpc;
import ADBCC.DiscoveryServerServiceGrpc;

import io.arenadata.adcc.agent.dto.StubsDto;
import io.arenadata.adcc.agent.properties.SslProperties;
import io.arenadata.adcc.common.util.SslUtils;
import io.grpc.ManagedChannel;
import io.grpc.netty.shaded.io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;
import io.grpc.netty.shaded.io.netty.channel.ChannelOption;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class GrpcStubFactory {
    private static final Logger logger = LoggerFactory.getLogger(GrpcStubFactory.class);

    private final SslProperties sslProperties;

    public GrpcStubFactory(SslProperties sslProperties) {
        this.sslProperties = sslProperties;
    }

    public Optional<DiscoveryServerServiceGrpc.DiscoveryServerServiceBlockingStub> getDiscoveryBlockingStub(String target,
                                                                                                            int timeout,
                                                                                                            int retryCount) {
        try {
            // Only the stub is kept; the channel is created inside this call and not returned on
            // its own.
            return Optional.of(DiscoveryServerServiceGrpc.newBlockingStub(getManagedChannel(target, timeout, retryCount)));
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return Optional.empty();
        }
    }

    public Optional<StubsDto<AdccServiceGrpc.AdccServiceStub, AdccServiceGrpc.AdccServiceBlockingStub>> getAdccServiceStubs(String target,
                                                                                                                             int timeout,
                                                                                                                             int retryCount) {
        try {
            ManagedChannel channel = getManagedChannel(target, timeout, retryCount);
            // Both stubs share one channel, which is passed along too so the caller keeps a direct
            // reference to the connection.
            return Optional.of(new StubsDto<>(
                    AdccServiceGrpc.newStub(channel),
                    AdccServiceGrpc.newBlockingStub(channel),
                    channel));
        } catch (Exception e) {
            // Failure here means no stubs at all; callers see an empty Optional, never a
            // half-built pair.
            logger.error(e.getMessage(), e);
            return Optional.empty();
        }
    }

    private ManagedChannel getManagedChannel(String target, int timeout, int retryCount) throws Exception {
        // timeout is the TCP connect limit in milliseconds, and retryCount caps how many attempts
        // gRPC may make for a call.
        NettyChannelBuilder builder = NettyChannelBuilder
                .forTarget(target)
                .withOption(ChannelOption.CONNECT_TIMEOUT_MILLIS, timeout)
                .maxRetryAttempts(retryCount);
        // The key manager supplies this agent's certificate to the server, and the trust manager
        // decides which server certificates are accepted; errors loading either store propagate to
        // the public methods.
        if (sslProperties.isEnabled()) {
            builder.sslContext(
                    GrpcSslContexts.forClient()
                            .clientAuth(sslProperties.getClientAuth())
                            .keyManager(
                                    SslUtils.getKeyManagerFactory(
                                            sslProperties.getKeyStoreType(),
                                            sslProperties.getKeyStore(),
                                            sslProperties.getKeyStorePassword()
                                    )
                            )
                            .trustManager(
                                    SslUtils.getTrustManagerFactory(
                                            sslProperties.getTrustStoreType(),
                                            sslProperties.getTrustStore(),
                                            sslProperties.getTrustStorePassword()
                                    )
                            )
                            .build()
            );
        } else {
            // Without TLS the connection is unencrypted, so both ends must agree on plaintext.
            builder.usePlaintext();
        }
        return builder.build();
    }
}
