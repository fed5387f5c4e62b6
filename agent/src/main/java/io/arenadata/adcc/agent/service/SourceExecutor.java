/*
 * Lets the context start packet reception and, through Stoppable, end it.
 */
package io.arenadata.adcc.agent.service;

/**
 * Runs the packet receivers from start() until stop().
 */
public interface SourceExecutor extends Stoppable {
    void start();
}
