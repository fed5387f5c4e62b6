/*
 * Tracks which queries and transactions, per session id, have run long enough to count as active
 * on the coordinator. createTemp records each new one in a local expiring cache keyed by ssid. The
 * scheduled propagateActiveQueries promotes those older than the timeout into the Hazelcast maps,
 * where other agents can see them. updateTemp handles a finishing status. A finish that still
 * finds its own temporary drops it and tells the ignored listeners. A finish whose label was
 * already promoted shortens or ends that label's life in the active map instead. A per-kind lock
 * keeps the scheduled promotion and the worker-thread finishes of one kind from running at the
 * same time.
 */
package io.arenadata.adcc.agent.cache;

import ADBCC.agent.Query;
import ADBCC.agent.QueryId;
import ADBCC.agent.TransactionStatus;

import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.map.IMap;

import io.arenadata.adcc.agent.dto.SessionDto;
import io.arenadata.adcc.agent.factory.CacheFactory;
import io.arenadata.adcc.agent.properties.AdccAgentCacheProperties;
import io.arenadata.adcc.agent.utils.QueryConstants;
import io.arenadata.adcc.agent.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.cache2k.Cache;
import org.cache2k.CacheEntry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Coordinator side. New queries and transactions are kept as temporaries, one per session (ssid).
 * Those that finish while temporary are ignored; those that run for moveToActiveTimeoutSeconds or
 * longer are moved into the distributed active maps on the next scheduled run.
 */
public class DispatchMessageCache extends MessageCache {
    private static final Logger logger = LoggerFactory.getLogger(DispatchMessageCache.class);

    /**
     * Keys are labels from Utils.getLabel. Values are the start second of the session's query.
     * This is the map that MessageCache itself reads, shared here under a query-specific name.
     */
    protected final IMap<String, Long> queryActiveMap;
    protected final IMap<String, Long> transactionActiveMap;

    /**
     * Keyed by ssid, so each session holds at most one pending query; the same holds for
     * transactions.
     */
    private final Cache<Integer, SessionDto> tempQueries;
    private final Cache<Integer, SessionDto> tempTransactions;
    private final AdccAgentCacheProperties properties;
    /**
     * Read once at construction, so a later change to the setting does not affect this instance.
     */
    private final int moveToActiveTimeoutSeconds;

    // Promotion (scheduler thread) and finishing (worker threads) of one kind never interleave, so
    // a label is either ignored or made active, never both.
    private final Object queryLock = new Object();
    private final Object transactionLock = new Object();

    private final Collection<Consumer<String>> onQueryIgnoredListeners = new ArrayList<>();
    private final Collection<Consumer<Set<String>>> onTransactionActiveListeners = new ArrayList<>();
    private final Collection<Consumer<String>> onTransactionIgnoredListeners = new ArrayList<>();

    public DispatchMessageCache(HazelcastInstance instance,
                                ScheduledExecutorService scheduledExecutorService,
                                CacheFactory cacheFactory,
                                AdccAgentCacheProperties properties) {
        super(instance, scheduledExecutorService, properties);
        this.properties = properties;
        this.moveToActiveTimeoutSeconds = properties.getQueryIdCache().getMoveToActiveTimeoutSeconds();
        this.queryActiveMap = activeDistributedMap;
        this.transactionActiveMap = instance.getMap("active-transactions");
        // A temporary waits up to a second more than moveToActiveTimeoutSeconds (whole-second
        // stamps) plus one schedule period before it is promoted; twice the timeout plus the period
        // and a margin lets a late run still find it, while a session whose finish never arrives
        // does not stay forever.
        long tempExpirationSeconds = moveToActiveTimeoutSeconds * 2L
                + TimeUnit.MILLISECONDS.toSeconds(properties.getQueryIdCache().getScheduleMs()) + 5;
        // Example: a timeout of 10 s and scheduleMs of 1500 give 20 + 1 + 5 = 26 seconds.
        // toSeconds truncates 1500 ms to 1.
        this.tempQueries = cacheFactory.getTempQueriesCache(tempExpirationSeconds);
        this.tempTransactions = cacheFactory.getTempTransactionCache(tempExpirationSeconds);
    }

    /**
     * put replaces any earlier temporary of the same ssid without notifying anyone. This is why
     * promote and finish compare the stored entry before removing it.
     */
    public void createTemp(QueryId queryId, long createdTimeSec) {
        tempQueries.put(queryId.getSsid(), new SessionDto(createdTimeSec, Utils.getLabel(queryId)));
    }

    /**
     * The start comes from the status's own stamp, not from the caller as it does for queries.
     */
    public void createTemp(TransactionStatus status) {
        tempTransactions.put(status.getSsid(), new SessionDto(status.getStamp().getSec(), Utils.getLabel(status)));
    }

    /**
     * Statuses outside FINISHED_STATUSES leave the temporary untouched, so a query stays a
     * candidate for promotion until it finishes.
     */
    public void updateTemp(Query.QueryStatus status) {
        if (QueryConstants.FINISHED_STATUSES.contains(status.getStatus())) {
            finish(status.getQueryId().getSsid(), Utils.getLabel(status.getQueryId()), tempQueries, queryActiveMap,
                    properties.getActiveQueryIdCache(), queryLock, onQueryIgnoredListeners);
        }
    }

