/*
 * Holds the async stub, the blocking stub and the channel they share for one gRPC server, so
 * callers can pick either style and reach the channel itself.
 */
package io.arenadata.adcc.agent.dto;

import io.grpc.ManagedChannel;

/**
 * The async and blocking stubs of one server, built over the same channel.
 */
public class StubsDto<S, B> {
    private final S stub;
    private final B blockingStub;
    /**
     * The channel both stubs send through; whoever ends this server's connection works on it.
     */
    private final ManagedChannel channel;

    public StubsDto(S stub, B blockingStub, ManagedChannel channel) {
        this.stub = stub;
        this.blockingStub = blockingStub;
        this.channel = channel;
    }

    public S getStub() {
        return stub;
    }

    public B getBlockingStub() {
        return blockingStub;
    }

    public ManagedChannel getChannel() {
        return channel;
    }
}
