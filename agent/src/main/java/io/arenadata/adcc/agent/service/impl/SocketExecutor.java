/*
 * Starts and stops the socket-based packet servers through AbstractExecutor, handing it this
 * class's logger.
 */
package io.arenadata.adcc.agent.service.impl;

import io.arenadata.adcc.agent.factory.ThreadFactory;
import io.arenadata.adcc.agent.service.SourceExecutor;
import io.arenadata.adcc.agent.ulp.UlpServer;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs each socket server on its own thread.
 */
public class SocketExecutor extends AbstractExecutor implements SourceExecutor {

    private static final Logger logger = LoggerFactory.getLogger(SocketExecutor.class);

    public SocketExecutor(Collection<UlpServer> ulpServers, ThreadFactory threadFactory) {
        // The logger is passed up so AbstractExecutor's messages appear under this class's name.
        super(logger, ulpServers, threadFactory);
    }

    @Override
    public void start() {
        // Both overrides only delegate to AbstractExecutor.
        super.start();
    }

    @Override
    public void stop() {
        super.stop();
    }
}
