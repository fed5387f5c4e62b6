/*
 * Adds an on/off switch to the dispatch-side message cache. While the switch is on, activity
 * checks go to the parent cache. While it is off, every query and transaction is reported active,
 * and local caches keyed by session id remember the label of each session's current query and open
 * transaction; an entry is dropped once the query reaches a finished status or the transaction
 * leaves ACTIVE. The parent's tracking runs in both states. Switching back on publishes the new
 * value on a Hazelcast reliable topic, copies the remembered labels into the distributed active
 * maps with value 0, clears the local caches and notifies the enable listeners.
 */
package io.arenadata.adcc.agent.cache;

import ADBCC.agent.Query;
import ADBCC.agent.QueryId;
import ADBCC.agent.TransactionStatus;

import com.hazelcast.core.HazelcastInstance;

import io.arenadata.adcc.agent.factory.CacheFactory;
import io.arenadata.adcc.agent.properties.AdccAgentCacheProperties;
import io.arenadata.adcc.agent.utils.QueryConstants;
import io.arenadata.adcc.agent.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Consumer;

import org.cache2k.Cache;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QpsLimitDispatchMessageCache extends DispatchMessageCache {
    private static final Logger logger = LoggerFactory.getLogger(QpsLimitDispatchMessageCache.class);

    private final Cache<Integer, String> sessionQueryCache;
    private final Cache<Integer, String> sessionTransactionCache;

    private final Collection<Consumer<Boolean>> onEnableListeners = new ArrayList<>();

    /**
     * Starts true, so the session caches stay unused until updateEnabled(false) is called.
     */
    private boolean enabled;

    public QpsLimitDispatchMessageCache(HazelcastInstance instance,
                                        ScheduledExecutorService scheduledExecutorService,
                                        CacheFactory cacheFactory,
                                        AdccAgentCacheProperties properties) {
        super(instance, scheduledExecutorService, cacheFactory, properties);
        this.sessionQueryCache = cacheFactory.getSessionQueryCache();
        this.sessionTransactionCache = cacheFactory.getSessionTransactionCache();
        this.enabled = true;
    }

    @Override
    public void createTemp(QueryId queryId, long createdTimeSec) {
        // Session tracking happens only while the switch is off, because those entries exist only
        // to be replayed when it turns back on.
        if (!isEnabled()) {
            sessionQueryCache.put(queryId.getSsid(), Utils.getLabel(queryId));
        }
        super.createTemp(queryId, createdTimeSec);
    }

    @Override
    public void updateTemp(Query.QueryStatus status) {
        if (!isEnabled() && QueryConstants.FINISHED_STATUSES.contains(status.getStatus())) {
            // removeIfEquals drops the entry only when it still holds this query's label; for
            // example, if session 7 already holds query B, a late finished status for query A on
            // session 7 leaves B in place.
            sessionQueryCache.removeIfEquals(status.getQueryId().getSsid(), Utils.getLabel(status.getQueryId()));
        }
        super.updateTemp(status);
    }

    @Override
    public void createTemp(TransactionStatus status) {
        if (!isEnabled()) {
            sessionTransactionCache.put(status.getSsid(), Utils.getLabel(status));
        }
        super.createTemp(status);
    }

    @Override
    public void updateTemp(TransactionStatus status) {
        // Any transaction status other than ACTIVE ends the session's open transaction.
        if (!isEnabled() && !TransactionStatus.Status.ACTIVE.equals(status.getStatus())) {
            sessionTransactionCache.removeIfEquals(status.getSsid(), Utils.getLabel(status));
        }
        super.updateTemp(status);
    }

    @Override
    public boolean isQueryActive(String key) {
        // While the switch is off this returns true for every key, so nothing is filtered out.
        return !enabled || super.isQueryActive(key);
    }

    @Override
    public boolean isTransactionActive(String key) {
        return !enabled || super.isTransactionActive(key);
    }

    public void updateEnabled(boolean value) {
        // Repeated calls with the current value do nothing, so the topic and the listeners only
        // ever see real transitions.
        if (enabled != value) {
            logger.info("Filter is {} now", value ? "enabled" : "disabled");
            // The new value goes out on the cluster topic before the local flag changes.
            instance.getReliableTopic(IS_ENABLED_TOPIC_NAME).publish(value);
            enabled = value;
            if (value) {
                // move cached session items into the distributed active maps
                sessionQueryCache.asMap().values().forEach(key -> queryActiveMap.put(key, 0L));
                sessionTransactionCache.asMap().values().forEach(key -> transactionActiveMap.put(key, 0L));
                // The caches are cleared only after their labels are copied, so the next off
                // period starts empty.
                sessionQueryCache.clear();
                sessionTransactionCache.clear();
            }
            onEnableListeners.forEach(consumer -> consumer.accept(value));
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void addOnEnableListener(Consumer<Boolean> listener) {
        onEnableListeners.add(listener);
    }

}
