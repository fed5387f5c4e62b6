/*
 * Creates the counter services once, so every component that injects this bean counts into the
 * same instances.
 */
package io.arenadata.adcc.agent.provider;

import io.arenadata.adcc.common.service.CounterService;
import io.arenadata.adcc.common.service.ExtendedCounterService;
import io.arenadata.adcc.common.service.impl.CounterServiceImpl;

import org.springframework.stereotype.Component;

/**
 * The one set of message counters that the receivers, the sender and the load report share.
 */
@Component
public class CounterServiceProvider {
    /**
     * Counts received messages by string key.
     */
    private final CounterService<String> in = new CounterServiceImpl<>();
    /**
     * The extended counter also carries a Long value per key, beyond the plain counts.
     */
    private final ExtendedCounterService<String, Long> out = new CounterServiceImpl<>();
    /**
     * Counts messages that could not be handled.
     */
    private final CounterService<String> failed = new CounterServiceImpl<>();

    public CounterService<String> getIn() {
        return in;
    }

    public ExtendedCounterService<String, Long> getOut() {
        return out;
    }

    public CounterService<String> getFailed() {
        return failed;
    }
}
