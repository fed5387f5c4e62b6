/*
 * Builds the dispatch-side client beans when the utility service is enabled. The primary
 * adccClient bean exists only when olap mode or QPS limiting is on, and the QPS limit flag chooses
 * one of two cache and client pairs. Each cache gets its own single-thread scheduled executor for
 * its periodic propagation task, and Spring calls stop on the client at shutdown. The enable-state
 * scheduler is created only with QPS limiting on, and the metric counter scheduler is created
 * whenever this configuration applies.
 */
package io.arenadata.adcc.agent.configuration;

import com.hazelcast.core.HazelcastInstance;

import io.arenadata.adcc.agent.cache.DispatchMessageCache;
import io.arenadata.adcc.agent.cache.QpsLimitDispatchMessageCache;
import io.arenadata.adcc.agent.factory.CacheFactory;
import io.arenadata.adcc.agent.grpc.AdccClient;
import io.arenadata.adcc.agent.grpc.DispatchCacheableAdccClient;
import io.arenadata.adcc.agent.grpc.DispatchCacheableQpsLimitAdccClient;
import io.arenadata.adcc.agent.grpc.GrpcClient;
import io.arenadata.adcc.agent.grpc.SendService;
import io.arenadata.adcc.agent.properties.AdccAgentCacheProperties;
import io.arenadata.adcc.agent.scheduler.AddMetricCountersScheduler;
import io.arenadata.adcc.agent.scheduler.UpdateEnableCacheScheduler;

import java.util.concurrent.Executors;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

@Configuration
@ConditionalOnProperty(prefix = "adcc-agent.utility.service", name = "enabled", havingValue = "true")
public class DispatcherConfiguration {

    @Primary
    @Bean(name = "adccClient", destroyMethod = "stop")
    @ConditionalOnExpression(
        "'${adcc-agent.olapMode}'=='true' || '${adcc-agent.cache.queryIdCache.qpsLimit.enabled}'=='true'")
    public AdccClient getAdccClient(AdccAgentCacheProperties adccAgentCacheProperties,
                                    CacheFactory cacheFactory,
                                    HazelcastInstance hz,
                                    @Qualifier("grpcClient") GrpcClient grpcClient) {
        // With QPS limiting on, the cache gains the on/off switch and the client also receives the
        // configured QPS limit value.
        if (adccAgentCacheProperties.getQueryIdCache().getQpsLimit().isEnabled()) {
            final QpsLimitDispatchMessageCache cache = new QpsLimitDispatchMessageCache(hz,
                    Executors.newSingleThreadScheduledExecutor(),
                    cacheFactory,
                    adccAgentCacheProperties);
            return new DispatchCacheableQpsLimitAdccClient(grpcClient,
                    cache,
                    cacheFactory.getQuerySnapshotCache(),
                    cacheFactory.getTransactionSnapshotCache(),
                    adccAgentCacheProperties.getQueryIdCache().getMoveToActiveTimeoutSeconds(),
                    adccAgentCacheProperties.getQueryIdCache().getQpsLimit().getValue());
        } else {
            // Without QPS limiting, olap mode alone enabled this bean, and the plain dispatch
            // cache and client are used.
            final DispatchMessageCache cache = new DispatchMessageCache(hz,
                    Executors.newSingleThreadScheduledExecutor(),
                    cacheFactory,
                    adccAgentCacheProperties);
            return new DispatchCacheableAdccClient(grpcClient,
                    cache,
                    cacheFactory.getQuerySnapshotCache(),
                    cacheFactory.getTransactionSnapshotCache(),
                    adccAgentCacheProperties.getQueryIdCache().getMoveToActiveTimeoutSeconds());
        }
    }

    @Bean
    @ConditionalOnProperty(prefix = "adcc-agent.cache.queryIdCache.qpsLimit", name = "enabled", havingValue = "true")
    public UpdateEnableCacheScheduler getUpdateEnableCacheScheduler(AdccClient adccClient) {
        // The cast holds because qpsLimit.enabled true also satisfies the adccClient condition and
        // makes getAdccClient take the QPS-limit branch.
        return new UpdateEnableCacheScheduler((DispatchCacheableQpsLimitAdccClient) adccClient);
    }

    @Bean
    public AddMetricCountersScheduler getAddMetricCountersScheduler(SendService sendService) {
        return new AddMetricCountersScheduler(sendService);
    }
}
