/*
 * Customizes the gRPC server built by the lognet Spring Boot starter. Requests run on a fixed
 * thread pool sized by server.grpc.thread-pool-size, which defaults to 2 when unset. When SSL is
 * enabled, the server also gets a TLS context built from the configured key store and trust store,
 * using the configured client authentication mode.
 */
package io.arenadata.adcc.agent.configuration;

import io.arenadata.adcc.agent.properties.SslProperties;
import io.arenadata.adcc.common.util.SslUtils;
import io.grpc.ServerBuilder;
import io.grpc.netty.shaded.io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.netty.shaded.io.netty.handler.ssl.SslContextBuilder;

import java.util.concurrent.Executors;

import org.lognet.springboot.grpc.GRpcServerBuilderConfigurer;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class GrpcServerConfiguration extends GRpcServerBuilderConfigurer {

    private final int threadPoolSize;
    private final SslProperties sslProperties;

    public GrpcServerConfiguration(@Value("${server.grpc.thread-pool-size:2}") int threadPoolSize,
                                   SslProperties sslProperties) {
        this.threadPoolSize = threadPoolSize;
        this.sslProperties = sslProperties;
    }

    @Override
    public void configure(ServerBuilder<?> serverBuilder) {
        // Each call to configure creates a new pool of exactly threadPoolSize threads for handling
        // calls.
        serverBuilder.executor(Executors.newFixedThreadPool(threadPoolSize));

        if (sslProperties.isEnabled()) {
            try {
                // The cast expects the Netty-based builder; any other builder type raises
                // ClassCastException, which the catch below rethrows.
                NettyServerBuilder builder = (NettyServerBuilder) serverBuilder;
                // The key manager supplies the server's own certificate, the trust manager checks
                // client certificates, and GrpcSslContexts.configure applies gRPC's HTTP/2 TLS
                // settings to the builder.
                builder.sslContext(GrpcSslContexts.configure(
                        SslContextBuilder.forServer(SslUtils.getKeyManagerFactory(
                                sslProperties.getKeyStoreType(), sslProperties.getKeyStore(),
                                sslProperties.getKeyStorePassword()))
                                .trustManager(SslUtils.getTrustManagerFactory(
                                        sslProperties.getTrustStoreType(), sslProperties.getTrustStore(),
                                        sslProperties.getTrustStorePassword())))
                        .clientAuth(sslProperties.getClientAuth())
                        .build());
            } catch (Exception e) {
                // A failure while loading a store or building the context propagates out of
                // configure as an unchecked exception instead of leaving the server without the
                // requested TLS.
                throw new RuntimeException(e.getMessage(), e);
            }
        }
    }
}
