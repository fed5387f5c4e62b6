/*
 * Adds buffering for query and transaction lifecycle messages to the shared query routing. A new
 * query is always buffered first, and a temporary entry is recorded in the dispatch message cache.
 * Later query statuses are forwarded or buffered depending on whether that cache reports the query
 * as active. Transactions follow the same pattern in their own snapshot cache. Listeners on the
 * dispatch cache replay transaction snapshots when transactions become active, and drop query or
 * transaction snapshots when those are reported as ignored.
 */
package io.arenadata.adcc.agent.grpc;

import ADBCC.agent.Query;
import ADBCC.agent.TransactionStatus;

import io.arenadata.adcc.agent.cache.DispatchMessageCache;
import io.arenadata.adcc.agent.utils.Utils;

import org.cache2k.Cache;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DispatchCacheableAdccClient extends CacheableAdccClient {
    private final static Logger logger = LoggerFactory.getLogger(DispatchCacheableAdccClient.class);
    private final DispatchMessageCache cache;

    protected final Cache<String, TransactionSnapshot> transactionSnapshotCache;

    public DispatchCacheableAdccClient(AdccClient delegate,
                                       DispatchMessageCache cache,
                                       Cache<String, QuerySnapshot> querySnapshotCache,
                                       Cache<String, TransactionSnapshot> transactionSnapshotCache,
                                       int moveToActiveTimeoutSeconds) {
        super(delegate, cache, querySnapshotCache, moveToActiveTimeoutSeconds);
        this.cache = cache;
        this.transactionSnapshotCache = transactionSnapshotCache;
        // An ignored query or transaction has its buffered snapshot discarded without ever
        // reaching the delegate.
        cache.addOnQueryIgnoredListener(querySnapshotCache::remove);
        cache.addOnTransactionActiveListener(activeTransaction -> activeTransaction.forEach(this::checkTransactionSnapshot));
        cache.addOnTransactionIgnoredListener(transactionSnapshotCache::remove);
    }

    @Override
    public void createQuery(Query msg) {
        // createQuery never forwards directly; the query message stays buffered until the cache
        // reports the label as active and the shared listener replays it.
        querySnapshotCache.computeIfAbsent(Utils.getLabel(msg.getQueryId()), (k) -> new QuerySnapshot()).setQuery(msg);
        // The temp entry is keyed by the query id and the stamp seconds.
        cache.createTemp(msg.getQueryId(), msg.getStamp().getSec());
    }

    @Override
    public void updateQuery(Query.QueryStatus msg) {
        String label = Utils.getLabel(msg.getQueryId());
        if (cache.isQueryActive(label)) {
            logger.trace("Update query (active) {}", msg);
            delegate.updateQuery(msg);
        } else {
            logger.trace("Update query (temp) {}", msg);
            querySnapshotCache.computeIfAbsent(label, (k) -> new QuerySnapshot()).addQueryStatus(msg);
        }
        // The temporary entry gets every status, whether the message was forwarded or buffered.
        cache.updateTemp(msg);
    }

    @Override
    public void createOrUpdateTxn(TransactionStatus msg) {
        String label = Utils.getLabel(msg);
        // An ACTIVE status acts as the start of a transaction: it is buffered and opens a temp
        // entry. Any other status is forwarded or buffered based on the current state and then
        // passed to updateTemp.
        if (TransactionStatus.Status.ACTIVE.equals(msg.getStatus())) {
            transactionSnapshotCache.computeIfAbsent(label, (k) -> new TransactionSnapshot()).setTransaction(msg);
            cache.createTemp(msg);
        } else {
            if (cache.isTransactionActive(label)) {
                logger.trace("Update transaction (active) {}", msg);
                delegate.createOrUpdateTxn(msg);
            } else {
                logger.trace("Update transaction (temp) {}", msg);
                transactionSnapshotCache.computeIfAbsent(label, (k) -> new TransactionSnapshot()).addStatus(msg);
            }
            cache.updateTemp(msg);
        }
    }

    @Override
    public void stop() {
        super.stop();
    }

    private void checkTransactionSnapshot(String label) {
        // Same take-once replay as for queries, applied to the transaction snapshot cache.
        TransactionSnapshot snapshot = transactionSnapshotCache.peekAndRemove(label);
        logger.trace("Transaction checkSnapshot: {} - {}", label, snapshot);
        if (snapshot != null) {
            snapshot.apply(delegate, moveToActiveTimeoutSeconds);
        }
    }
}
