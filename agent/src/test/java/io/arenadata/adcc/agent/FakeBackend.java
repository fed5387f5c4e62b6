/*
 * Test double for the agent's backend. One Netty gRPC server on a free loopback port serves both
 * the discovery service and every AdccService method. Tests register targets, switch on failure or
 * the archived flag, and read back the recorded requests, counted by their data field or collected
 * by cluster. The nested Agent record wires the agent's real sending classes to such a registry
 * and tracks the channels they open so that close can shut them down. State lives in concurrent
 * collections and volatile flags because gRPC handler threads write it while the test thread reads
 * it.
 */
package io.arenadata.adcc.agent;

import static org.junit.jupiter.api.Assertions.fail;

import ADBCC.AdccServiceGrpc;
import ADBCC.DiscoveryServerServiceGrpc;
import ADBCC.adccService.AdccServiceModel;
import ADBCC.discovery.DiscoveryModel;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Empty;
import com.google.protobuf.Message;

import io.arenadata.adcc.agent.dto.StubsDto;
import io.arenadata.adcc.agent.factory.GrpcStubFactory;
import io.arenadata.adcc.agent.grpc.GrpcClient;
import io.arenadata.adcc.agent.grpc.SendService;
import io.arenadata.adcc.agent.grpc.impl.GrpcServersServiceImpl;
import io.arenadata.adcc.agent.properties.AdccAgentProperties;
import io.arenadata.adcc.agent.properties.GrpcProperties;
import io.arenadata.adcc.agent.properties.GrpcServersServiceProperties;
import io.arenadata.adcc.agent.properties.SslProperties;
import io.arenadata.adcc.agent.properties.UlpWorkerProperties;
import io.arenadata.adcc.agent.provider.CounterServiceProvider;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * A backend for the tests: a real gRPC server on loopback that is a discovery registry (it lists
 * the servers registered on it) and an AdccService that records every request by method name,
 * answers isArchived with a settable flag and can be told to fail every call.
 */
public final class FakeBackend implements AutoCloseable {
    /**
     * Cluster name given to every Agent built here.
     */
    public static final String CLUSTER_NAME = "Test-Cluster";

    private final Server server;
    /**
     * Copy-on-write so getAdccServers can read a stable snapshot on a gRPC thread while register
     * changes the list.
     */
    private final List<DiscoveryModel.BackendServer> registry = new CopyOnWriteArrayList<>();
    /**
     * Method name mapped to its requests in arrival order; each list is created on the first call
     * by computeIfAbsent.
     */
    private final Map<String, List<Message>> requests = new ConcurrentHashMap<>();
    /**
     * volatile because handler threads read flags that the test thread sets.
     */
    private volatile boolean failing;
    private volatile boolean archived;

