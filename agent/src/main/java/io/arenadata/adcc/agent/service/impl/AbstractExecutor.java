/*
 * Runs each UlpServer on a thread of its own. The constructor makes one thread per server through
 * the ThreadFactory without starting it. start launches them all, and stop interrupts each thread,
 * stops its server and waits for the thread to end.
 */
package io.arenadata.adcc.agent.service.impl;

import io.arenadata.adcc.agent.factory.ThreadFactory;
import io.arenadata.adcc.agent.ulp.UlpServer;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;

public class AbstractExecutor {

    private final Logger logger;

    /**
     * Keyed by server; toMap throws IllegalStateException if two servers in the collection are
     * equal.
     */
    protected Map<UlpServer, Thread> ulpServerThreadMap;

    public AbstractExecutor(Logger logger, Collection<UlpServer> ulpServers, ThreadFactory threadFactory) {
        this.logger = logger;
        this.ulpServerThreadMap = ulpServers.stream().collect(Collectors.toMap(
                Function.identity(),
                s -> threadFactory.get(
                        () -> startUlpServer(s),
                        s.getThreadName()
                )
        ));
    }

    protected void start() {
        // A Thread can be started only once, so calling start a second time throws
        // IllegalThreadStateException.
        ulpServerThreadMap.values().forEach(Thread::start);
    }

    protected void stop() {
        stopUlpServers();
    }

    private void stopUlpServers() {
        ulpServerThreadMap.forEach((server, thread) -> {
            logger.debug("Total received [ULP Server] : {} - {}", server.getThreadName().name(), server.getReceivedCount());
            try {
                // join below returns only after ulpServer.start has returned in startUlpServer.
                thread.interrupt();
                server.stop();
                if (thread.isAlive()) {
                    thread.join();
                }
            } catch (InterruptedException e) {
                logger.error("threadUlpServer: {}", e.getMessage(), e);
                // The interrupt flag is restored, so later join calls in this loop throw at once:
                // the remaining servers are still interrupted and stopped but not waited for.
                Thread.currentThread().interrupt();
            }
        });
    }

    private void startUlpServer(UlpServer ulpServer) {
        try {
            // Exceptions are logged here, so the server thread ends quietly instead of dying with
            // an uncaught exception.
            ulpServer.start();
        } catch (Exception e) {
            logger.error("adccAgent ulpServer.start(): {}", e.getMessage(), e);
        }
    }

}
