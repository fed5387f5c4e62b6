/*
 * Thread factory that numbers new threads from one atomic counter, so concurrent calls on a
 * factory never give two threads the same name.
 */
package io.arenadata.adcc.agent.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names pool threads prefix-1, prefix-2 and so on.
 */
public class AdccThreadFactory implements ThreadFactory {
    private final String prefix;
    private final AtomicInteger number = new AtomicInteger();

    public AdccThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, prefix + "-" + number.incrementAndGet());
    }
}