    public FakeBackend() throws IOException {
        // Port 0 lets the system pick a free port, and target() reads the real one back.
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0))
                .addService(new DiscoveryServerServiceGrpc.DiscoveryServerServiceImplBase() {
                    @Override
                    public void getAdccServers(Empty request, StreamObserver<DiscoveryModel.BackendServers> observer) {
                        // Answers with the registry as it stands at the call, roles included.
                        observer.onNext(DiscoveryModel.BackendServers.newBuilder().addAllTargets(registry).build());
                        observer.onCompleted();
                    }
                })
                .addService(adccService())
                .build()
                .start();
    }

    public String target() {
        return "127.0.0.1:" + server.getPort();
    }

    /** Lists a server in this registry, replacing the entry with the same target. */
    public void register(String target, String id, String... roles) {
        // Registering a target again replaces its entry and moves it to the end of the list.
        registry.removeIf(s -> s.getTarget().equals(target));
        registry.add(DiscoveryModel.BackendServer.newBuilder()
                .setTarget(target).setId(id).addAllRoles(List.of(roles)).build());
    }

    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    @SuppressWarnings("unchecked")
    public <T extends Message> List<T> requests(String method) {
        // A method never called gives an empty immutable list; the cast is unchecked, so the
        // caller's T must match that method's request type.
        return (List<T>) requests.getOrDefault(method, List.of());
    }

    /** The number of records ("data") that the calls of a method carried. */
    public int dataCount(String method) {
        // Sums the size of each request's repeated data field, e.g. two calls with 3 and 5 records
        // give 8.
        return requests(method).stream()
                .mapToInt(m -> m.getRepeatedFieldCount(m.getDescriptorForType().findFieldByName("data")))
                .sum();
    }

    /** The cluster ids of every recorded request that has one. */
    public Set<Object> clusters() {
        return requests.values().stream().flatMap(List::stream)
                .map(m -> {
                    // Requests without a cluster field are dropped by the null filter; for a
                    // present field getField returns the default 0 when it is unset.
                    Descriptors.FieldDescriptor field = m.getDescriptorForType().findFieldByName("cluster");
                    return field == null ? null : m.getField(field);
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    @Override
    public void close() {
        // shutdownNow cancels calls in flight rather than waiting for them.
        server.shutdownNow();
    }

    /** Every AdccService method: record the request and answer, or fail while failing is set. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private ServerServiceDefinition adccService() {
        // Built from the generated service descriptor, so every method the service declares gets a
        // handler without being named here.
        ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(AdccServiceGrpc.getServiceDescriptor());
        for (MethodDescriptor<?, ?> method : AdccServiceGrpc.getServiceDescriptor().getMethods()) {
            // Captured per method for the handler below; it is the key that requests() takes.
            String name = method.getBareMethodName();
            // Raw casts let one untyped handler serve methods with different request and response
            // types.
            builder.addMethod((MethodDescriptor) method, ServerCalls.asyncUnaryCall((request, observer) -> {
                if (failing) {
                    // A failing call is not recorded, so the data counts show only the requests
                    // that were accepted.
                    observer.onError(Status.UNAVAILABLE.withDescription("told to fail").asRuntimeException());
                    return;
                }
                // Recorded before the answer, so once a client sees the reply the request is
                // already visible to requests().
                requests.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add((Message) request);
                ((StreamObserver) observer).onNext("isArchived".equals(name)
                        ? AdccServiceModel.ClusterArchivedResponse.newBuilder().setIsArchived(archived).build()
                        : Empty.getDefaultInstance());
                observer.onCompleted();
            }));
        }
        return builder.build();
    }

    /** Polls for up to 5 s. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is 5000 ms from now, and the condition is checked before each deadline
        // test, so a condition met late still passes.
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            // The short sleep keeps the loop from spinning while asynchronous sends finish.
            Thread.sleep(20);
        }
    }

    /**
     * The agent's sending side joined as the program joins it: servers from the registry, the
     * gRPC client over them and SendService over the client.
     */
    public record Agent(AdccAgentProperties properties, GrpcServersServiceImpl servers, CounterServiceProvider counters,
                        GrpcClient client, SendService sendService, ExecutorService workers,
                        List<ManagedChannel> registryChannels, List<ManagedChannel> serverChannels)
            implements AutoCloseable {

        /**
         * Wires the objects by hand with no Spring context, so each call gives an independent
         * agent over the given registry.
         */
        public static Agent over(FakeBackend registry) {
            GrpcServersServiceProperties serversProperties = new GrpcServersServiceProperties();
            serversProperties.setServiceRegistryUrls(List.of(registry.target()));
            // A 1 s timeout and a single retry keep registry and server calls short in tests.
            serversProperties.setGrpcTimeout(1000);
            serversProperties.setGrpcRetryCount(1);
            List<ManagedChannel> registryChannels = new CopyOnWriteArrayList<>();
            List<ManagedChannel> serverChannels = new CopyOnWriteArrayList<>();
            // Subclassed only to record the channels behind the stubs it returns.
            GrpcStubFactory stubFactory = new GrpcStubFactory(new SslProperties()) {
                // only notes the registry and backend channels that it builds, to close them and check them
                @Override
                public Optional<DiscoveryServerServiceGrpc.DiscoveryServerServiceBlockingStub> getDiscoveryBlockingStub(
                        String target, int timeout, int retryCount) {
                    Optional<DiscoveryServerServiceGrpc.DiscoveryServerServiceBlockingStub> stub =
                            super.getDiscoveryBlockingStub(target, timeout, retryCount);
                    stub.ifPresent(s -> registryChannels.add((ManagedChannel) s.getChannel()));
                    return stub;
                }

                @Override
                public Optional<StubsDto<AdccServiceGrpc.AdccServiceStub, AdccServiceGrpc.AdccServiceBlockingStub>>
                        getAdccServiceStubs(String target, int timeout, int retryCount) {
                    Optional<StubsDto<AdccServiceGrpc.AdccServiceStub, AdccServiceGrpc.AdccServiceBlockingStub>> stubs =
                            super.getAdccServiceStubs(target, timeout, retryCount);
                    stubs.ifPresent(s -> serverChannels.add(s.getChannel()));
                    return stubs;
                }
            };
            GrpcServersServiceImpl servers = new GrpcServersServiceImpl(serversProperties, stubFactory);

            AdccAgentProperties properties = new AdccAgentProperties(new UlpWorkerProperties());
            properties.setClusterName(CLUSTER_NAME);
            GrpcProperties grpcProperties = new GrpcProperties();
            // Each queue limit is 100, well above the eight records per type that the tests add.
            grpcProperties.setQueryQueueLimit(100);
            grpcProperties.setQueryStatusQueueLimit(100);
            grpcProperties.setNodeMetricQueueLimit(100);
            grpcProperties.setPlanQueueLimit(100);
            grpcProperties.setNodeStatusQueueLimit(100);
            grpcProperties.setTransactionResourceGroupQueueLimit(100);
            grpcProperties.setTransactionStatusQueueLimit(100);
            grpcProperties.setRetryCount(3);
            CounterServiceProvider counters = new CounterServiceProvider();
            // A fixed pool of two threads handed to GrpcClient; close shuts it down.
            ExecutorService workers = Executors.newFixedThreadPool(2);
            GrpcClient client = new GrpcClient(properties, grpcProperties, servers, counters, workers);
            return new Agent(properties, servers, counters, client, new SendService(client), workers, registryChannels,
                    serverChannels);
        }

        @Override
        public void close() {
            // Workers are interrupted before the channels close; every channel the stub factory
            // built is shut down here.
            workers.shutdownNow();
            registryChannels.forEach(ManagedChannel::shutdownNow);
            serverChannels.forEach(ManagedChannel::shutdownNow);
        }
    }
}
