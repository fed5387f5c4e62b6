/*
 * Process-wide singleton that makes named threads from ThreadNames; the threads it returns are not
 * started, so callers must call start themselves.
 */
package io.arenadata.adcc.agent.factory;

import io.arenadata.adcc.agent.enums.ThreadNames;

public class ThreadFactory {
    private static final ThreadFactory instance = new ThreadFactory();

    private ThreadFactory() {
    }

    public static ThreadFactory getInstance() {
        return instance;
    }

    public Thread get(Runnable func, ThreadNames name) {
        return new Thread(func, name.getName());
    }
}
