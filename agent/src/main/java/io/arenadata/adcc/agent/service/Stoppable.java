/*
 * One method that releases what an implementation holds.
 */
package io.arenadata.adcc.agent.service;

public interface Stoppable {
    void stop();
}
