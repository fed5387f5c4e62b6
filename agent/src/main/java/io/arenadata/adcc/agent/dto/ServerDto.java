/*
 * Holds what the agent needs to talk to one gRPC endpoint: its target address, an async stub and a
 * blocking stub for the ADCC service, an instance id and the moment the holder was built. Equality
 * and hash use only the target, so two holders for the same address count as duplicates in sets
 * and maps even if their stubs, instance ids or creation times differ.
 */
package io.arenadata.adcc.agent.dto;

import ADBCC.AdccServiceGrpc;

import java.time.ZonedDateTime;
import java.util.Objects;

public class ServerDto {
    private final ZonedDateTime createdAt;
    private final String target;
    private final AdccServiceGrpc.AdccServiceStub stub;
    private final AdccServiceGrpc.AdccServiceBlockingStub blockStub;
    private final String instanceId;

    public ServerDto(String target,
                     AdccServiceGrpc.AdccServiceStub stub,
                     AdccServiceGrpc.AdccServiceBlockingStub blockStub,
                     String instanceId) {
        this.target = target;
        this.stub = stub;
        this.blockStub = blockStub;
        this.instanceId = instanceId;
        // Stamped once, from the system clock in the default time zone, when the holder is built.
        this.createdAt = ZonedDateTime.now();
    }

    public ZonedDateTime getCreatedAt() {
        return createdAt;
    }

    public AdccServiceGrpc.AdccServiceStub getStub() {
        return stub;
    }

    public String getTarget() {
        return target;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServerDto serverDto = (ServerDto) o;
        // Stubs, instance id and creation time are left out of equality on purpose, matching
        // hashCode below.
        return Objects.equals(target, serverDto.target);
    }

    @Override
    public int hashCode() {
        return Objects.hash(target);
    }

    public AdccServiceGrpc.AdccServiceBlockingStub getBlockStub() {
        return blockStub;
    }

    @Override
    public String toString() {
        // Prints only creation time and target; stubs and instance id are omitted.
        return "ServerDto{" +
                "createdAt=" + createdAt +
                ", target='" + target + '\'' +
                '}';
    }

    public String getInstanceId() {
        return instanceId;
    }
}
