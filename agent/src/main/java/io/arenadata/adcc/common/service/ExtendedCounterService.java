/*
 * Adds to CounterService one extra value whose type E the implementation chooses.
 */
package io.arenadata.adcc.common.service;

/**
 * A counter that also keeps one value about the counting as a whole.
 */
public interface ExtendedCounterService<K, E> extends CounterService<K> {
    E getExtendedValue();
}
