/*
 * Keeps one LongAdder per key in a ConcurrentHashMap, so increments from many threads neither
 * block each other nor lose counts. Each add also stamps the time of the latest count.
 */
package io.arenadata.adcc.common.service.impl;

import io.arenadata.adcc.common.CommonConfiguration;
import io.arenadata.adcc.common.service.ExtendedCounterService;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.LongAdder;

/**
 * Thread-safe counter. Its extended value is the epoch millisecond at which something was last
 * counted, null before the first count.
 */
public class CounterServiceImpl<K> implements ExtendedCounterService<K, Long> {
    private final Map<K, LongAdder> counters = new ConcurrentHashMap<>();
    /**
     * volatile so that a reader on another thread sees the latest stamp.
     */
    private volatile Long lastCountedAt;

    @Override
    public void inc(K key) {
        add(key, 1);
    }

    @Override
    public void add(K key, long value) {
        // computeIfAbsent creates at most one adder per key; add(key, 0) still creates the key and
        // moves the stamp.
        counters.computeIfAbsent(key, k -> new LongAdder()).add(value);
        lastCountedAt = CommonConfiguration.SYSTEM_CLOCK.millis();
    }

    @Override
    public long get(K key) {
        // A key with no adder reads as 0 rather than null.
        return Optional.ofNullable(counters.get(key)).map(LongAdder::sum).orElse(0L);
    }

    @Override
    public Collection<K> getKeys() {
        // A live view of the map's keys, so keys added later show up in it.
        return counters.keySet();
    }

    @Override
    public Long getExtendedValue() {
        return lastCountedAt;
    }
}
