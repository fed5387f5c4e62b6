/*
 * Pushes the agent's load figures into its instance metadata through
 * InstanceMetadataService.update, every eureka.update.counter.interval seconds.
 */
package io.arenadata.adcc.agent.scheduler;

import io.arenadata.adcc.agent.service.impl.InstanceMetadataService;

import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@EnableScheduling
public class InstanceMetadataUpdateScheduler {

    private static final String NAME = InstanceMetadataUpdateScheduler.class.getSimpleName();
    private final InstanceMetadataService instanceMetadataService;

    /**
     * Read from the same property as the schedule and passed to update, so the metadata carries
     * the interval it is refreshed at; the value must parse as an int.
     */
    private final int delay;

    public InstanceMetadataUpdateScheduler(InstanceMetadataService instanceMetadataService,
                                           @Value("${eureka.update.counter.interval}") int delay) {
        this.instanceMetadataService = instanceMetadataService;
        this.delay = delay;
    }

    /**
     * timeUnit SECONDS makes the property a count of seconds: 30 means 30 seconds from the end of
     * one run to the start of the next.
     */
    @Scheduled(fixedDelayString = "${eureka.update.counter.interval}", timeUnit = TimeUnit.SECONDS)
    public void schedule() {
        // Errors are logged with the scheduler name instead of escaping the scheduled method.
        try {
            log.trace("Start scheduler {}", NAME);
            instanceMetadataService.update(delay);
        } catch (Exception e) {
            log.error("Error running scheduler {}. {}", NAME, e.getMessage(), e);
        }
    }

}
