/*
 * Refreshes the backend server list held by GrpcServersService on a fixed delay, in milliseconds,
 * read from server.grpc.updateServersDelay.
 */
package io.arenadata.adcc.agent.scheduler;

import io.arenadata.adcc.agent.grpc.GrpcServersService;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
@EnableScheduling
public class GrpcServerServiceScheduler {

    private static final String NAME = GrpcServerServiceScheduler.class.getSimpleName();

    private final GrpcServersService grpcServersService;

    /**
     * initialDelay 0 runs the first refresh as soon as scheduling starts instead of after one
     * delay.
     */
    @Scheduled(fixedDelayString = "${server.grpc.updateServersDelay}", initialDelay = 0)
    public void schedule() {
        // Errors are caught and logged with the scheduler name, so the next refresh still runs
        // after the delay.
        try {
            log.trace("Start scheduler {}", NAME);
            grpcServersService.updateBackendServers();
        } catch (Exception e) {
            log.error("Error running scheduler {}. {}", NAME, e.getMessage(), e);
        }
    }
}
