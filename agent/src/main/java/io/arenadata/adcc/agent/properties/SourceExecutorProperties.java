/*
 * Binds the "adcc-agent.source-executor" configuration keys into a Spring component whose fields
 * are read through getters. The file and socket executor settings are not created here but handed
 * in through the constructor.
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
@ConfigurationProperties("adcc-agent.source-executor")
public class SourceExecutorProperties {

	@Getter
	private String source;

	@Getter
	private String socketFolder;

	@Getter
	private String ulpSocketName;

	@Getter
	private String nodeMetricSocketName;

	/**
	 * As int fields, ulpPort and workerPoolSize stay 0 when their keys are absent.
	 */
	@Getter
	private int ulpPort;

	@Getter
	private int workerPoolSize;

	@Getter
	private FileExecutorProperties fileExecutorProperties;

	@Getter
	private SocketExecutorProperties socketExecutorProperties;

	/**
	 * Spring supplies both nested property components as constructor arguments when it creates
	 * this bean.
	 */
	public SourceExecutorProperties(FileExecutorProperties fileExecutorProperties,
	                                SocketExecutorProperties socketExecutorProperties) {
		this.fileExecutorProperties = fileExecutorProperties;
		this.socketExecutorProperties = socketExecutorProperties;
	}
}
