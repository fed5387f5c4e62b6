/*
 * Caching client for executor nodes: plan, node, spill and metric messages use the shared query
 * routing and buffering. Query and transaction lifecycle messages are logged at error level and
 * not sent to the delegate.
 */
package io.arenadata.adcc.agent.grpc;

import ADBCC.agent.Query;
import ADBCC.agent.TransactionStatus;

import io.arenadata.adcc.agent.cache.ExecutorMessageCache;

import java.util.Objects;

import org.cache2k.Cache;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExecutorCacheableAdccClient extends CacheableAdccClient {
    private final static Logger logger = LoggerFactory.getLogger(ExecutorCacheableAdccClient.class);

    public ExecutorCacheableAdccClient(AdccClient delegate,
            ExecutorMessageCache cache,
            Cache<String, QuerySnapshot> querySnapshotCache,
            int moveToActiveTimeoutSeconds) {
        super(delegate, cache, querySnapshotCache, moveToActiveTimeoutSeconds);

        // When the executor cache is disabled, each buffered query snapshot is taken out and
        // replayed to the delegate so that none is left stranded.
        cache.addOnEnableListener(enabled -> {
            if (!enabled) {
                querySnapshotCache.keys().stream()
                        .map(querySnapshotCache::peekAndRemove)
                        .filter(Objects::nonNull)
                        .forEach(s -> s.apply(delegate, moveToActiveTimeoutSeconds));
            }
        });
    }

    @Override
    public void createQuery(Query msg) {
        logger.error(msg.toString());
    }

    @Override
    public void updateQuery(Query.QueryStatus msg) {
        logger.error(msg.toString());
    }

    @Override
    public void createOrUpdateTxn(TransactionStatus msg) {
        logger.error(msg.toString());
    }

}
