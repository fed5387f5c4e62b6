/*
 * Calls SendService.addMetricCounters over and over, waiting transaction-count.interval
 * milliseconds after each run ends before the next one starts, so runs never overlap.
 */
package io.arenadata.adcc.agent.scheduler;

import io.arenadata.adcc.agent.grpc.SendService;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;

@RequiredArgsConstructor
@Slf4j
@EnableScheduling
public class AddMetricCountersScheduler {

    private static final String NAME = AddMetricCountersScheduler.class.getSimpleName();

    private final SendService sendService;

    @Scheduled(fixedDelayString = "${transaction-count.interval}")
    public void schedule() {
        // Errors are logged with the scheduler name instead of escaping the scheduled method.
        try {
            log.trace("Start scheduler {}", NAME);
            sendService.addMetricCounters();
        } catch (Exception e) {
            log.error("Error running scheduler {}. {}", NAME, e.getMessage(), e);
        }
    }
}
