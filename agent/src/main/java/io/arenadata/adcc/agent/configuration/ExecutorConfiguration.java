/*
 * Builds the executor-side adccClient when the utility service is disabled, under the same
 * olap-mode-or-QPS-limit condition as the dispatch side; the two configurations require opposite
 * values of the same property and so never both apply. It wraps an executor message cache, driven
 * by its own single-thread scheduled executor, in a client that receives only the query snapshot
 * cache and the move-to-active timeout, with no transaction cache or QPS limit. Spring calls stop
 * on the client at shutdown.
 */
package io.arenadata.adcc.agent.configuration;

import com.hazelcast.core.HazelcastInstance;

import io.arenadata.adcc.agent.cache.ExecutorMessageCache;
import io.arenadata.adcc.agent.factory.CacheFactory;
import io.arenadata.adcc.agent.grpc.AdccClient;
import io.arenadata.adcc.agent.grpc.ExecutorCacheableAdccClient;
import io.arenadata.adcc.agent.grpc.GrpcClient;
import io.arenadata.adcc.agent.properties.AdccAgentCacheProperties;

import java.util.concurrent.Executors;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

@Configuration
@ConditionalOnProperty(prefix = "adcc-agent.utility.service", name = "enabled", havingValue = "false")
public class ExecutorConfiguration {

    @Primary
    @Bean(name = "adccClient", destroyMethod = "stop")
    @ConditionalOnExpression(
        "'${adcc-agent.olapMode}'=='true' || '${adcc-agent.cache.queryIdCache.qpsLimit.enabled}'=='true'")
    public AdccClient getAdccClient(AdccAgentCacheProperties adccAgentCacheProperties,
                                    CacheFactory cacheFactory,
                                    HazelcastInstance hz,
                                    @Qualifier("grpcClient") GrpcClient grpcClient) {
        // Unlike the dispatch caches, this cache is built without the cache factory, taking only
        // the Hazelcast instance, its executor and the properties.
        final ExecutorMessageCache cache = new ExecutorMessageCache(hz,
                Executors.newSingleThreadScheduledExecutor(), adccAgentCacheProperties);
        return new ExecutorCacheableAdccClient(grpcClient,
            cache,
            cacheFactory.getQuerySnapshotCache(),
            adccAgentCacheProperties.getQueryIdCache().getMoveToActiveTimeoutSeconds());
    }

}
