/*
 * Binds the "adcc-agent.ulp" settings: a message size limit in kilobytes plus the expiry time and
 * capacity of a filtered-query cache, each 0 when unset.
 */
package io.arenadata.adcc.agent.properties;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Setter
@EqualsAndHashCode
@ToString
@Component
@ConfigurationProperties("adcc-agent.ulp")
public class UlpWorkerProperties {

	@Getter
	private int maxMessageKbSize;

	@Getter
	private int filteredQueryCacheExpireTime;

	@Getter
	private int filteredQueryCacheCapacity;
}
