/*
 * Spring configuration that applies only when the shaded NettyServerBuilder class is present. When
 * @OnGrpcServerEnabled holds, it supplies the gRPC ServerBuilder bean. With no Netty server
 * properties it returns a plain builder on the running port. Otherwise it creates a
 * NettyServerBuilder and copies each non-null setting onto it, leaving unset options at their gRPC
 * defaults.
 */
package org.lognet.springboot.grpc.autoconfigure;

import io.grpc.ServerBuilder;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnClass(NettyServerBuilder.class)
public class ShadedNettyConfiguration {

    @Bean
    @OnGrpcServerEnabled
    public ServerBuilder<?> nettyServerBuilder(GRpcServerProperties grpcServerProperties) {
        return Optional.ofNullable(grpcServerProperties.getNettyServer())
                .<ServerBuilder<?>>map(n -> {

                    // A primary listen address takes precedence over the running port. orElse
                    // evaluates its argument eagerly, so a builder for the port is created and
                    // dropped even when an address is set.
                    final NettyServerBuilder builder = Optional.ofNullable(n.getPrimaryListenAddress())
                            .map(NettyServerBuilder::forAddress)
                            .orElse(NettyServerBuilder.forPort(grpcServerProperties.getRunningPort()));


                    // Additional addresses are added on top of the primary address or port.
                    Optional.ofNullable(n.getAdditionalListenAddresses())
                            .ifPresent(l -> l.forEach(builder::addListenAddress));
                    Optional.ofNullable(n.getFlowControlWindow()).ifPresent(builder::flowControlWindow);
                    Optional.ofNullable(n.getInitialFlowControlWindow()).ifPresent(builder::initialFlowControlWindow);

                    // Each time setting is converted with toMillis and passed to the builder in
                    // milliseconds.
                    Optional.ofNullable(n.getKeepAliveTime())
                            .ifPresent(t -> builder.keepAliveTime(t.toMillis(), TimeUnit.MILLISECONDS));

                    Optional.ofNullable(n.getKeepAliveTimeout())
                            .ifPresent(t -> builder.keepAliveTimeout(t.toMillis(), TimeUnit.MILLISECONDS));

                    Optional.ofNullable(n.getPermitKeepAliveTime())
                            .ifPresent(t -> builder.permitKeepAliveTime(t.toMillis(), TimeUnit.MILLISECONDS));

                    Optional.ofNullable(n.getMaxConnectionAge())
                            .ifPresent(t -> builder.maxConnectionAge(t.toMillis(), TimeUnit.MILLISECONDS));

                    Optional.ofNullable(n.getMaxConnectionAgeGrace())
                            .ifPresent(t -> builder.maxConnectionAgeGrace(t.toMillis(), TimeUnit.MILLISECONDS));

                    Optional.ofNullable(n.getMaxConnectionIdle())
                            .ifPresent(t -> builder.maxConnectionIdle(t.toMillis(), TimeUnit.MILLISECONDS));

                    Optional.ofNullable(n.getMaxConcurrentCallsPerConnection())
                            .ifPresent(builder::maxConcurrentCallsPerConnection);

                    Optional.ofNullable(n.getPermitKeepAliveWithoutCalls())
                            .ifPresent(builder::permitKeepAliveWithoutCalls);

                    // toBytes is cast to int, so sizes must fit in an int; larger values wrap
                    // around.
                    Optional.ofNullable(n.getMaxInboundMessageSize())
                            .ifPresent(s -> builder.maxInboundMessageSize((int) s.toBytes()));

                    Optional.ofNullable(n.getMaxInboundMetadataSize())
                            .ifPresent(s -> builder.maxInboundMetadataSize((int) s.toBytes()));

                    return builder;

                })
                .orElse(ServerBuilder.forPort(grpcServerProperties.getRunningPort()));
    }
}
