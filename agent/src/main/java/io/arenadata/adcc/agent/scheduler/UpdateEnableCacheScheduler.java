/*
 * Calls DispatchCacheableQpsLimitAdccClient.updateEnabled on a fixed delay, in milliseconds, read
 * from adcc-agent.cache.queryIdCache.qpsLimit.updateEnableInterval.
 */
package io.arenadata.adcc.agent.scheduler;

import io.arenadata.adcc.agent.grpc.DispatchCacheableQpsLimitAdccClient;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;

@RequiredArgsConstructor
@Slf4j
@EnableScheduling
public class UpdateEnableCacheScheduler {

    private static final String NAME = UpdateEnableCacheScheduler.class.getSimpleName();

    private final DispatchCacheableQpsLimitAdccClient dispatchCacheableQpsLimitAdccClient;

    /**
     * The delay counts from the end of one run, so a slow updateEnabled call delays the next one
     * rather than overlapping it.
     */
    @Scheduled(fixedDelayString = "${adcc-agent.cache.queryIdCache.qpsLimit.updateEnableInterval}")
    public void schedule() {
        // Errors are logged with the scheduler name, and the next run still comes after the delay.
        try {
            log.trace("Start scheduler {}", NAME);
            dispatchCacheableQpsLimitAdccClient.updateEnabled();
        } catch (Exception e) {
            log.error("Error running scheduler {}. {}", NAME, e.getMessage(), e);
        }
    }
}
