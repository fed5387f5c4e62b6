/*
 * Adds one data listener thread to the inherited per-server threads, starting it after the servers
 * and stopping it after them.
 */
package io.arenadata.adcc.agent.service.impl;

import io.arenadata.adcc.agent.factory.ThreadFactory;
import io.arenadata.adcc.agent.service.SourceExecutor;
import io.arenadata.adcc.agent.ulp.UlpServer;

import java.util.Collection;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileExecutor extends AbstractExecutor implements SourceExecutor {

    private static final Logger logger = LoggerFactory.getLogger(FileExecutor.class);

    private final Thread dataListenerThread;

    public FileExecutor(Collection<UlpServer> ulpServers, ThreadFactory threadFactory, Thread dataListenerThread) {
        super(logger, ulpServers, threadFactory);
        this.dataListenerThread = dataListenerThread;
    }

    @Override
    public void start() {
        // Server threads start first, then the listener.
        super.start();
        dataListenerThread.start();
    }

    @Override
    public void stop() {
        // Servers are interrupted, stopped and joined before the listener is touched.
        super.stop();
        // A null listener is skipped; otherwise it is interrupted and joined, and an interrupt
        // during the join is logged and set again on the current thread.
        Optional.ofNullable(dataListenerThread).ifPresent(thread -> {
            thread.interrupt();
            try {
                if (thread.isAlive()) {
                    thread.join();
                }
            } catch (InterruptedException e) {
                logger.error("threadDataListener: {}", e.getMessage());
                Thread.currentThread().interrupt();
            }
        });
    }

}
