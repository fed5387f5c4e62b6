/*
 * Triggers ClusterArchivedProvider.update on a fixed delay, keeping the cached archived flag
 * current for callers of its get method.
 */
package io.arenadata.adcc.agent.scheduler;

import io.arenadata.adcc.agent.provider.ClusterArchivedProvider;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
@EnableScheduling
public class UpdateClusterArchivedScheduler {

    private static final String NAME = UpdateClusterArchivedScheduler.class.getSimpleName();
    private final ClusterArchivedProvider clusterArchivedProvider;

    /**
     * No timeUnit is given, so the value is in milliseconds; until an update has succeeded, the
     * provider reports false.
     */
    @Scheduled(fixedDelayString = "${adcc-agent.updateClusterArchivedDelay}")
    public void schedule() {
        // Errors are logged with the scheduler name, and the next run still comes after the delay.
        try {
            log.trace("Start scheduler {}", NAME);
            clusterArchivedProvider.update();
        } catch (Exception e) {
            log.error("Error running scheduler {}. {}", NAME, e.getMessage(), e);
        }
    }

}
