/*
 * Generic counter contract per key; the caller chooses the key type, such as message names.
 */
package io.arenadata.adcc.common.service;

import java.util.Collection;

/**
 * Counts events per key.
 */
public interface CounterService<K> {
    void inc(K key);

    void add(K key, long value);

    /**
     * 0 for a key that was never counted.
     */
    long get(K key);

    Collection<K> getKeys();
}
