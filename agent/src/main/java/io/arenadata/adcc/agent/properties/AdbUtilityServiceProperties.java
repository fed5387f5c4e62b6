/*
 * Binds the adcc-agent.utility.service.enabled flag from Spring configuration, defaulting to false
 * when unset.
 */
package io.arenadata.adcc.agent.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@Data
@ConfigurationProperties("adcc-agent.utility.service")
public class AdbUtilityServiceProperties {
    private boolean enabled;
}