    /**
     * Any status other than ACTIVE counts as the end of the transaction.
     */
    public void updateTemp(TransactionStatus status) {
        if (!TransactionStatus.Status.ACTIVE.equals(status.getStatus())) {
            finish(status.getSsid(), Utils.getLabel(status), tempTransactions, transactionActiveMap,
                    properties.getActiveTransactionCache(), transactionLock, onTransactionIgnoredListeners);
        }
    }

    @Override
    public boolean isQueryActive(String key) {
        // Reads the distributed map, so it reflects promotions made by any agent sharing the
        // Hazelcast cluster.
        return queryActiveMap.containsKey(key);
    }

    public boolean isTransactionActive(String key) {
        return transactionActiveMap.containsKey(key);
    }

    public void addOnQueryIgnoredListener(Consumer<String> listener) {
        onQueryIgnoredListeners.add(listener);
    }

    public void addOnTransactionActiveListener(Consumer<Set<String>> listener) {
        onTransactionActiveListeners.add(listener);
    }

    public void addOnTransactionIgnoredListener(Consumer<String> listener) {
        onTransactionIgnoredListeners.add(listener);
    }

    @Override
    protected void propagateActiveQueries() {
        // MessageCache starts the schedule in its constructor, so a first run can come before this
        // constructor has built the temp caches; it is skipped then.
        if (tempTransactions == null) {
            return;
        }
        // One clock reading serves both kinds, so queries and transactions are judged against the
        // same second.
        long nowSec = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        promote(nowSec, tempQueries, queryActiveMap, properties.getActiveQueryIdCache(), queryLock);
        Set<String> activeTransactions = promote(nowSec, tempTransactions, transactionActiveMap,
                properties.getActiveTransactionCache(), transactionLock);
        // Listeners are called only when something was promoted in this run. They get just the
        // labels newly made active, not the whole map.
        if (!activeTransactions.isEmpty()) {
            onTransactionActiveListeners.forEach(listener -> listener.accept(activeTransactions));
        }
        // The query listeners get the whole active set, newly promoted labels included.
        super.propagateActiveQueries();
    }

    @Override
    public void stop() {
        // The temp caches are closed before super.stop(). MessageCache's stop is not shown, so
        // what its schedule can still do with them afterwards is not known here.
        tempQueries.close();
        tempTransactions.close();
        super.stop();
    }

    private Set<String> promote(long nowSec,
                                Cache<Integer, SessionDto> temp,
                                IMap<String, Long> activeMap,
                                AdccAgentCacheProperties.Properties activeProperties,
                                Object lock) {
        Set<String> promoted = new HashSet<>();
        synchronized (lock) {
            for (CacheEntry<Integer, SessionDto> entry : temp.entries()) {
                // Example: a timeout of 10 and a start of 12 give no promotion at now 22, since 10
                // > 10 is false. They give a promotion at now 23.
                SessionDto session = entry.getValue();
                // Stamps are whole seconds, so a start of 12 may mean 12.9: only a difference
                // greater than the timeout is sure to be a run of at least the timeout.
                // removeIfEquals fails when the session started a newer one meanwhile.
                if (nowSec - session.getStart() > moveToActiveTimeoutSeconds
                        && temp.removeIfEquals(entry.getKey(), session)) {
                    // The entry lives in the shared map for expireAfterWriteSeconds unless finish
                    // shortens or ends it first.
                    activeMap.put(session.getLabel(), session.getStart(),
                            activeProperties.getExpireAfterWriteSeconds(), TimeUnit.SECONDS);
                    promoted.add(session.getLabel());
                }
            }
        }
        if (!promoted.isEmpty()) {
            logger.debug("Moved to active {}", promoted);
        }
        // The labels of this run only; an empty set when nothing reached the timeout.
        return promoted;
    }

    /**
     * Called on a worker thread for each finishing status. It decides under the lock whether the
     * label was still temporary (ignored) or had already left the temp cache.
     */
    private void finish(int ssid,
                        String label,
                        Cache<Integer, SessionDto> temp,
                        IMap<String, Long> activeMap,
                        AdccAgentCacheProperties.Properties activeProperties,
                        Object lock,
                        Collection<Consumer<String>> ignoredListeners) {
        boolean ignored;
        synchronized (lock) {
            SessionDto session = temp.peek(ssid);
            // All three checks are needed. The ssid may have no temporary, may hold a newer label
            // of the same session, or may have been promoted between peek and removeIfEquals. In
            // each case the label is treated as possibly active.
            ignored = session != null && label.equals(session.getLabel()) && temp.removeIfEquals(ssid, session);
            if (!ignored) {
                int expireAfterFinishSeconds = activeProperties.getExpireAfterFinishSeconds();
                // A TTL of 0 would mean "forever" in Hazelcast, so no delay means removal now.
                if (expireAfterFinishSeconds > 0) {
                    // Also runs when the label was never promoted, for instance when its temporary
                    // expired or was replaced by a newer one.
                    activeMap.setTtl(label, expireAfterFinishSeconds, TimeUnit.SECONDS);
                } else {
                    activeMap.delete(label);
                }
            }
        }
        // Listeners run after the lock is released, so a slow listener does not hold up promotion
        // or other finishes.
        if (ignored) {
            logger.trace("Ignored {}", label);
            ignoredListeners.forEach(listener -> listener.accept(label));
        }
    }
}
