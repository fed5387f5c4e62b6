/*
 * Pairs the summed process figures with the ids they were summed for.
 */
package io.arenadata.adcc.agent.metrics.model;

/**
 * The summed process figures of one session, segment and command.
 */
public class AdccMetrics {
    private final ProcessMetrics processMetrics;
    /**
     * The key the figures belong to.
     */
    private final GpMetrics gpMetrics;

    public AdccMetrics(ProcessMetrics processMetrics, GpMetrics gpMetrics) {
        this.processMetrics = processMetrics;
        this.gpMetrics = gpMetrics;
    }

    public ProcessMetrics getProcessMetrics() {
        return processMetrics;
    }

    public GpMetrics getGpMetrics() {
        return gpMetrics;
    }
}
