/*
 * Binds the adcc-agent.hazelcast settings.
 */
package io.arenadata.adcc.agent.properties;

import java.util.List;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Members (host:port) that the embedded Hazelcast instance joins over TCP/IP.
 */
@Data
@Component
@ConfigurationProperties("adcc-agent.hazelcast")
public class HazelcastProperties {
    /**
     * Empty when the setting is absent.
     */
    private List<String> addresses = List.of();
}
