/*
 * Turns dispatcher buffering on or off by query rate. Each created query is counted, and
 * updateEnabled compares the count since its previous call with the limit, storing the result in
 * the cache's enabled flag. While enabled, query and transaction messages go through the parent's
 * buffering; while disabled, they go straight to the delegate. When the flag turns off, every
 * buffered query and transaction snapshot is replayed to the delegate, so nothing stays stuck in
 * the caches.
 */
package io.arenadata.adcc.agent.grpc;

import ADBCC.agent.Query;
import ADBCC.agent.TransactionStatus;

import io.arenadata.adcc.agent.cache.QpsLimitDispatchMessageCache;

import java.util.Objects;
import java.util.concurrent.atomic.LongAdder;

import org.cache2k.Cache;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dispatcher client with QPS limit functionality
 */
public class DispatchCacheableQpsLimitAdccClient extends DispatchCacheableAdccClient {
    private final static Logger logger = LoggerFactory.getLogger(DispatchCacheableQpsLimitAdccClient.class);

    private final int qpsLimit;
    private final QpsLimitDispatchMessageCache qpsLimitDispatchMessageCache;

    /**
     * Counts createQuery calls since the last updateEnabled; a LongAdder lets concurrent callers
     * increment without locking.
     */
    private final LongAdder qps = new LongAdder();

    public DispatchCacheableQpsLimitAdccClient(AdccClient delegate,
                                               QpsLimitDispatchMessageCache cache,
                                               Cache<String, QuerySnapshot> querySnapshotCache,
                                               Cache<String, TransactionSnapshot> transactionSnapshotCache,
                                               int moveToActiveTimeoutSeconds,
                                               int qpsLimit) {
        super(delegate, cache, querySnapshotCache, transactionSnapshotCache, moveToActiveTimeoutSeconds);
        this.qpsLimit = qpsLimit;
        this.qpsLimitDispatchMessageCache = cache;

        // Fires on changes to the enabled flag; only the disabled case does work, emptying both
        // snapshot caches.
        qpsLimitDispatchMessageCache.addOnEnableListener(enabled -> {
            if (!enabled) {
                querySnapshotCache.keys().stream()
                        .map(querySnapshotCache::peekAndRemove)
                        .filter(Objects::nonNull)
                        .forEach(s -> s.apply(delegate, moveToActiveTimeoutSeconds));
                transactionSnapshotCache.keys().stream()
                        .map(transactionSnapshotCache::peekAndRemove)
                        .filter(Objects::nonNull)
                        .forEach(s -> s.apply(delegate, moveToActiveTimeoutSeconds));
            }
        });
    }

    @Override
    public void createQuery(Query msg) {
        // The increment happens before the enabled check, so queries are counted whether or not
        // they are buffered.
        qps.increment();
        if (qpsLimitDispatchMessageCache.isEnabled()) {
            super.createQuery(msg);
        } else {
            delegate.createQuery(msg);
        }
    }

    @Override
    public void updateQuery(Query.QueryStatus msg) {
        if (qpsLimitDispatchMessageCache.isEnabled()) {
            super.updateQuery(msg);
        } else {
            delegate.updateQuery(msg);
        }
    }

    @Override
    public void createOrUpdateTxn(TransactionStatus msg) {
        if (qpsLimitDispatchMessageCache.isEnabled()) {
            super.createOrUpdateTxn(msg);
        } else {
            delegate.createOrUpdateTxn(msg);
        }
    }

    public void updateEnabled() {
        long value = qps.sumThenReset();
        logger.trace("QPS: " + value);
        // Buffering is enabled only when the count is strictly greater than the limit: with a
        // limit of 100, a window of 150 queries enables it, while exactly 100 disables it.
        qpsLimitDispatchMessageCache.updateEnabled(value > qpsLimit);
    }

    @Override
    public void stop() {
        super.stop();
    }
}
