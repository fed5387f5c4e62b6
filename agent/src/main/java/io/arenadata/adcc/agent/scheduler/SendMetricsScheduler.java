/*
 * Calls GrpcClient.send on a fixed delay taken from adcc-agent.executeSendMetricsDelay, logging
 * and swallowing any failure.
 */
package io.arenadata.adcc.agent.scheduler;

import io.arenadata.adcc.agent.grpc.GrpcClient;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Sends the queued query-side messages to the QUERY servers.
 */
@Component
@RequiredArgsConstructor
@Slf4j
@EnableScheduling
public class SendMetricsScheduler {

    /**
     * Used only to name this job in the log lines.
     */
    private static final String NAME = SendMetricsScheduler.class.getSimpleName();
    private final GrpcClient grpcClient;

    /**
     * Fixed delay in milliseconds, counted from the end of the previous run.
     */
    @Scheduled(fixedDelayString = "${adcc-agent.executeSendMetricsDelay}")
    public void schedule() {
        // A failing send is logged with its stack trace. The next run still starts one delay after
        // this one ends.
        try {
            log.trace("Start scheduler {}", NAME);
            grpcClient.send();
        } catch (Exception e) {
            log.error("Error running scheduler {}. {}", NAME, e.getMessage(), e);
        }
    }
}
