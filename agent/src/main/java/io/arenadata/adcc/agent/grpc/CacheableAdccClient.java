/*
 * Wraps another client and forwards query-scoped messages only for queries the message cache
 * reports as active. Messages for inactive queries are buffered per query label in a query
 * snapshot cache. When the message cache announces labels that became active, their buffered
 * snapshots are taken out and replayed to the delegate. Resource groups, process metrics and
 * counters are always forwarded unchanged, and stopping this client stops the message cache.
 */
package io.arenadata.adcc.agent.grpc;

import ADBCC.agent.Plan;
import ADBCC.agent.ProcessMetricSnapshot;
import ADBCC.agent.SpillAggregateSnapshot;
import ADBCC.agent.TransactionResourceGroup;

import io.arenadata.adcc.agent.cache.MessageCache;
import io.arenadata.adcc.agent.service.Stoppable;
import io.arenadata.adcc.agent.utils.Utils;

import org.cache2k.Cache;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CacheableAdccClient implements AdccClient, Stoppable {
    private final static Logger logger = LoggerFactory.getLogger(CacheableAdccClient.class);

    protected final AdccClient delegate;
    protected final Cache<String, QuerySnapshot> querySnapshotCache;
    /**
     * Passed unchanged to each snapshot's apply call when buffered messages are replayed.
     */
    protected final int moveToActiveTimeoutSeconds;

    private final MessageCache messageCache;

    public CacheableAdccClient(AdccClient delegate,
            MessageCache messageCache,
            Cache<String, QuerySnapshot> querySnapshotCache,
            int moveToActiveTimeoutSeconds) {
        this.delegate = delegate;
        this.messageCache = messageCache;
        this.moveToActiveTimeoutSeconds = moveToActiveTimeoutSeconds;
        this.querySnapshotCache = querySnapshotCache;
        // Registered in the constructor, so buffered snapshots are replayed as soon as the message
        // cache reports active labels. An empty batch returns early, which skips the debug size
        // logging.
        this.messageCache.addOnActiveListener(activeQueries -> {
            if (activeQueries.isEmpty()) {
                return;
            }
            if (logger.isDebugEnabled()) {
                logger.debug("QuerySnapshotCache size {} before move activeQueries {}",
                        querySnapshotCache.asMap().size(),
                        activeQueries.size()
                );
            }
            long start = System.currentTimeMillis();
            // Each label is handled on its own; labels with nothing buffered are skipped in
            // checkSnapshot.
            activeQueries.forEach(this::checkSnapshot);
            if (logger.isDebugEnabled()) {
                logger.debug("QuerySnapshotCache size {} after move activeQueries {}. Time {} ms",
                        querySnapshotCache.asMap().size(),
                        activeQueries.size(),
                        System.currentTimeMillis() - start
                );
            }
        });
    }

    @Override
    public void createNodeMetric(Plan.Node.NodeMetric msg) {
        // Node metrics for an inactive query are not buffered, so they are dropped rather than
        // replayed later.
        if (messageCache.isQueryActive(Utils.getLabel(msg.getQueryId()))) {
            delegate.createNodeMetric(msg);
        }
    }

    @Override
    public void createPlan(Plan msg) {
        String label = Utils.getLabel(msg.getQueryId());
        if (messageCache.isQueryActive(label)) {
            delegate.createPlan(msg);
        } else {
            // Buffering keeps one snapshot per label, created on first use and shared by the plan,
            // node status and spill messages that follow for that query.
            querySnapshotCache.computeIfAbsent(label, (k) -> new QuerySnapshot()).setPlan(msg);
        }
    }

    @Override
    public void updatePlan(Plan.Node.NodeStatus msg) {
        String label = Utils.getLabel(msg.getQueryId());
        if (messageCache.isQueryActive(label)) {
            delegate.updatePlan(msg);
        } else {
            querySnapshotCache.computeIfAbsent(label, (k) -> new QuerySnapshot()).addNodeStatus(msg);
        }
    }

    @Override
    public void updateResourceGroup(TransactionResourceGroup msg) {
        delegate.updateResourceGroup(msg);
    }

    @Override
    public void sendMetrics(ProcessMetricSnapshot processMetric) {
        delegate.sendMetrics(processMetric);
    }

    @Override
    public void updateSpills(SpillAggregateSnapshot msg) {
        // Spills for several queries can arrive in one aggregate, so each is routed on its own
        // query label. An active spill goes to the delegate wrapped in a new single-spill
        // aggregate. For example, an aggregate holding spills for queries A and B, with only A
        // active, sends A at once and buffers B.
        msg.getSpillsList().forEach(spill -> {
            String label = Utils.getLabel(spill.getQueryId());
            if (messageCache.isQueryActive(label)) {
                delegate.updateSpills(SpillAggregateSnapshot.newBuilder()
                        .addSpills(spill)
                        .build()
                );
            } else {
                querySnapshotCache.computeIfAbsent(label, (k) -> new QuerySnapshot()).setSpillAggregate(spill);
            }
        });
    }

    @Override
    public void addMetricCounters(long txns, long queries) {
        delegate.addMetricCounters(txns, queries);
    }

    @Override
    public void stop() {
        messageCache.stop();
    }

    private void checkSnapshot(String label) {
        // Removing the snapshot as it is read means it can be replayed once at most, even if the
        // same label is announced again.
        QuerySnapshot snapshot = querySnapshotCache.peekAndRemove(label);
        logger.trace("Query checkSnapshot: {} - {}", label, snapshot);
        if (snapshot != null) {
            snapshot.apply(delegate, moveToActiveTimeoutSeconds);
        }
    }
}
