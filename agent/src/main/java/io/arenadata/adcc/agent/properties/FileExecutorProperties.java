package io.arenadata.adcc.agent.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Settings of the file source (adcc-agent.file-executor). No source type starts FileExecutor, so
 * no setting is read yet; the bean exists because SourceExecutorProperties holds it.
 */
@Component
@ConfigurationProperties("adcc-agent.file-executor")
public class FileExecutorProperties {
}
