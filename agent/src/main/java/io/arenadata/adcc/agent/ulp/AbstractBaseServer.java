/*
 * Base for the ULP servers. It gives each server a logger named after the concrete class and a
 * packet counter that many threads can increment. It also shuts down the worker pool on stop.
 */
package io.arenadata.adcc.agent.ulp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.LongAdder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds what every ULP server shares: the worker pool, the logger and the count of received packets.
 */
public abstract class AbstractBaseServer {
    /**
     * getClass gives the runtime subclass, so each server logs under its own name.
     */
    protected final Logger logger = LoggerFactory.getLogger(getClass());
    /**
     * LongAdder keeps concurrent increments cheap when many workers count at once.
     */
    protected final LongAdder counter = new LongAdder();
    private final ExecutorService workers;

    protected AbstractBaseServer(ExecutorService workers) {
        this.workers = workers;
    }

    public void inc() {
        counter.increment();
    }

    /**
     * Shuts the worker pool down; the pool may be shared, and a second shutdown does nothing.
     */
    public void stop() {
        workers.shutdown();
    }
}
