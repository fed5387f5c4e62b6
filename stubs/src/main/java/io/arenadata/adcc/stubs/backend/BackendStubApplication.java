/*
 * Stand-in for the backend: the Eureka registry (HTTP port 8761) and the backend's gRPC servers
 * (DiscoveryServerService and AdccService, port 9090) that the agent talks to.
 */
package io.arenadata.adcc.stubs.backend;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.eureka.server.EnableEurekaServer;

@SpringBootApplication
@EnableEurekaServer
public class BackendStubApplication {

    public static void main(String[] args) {
        SpringApplication.run(BackendStubApplication.class, args);
    }
}
