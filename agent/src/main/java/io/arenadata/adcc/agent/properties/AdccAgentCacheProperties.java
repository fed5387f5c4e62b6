/*
 * Binds the adcc-agent.cache configuration tree: one query id cache block with its own timing and
 * QPS limit settings, and eight caches sharing the generic Properties shape.
 */
package io.arenadata.adcc.agent.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Data
@Component
@ConfigurationProperties("adcc-agent.cache")
public class AdccAgentCacheProperties {
    private QueryIdCacheProperties queryIdCache;
    private Properties sessionQueryCache;
    private Properties sessionTransactionCache;
    private Properties querySnapshotCache;
    private Properties transactionSnapshotCache;
    private Properties activeQueryIdCache;
    private Properties activeTransactionCache;
    private Properties tempQueryIdCache;
    private Properties tempTransactionIdCache;

    @Data
    public static class QueryIdCacheProperties {
        private int moveToActiveTimeoutSeconds;
        private int scheduleMs;
        private QpsLimitProperties qpsLimit;

        /**
         * Bound under qps-limit inside the query id cache block; when unset, enabled is false.
         */
        @Data
        public static class QpsLimitProperties {
            private boolean enabled;
            private int value;
            private int updateEnableInterval;
        }
    }

    /**
     * Shared size and expiry settings. Any field a cache's configuration omits stays 0, since none
     * has an initializer.
     */
    @Data
    public static class Properties {
        private int size;
        private int capacity;
        private int expireAfterWriteSeconds;
        private int expireAfterFinishSeconds;
        private int expirationSeconds;
    }
}
