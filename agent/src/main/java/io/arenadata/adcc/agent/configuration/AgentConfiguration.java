/*
 * Declares two beans for the agent context. One is the packet-receiving source executor, built by
 * ExecutorFactory from its properties, the sender and the shared counters; the context starts and
 * stops it with itself. The other is a named fixed thread pool for gRPC work, shut down with the
 * context.
 */
package io.arenadata.adcc.agent.configuration;

import io.arenadata.adcc.agent.factory.ExecutorFactory;
import io.arenadata.adcc.agent.grpc.SendService;
import io.arenadata.adcc.agent.properties.GrpcProperties;
import io.arenadata.adcc.agent.properties.ProcessMetricExecutorProperties;
import io.arenadata.adcc.agent.properties.SourceExecutorProperties;
import io.arenadata.adcc.agent.properties.UlpWorkerProperties;
import io.arenadata.adcc.agent.provider.ClusterArchivedProvider;
import io.arenadata.adcc.agent.provider.CounterServiceProvider;
import io.arenadata.adcc.agent.service.SourceExecutor;
import io.arenadata.adcc.agent.utils.AdccThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class AgentConfiguration {

    /**
     * The packet receivers run from context start to shutdown.
     */
    @Bean(initMethod = "start", destroyMethod = "stop")
    public SourceExecutor sourceExecutor(ExecutorFactory executorFactory,
                                         SourceExecutorProperties sourceExecutorProperties,
                                         ClusterArchivedProvider clusterArchivedProvider,
                                         UlpWorkerProperties ulpWorkerProperties,
                                         SendService sendService,
                                         ProcessMetricExecutorProperties processMetricExecutorProperties,
                                         CounterServiceProvider counterServiceProvider) {
        // The kind of executor and its servers are chosen by the factory from these properties,
        // not here.
        return executorFactory.getSourceExecutor(sourceExecutorProperties, clusterArchivedProvider,
                ulpWorkerProperties, sendService, processMetricExecutorProperties, counterServiceProvider);
    }

    /**
     * The bean name lets it be injected by qualifier next to other ExecutorService beans. shutdown
     * lets submitted tasks finish but takes no new ones.
     */
    @Bean(name = "grpcExecutorService", destroyMethod = "shutdown")
    public ExecutorService grpcExecutorService(GrpcProperties grpcProperties) {
        // A fixed pool: tasks beyond getWorkerPoolSize wait in the queue instead of adding
        // threads. The threads are named from the configured thread name.
        return Executors.newFixedThreadPool(grpcProperties.getWorkerPoolSize(),
                new AdccThreadFactory(grpcProperties.getThreadName()));
    }
}
