/*
 * Runs ProcessMetricExecutor.execute on a fixed delay of metric.queryIntervalInSeconds seconds.
 */
package io.arenadata.adcc.agent.scheduler;

import io.arenadata.adcc.agent.metrics.executor.ProcessMetricExecutor;

import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
@EnableScheduling
public class ProcessMetricScheduler {

    private static final String NAME = ProcessMetricScheduler.class.getSimpleName();
    private final ProcessMetricExecutor processMetricExecutor;

    /**
     * The delay counts from the end of a run, so a slow execute pushes the next run back rather
     * than overlapping it.
     */
    @Scheduled(fixedDelayString = "${metric.queryIntervalInSeconds}", timeUnit = TimeUnit.SECONDS)
    public void schedule() {
        // Exceptions are logged with the scheduler name and do not propagate out of the scheduled
        // call.
        try {
            log.trace("Start scheduler {}", NAME);
            processMetricExecutor.execute();
        } catch (Exception e) {
            log.error("Error running scheduler {}. {}", NAME, e.getMessage(), e);
        }
    }

}
