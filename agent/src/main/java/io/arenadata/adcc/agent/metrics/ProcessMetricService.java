/*
 * Source of the GpMetrics set and the AdccMetrics list that ProcessMetricExecutor converts and
 * sends.
 */
package io.arenadata.adcc.agent.metrics;

import io.arenadata.adcc.agent.metrics.model.AdccMetrics;
import io.arenadata.adcc.agent.metrics.model.GpMetrics;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public interface ProcessMetricService {
    Set<GpMetrics> getGpMetrics();

    List<AdccMetrics> getMetrics() throws IOException;
}
