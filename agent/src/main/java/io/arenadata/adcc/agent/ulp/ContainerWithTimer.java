/*
 * Expires keys of a map that belongs to someone else. The owner puts values into the container
 * itself and records a deadline here. A single timer thread periodically removes keys whose
 * deadline has passed, from both the deadline table and the container.
 */
package io.arenadata.adcc.agent.ulp;

import io.arenadata.adcc.agent.utils.AdccThreadFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Removes keys from the container once their deadline has passed, on a timer thread of its own.
 * The container must be a concurrent map, since the owner keeps using it on its own thread.
 */
public class ContainerWithTimer<T extends Map<?, ?>> {
    private final T container;
    /**
     * Only deadlines live here; the values stay in the container.
     */
    private final Map<Object, Long> deadlines = new ConcurrentHashMap<>();
    private ScheduledExecutorService timer;

    public ContainerWithTimer(T container) {
        this.container = container;
    }

    /**
     * A key put again gets the new deadline, so a reused key is not removed by the older one.
     */
    public void putKeyWithTimeout(Object key, long deadlineMillis) {
        // Records only the deadline; the key is not added to the container.
        deadlines.put(key, deadlineMillis);
    }

    public synchronized void startTimer(long periodMs) {
        // A second call while the timer runs keeps the first timer and its period.
        if (timer != null) {
            return;
        }
        timer = Executors.newSingleThreadScheduledExecutor(new AdccThreadFactory("ulp.cache.cleaner"));
        // The first sweep runs one period after start, then once per period.
        timer.scheduleAtFixedRate(this::removeExpired, periodMs, periodMs, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (timer != null) {
            // shutdownNow interrupts a sweep that is running. Clearing the field lets startTimer
            // create a new timer later.
            timer.shutdownNow();
            timer = null;
        }
    }

    private void removeExpired() {
        long now = System.currentTimeMillis();
        deadlines.forEach((key, deadline) -> {
            // The conditional remove guards against a re-put during the sweep. Example: the sweep
            // reads deadline 1000 at now 1200. putKeyWithTimeout then sets 5000 for that key.
            // remove(key, 1000) fails, so the key stays in the container.
            if (deadline <= now && deadlines.remove(key, deadline)) {
                container.remove(key);
            }
        });
    }
}
