/*
 * Starts the agent as a Spring Boot application, letting auto-configuration and component scanning
 * build its beans.
 */
package io.arenadata.adcc.agent;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class AdccAgentApplication {

    public static void main(String[] args) {
        SpringApplication.run(AdccAgentApplication.class, args);
    }
}
