/*
 * Builds the SourceExecutor that the agent runs, choosing it from the configured source name. For
 * "ujni" it creates one fixed-size worker pool and two UlpConsumer instances, one per socket in a
 * shared folder. Both consumers get the same collaborators and copy factor, and a SocketExecutor
 * wraps them with this factory's ThreadFactory. The method keeps no state between calls apart from
 * that ThreadFactory, so each call builds a fresh pool and fresh consumers.
 */
package io.arenadata.adcc.agent.factory;

import io.arenadata.adcc.agent.enums.ThreadNames;
import io.arenadata.adcc.agent.grpc.SendService;
import io.arenadata.adcc.agent.properties.ProcessMetricExecutorProperties;
import io.arenadata.adcc.agent.properties.SourceExecutorProperties;
import io.arenadata.adcc.agent.properties.UlpWorkerProperties;
import io.arenadata.adcc.agent.provider.ClusterArchivedProvider;
import io.arenadata.adcc.agent.provider.CounterServiceProvider;
import io.arenadata.adcc.agent.service.SourceExecutor;
import io.arenadata.adcc.agent.service.impl.SocketExecutor;
import io.arenadata.adcc.agent.ulp.jni.SocketParam;
import io.arenadata.adcc.agent.ulp.jni.UdsService;
import io.arenadata.adcc.agent.ulp.jni.UlpConsumer;
import io.arenadata.adcc.agent.utils.AdccThreadFactory;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.springframework.stereotype.Component;

@Component
public class ExecutorFactory {
    /**
     * This resolves to the ThreadFactory class in this package, since
     * java.util.concurrent.ThreadFactory is not imported. It is fetched once when the component is
     * constructed and is handed to every SocketExecutor built here.
     */
    private final ThreadFactory threadFactory = ThreadFactory.getInstance();

    /**
     * The parameters after properties are passed unchanged to both consumers. The copy factor is
     * read once per consumer from the same properties object.
     */
    public SourceExecutor getSourceExecutor(SourceExecutorProperties properties,
                                            ClusterArchivedProvider clusterArchivedProvider,
                                            UlpWorkerProperties ulpWorkerProperties,
                                            SendService sendService,
                                            ProcessMetricExecutorProperties processMetricExecutorProperties,
                                            CounterServiceProvider counterServiceProvider) {
        // "ujni" is the only source accepted. Any other value, including a mismatch in case,
        // throws.
        switch (properties.getSource()) {
            // A switch on a String throws NullPointerException when getSource returns null, so a
            // missing source fails before the default branch is reached.
            case "ujni":
                // Both consumers below share this one pool, so workerPoolSize limits their
                // combined work, not each one's. The size must be positive or Executors throws.
                ExecutorService workers = getExecutorService(properties.getWorkerPoolSize());
                // Both sockets live in the same folder and differ only by name.
                String socketFolder = properties.getSocketFolder();
                // Each name is combined with the shared folder in its own SocketParam.
                String ulpServerSocketName = properties.getUlpSocketName();
                String nodeMetricSocketName = properties.getNodeMetricSocketName();
                // One consumer reads the ULP socket and the other the node-metric socket. Each
                // gets its own thread name, so their main threads can be told apart.
                return new SocketExecutor(
                        Arrays.asList(
                                new UlpConsumer(
                                        new UdsService(new SocketParam(socketFolder, ulpServerSocketName)),
                                        clusterArchivedProvider,
                                        ulpWorkerProperties,
                                        workers,
                                        ThreadNames.ULP_SERVER,
                                        sendService,
                                        processMetricExecutorProperties.getCopyFactor(),
                                        counterServiceProvider
                                ),
                                new UlpConsumer(
                                        new UdsService(new SocketParam(socketFolder, nodeMetricSocketName)),
                                        clusterArchivedProvider,
                                        ulpWorkerProperties,
                                        workers,
                                        ThreadNames.NODE_METRIC_SERVER,
                                        sendService,
                                        processMetricExecutorProperties.getCopyFactor(),
                                        counterServiceProvider
                                )
                        ),
                        threadFactory
                );
            // No pool is created on this path, because getExecutorService runs only inside the
            // "ujni" case.
            default:
                throw new IllegalArgumentException("main(): Unknown source type: " + properties.getSource());
        }
    }

    /**
     * Workers for both the ULP and the node-metric consumer come from this one pool, so all of its
     * threads are built by an AdccThreadFactory given "ulp.server", whichever socket they serve.
     */
    private static ExecutorService getExecutorService(int workerPoolSize) {
        return Executors.newFixedThreadPool(workerPoolSize,
                new AdccThreadFactory("ulp.server"));
    }
}
