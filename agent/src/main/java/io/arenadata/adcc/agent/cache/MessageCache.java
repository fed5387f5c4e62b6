/*
 * Shares the set of active query ids, kept as the keys of the Hazelcast map "active-queries", with
 * local listeners on a fixed schedule. The constructor starts a repeating task on the given
 * executor; the first run comes one scheduleMs after start and later runs follow every scheduleMs.
 * Each run calls propagateActiveQueries, which reads the key set once and hands that same set to
 * each registered listener in registration order. Subclasses decide whether a single key counts as
 * active. stop shuts down the executor and then the whole Hazelcast instance, and each step is
 * guarded so that a failure in the first still lets the second run.
 */
package io.arenadata.adcc.agent.cache;

import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.map.IMap;

import io.arenadata.adcc.agent.properties.AdccAgentCacheProperties;
import io.arenadata.adcc.agent.service.Stoppable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class MessageCache implements Stoppable {
    private static final Logger logger = LoggerFactory.getLogger(MessageCache.class);
    protected static final String IS_ENABLED_TOPIC_NAME = "IS_ENABLED";

    protected final IMap<String, Long> activeDistributedMap;
    protected final HazelcastInstance instance;
    protected final int allowedDuration; // (ms) scheduleMS / 4

    private final Collection<Consumer<Set<String>>> onActiveListeners = new ArrayList<>();
    private final ScheduledExecutorService executorService;

    public MessageCache(HazelcastInstance instance,
                        ScheduledExecutorService scheduledExecutorService,
                        AdccAgentCacheProperties properties) {
        this.instance = instance;
        this.activeDistributedMap = instance.getMap("active-queries");
        this.executorService = scheduledExecutorService;
        int scheduleMs = properties.getQueryIdCache().getScheduleMs();
        // A quarter of the period is the threshold for the per-step timing logs; for example,
        // scheduleMs 1000 gives 250 ms.
        this.allowedDuration = scheduleMs / 4;

        // The task is started from the constructor, but the initial delay of one full period
        // pushes its first run past object construction.
        executorService.scheduleAtFixedRate(() -> {
            // Catching every Exception keeps the schedule alive, because scheduleAtFixedRate
            // suppresses all later runs once a run throws.
            try {
                final long start = System.currentTimeMillis();
                propagateActiveQueries();
                final long duration = System.currentTimeMillis() - start;
                // The whole pass is compared against the full period, so the warning means a run
                // overran its slot, while the info logs below fire at a quarter of it.
                if (duration > scheduleMs) {
                    logger.warn("propagateActiveQueries took {} ms", duration);
                }
            } catch (Exception e) {
                logger.error("Error while propagating active queries", e);
            }
        }, scheduleMs, scheduleMs, TimeUnit.MILLISECONDS);
    }

    public abstract boolean isQueryActive(String key);

    protected void propagateActiveQueries() {
        long start = System.currentTimeMillis();
        // A single read of the distributed keys is shared by all listeners, so every listener in
        // one pass sees the same ids.
        final Set<String> activeQueryIds = activeDistributedMap.keySet();
        long duration = System.currentTimeMillis() - start;
        if (duration > allowedDuration) {
            logger.info("Getting active queries from distributed map took {} ms", duration);
        }

        start = System.currentTimeMillis();
        onActiveListeners.forEach(listener -> listener.accept(activeQueryIds));
        duration = System.currentTimeMillis() - start;
        if (duration > allowedDuration) {
            logger.info("Notifying active queries listeners took {} ms", duration);
        }
    }

    public void addOnActiveListener(Consumer<Set<String>> listener) {
        onActiveListeners.add(listener);
    }

    @Override
    public void stop() {
        try {
            // shutdown stops later scheduled runs but does not interrupt a pass that is already
            // running.
            executorService.shutdown();
        } catch (Exception e) {
            logger.error("Error while shutting down executor service", e);
        }

        try {
            instance.shutdown();
        } catch (Exception e) {
            logger.error("Error while shutting down hazelcast instance", e);
        }
    }

}
