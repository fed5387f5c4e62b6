/*
 * Publishes this agent's identity and load figures through Eureka's ApplicationInfoManager. After
 * construction, init puts name, version and GP role into the instance metadata. Each later update
 * call sends a fresh LoadRatioProvider snapshot, together with the given delay, through
 * registerAppMetadata.
 */
package io.arenadata.adcc.agent.service.impl;

import ADBCC.agent.GpRole;

import com.netflix.appinfo.ApplicationInfoManager;

import io.arenadata.adcc.agent.properties.AdbUtilityServiceProperties;
import io.arenadata.adcc.agent.provider.LoadRatioProvider;
import io.arenadata.adcc.common.mapper.LoadRatioInfoMapper;
import io.arenadata.adcc.common.model.instance.InstanceMetadataType;

import javax.annotation.PostConstruct;

import lombok.val;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.info.BuildProperties;
import org.springframework.stereotype.Service;

@Service
public class InstanceMetadataService {
    private static final Logger log = LoggerFactory.getLogger(InstanceMetadataService.class);

    private final ApplicationInfoManager applicationInfoManager;
    private final BuildProperties buildProperties;
    private final LoadRatioProvider loadRatioProvider;
    private final AdbUtilityServiceProperties adbUtilityServiceProperties;

    public InstanceMetadataService(ApplicationInfoManager applicationInfoManager,
                                   BuildProperties buildProperties,
                                   LoadRatioProvider loadRatioProvider,
                                   AdbUtilityServiceProperties adbUtilityServiceProperties) {
        this.applicationInfoManager = applicationInfoManager;
        this.buildProperties = buildProperties;
        this.loadRatioProvider = loadRatioProvider;
        this.adbUtilityServiceProperties = adbUtilityServiceProperties;
    }

    @PostConstruct
    public void init() {
        // DISPATCH when the utility service is enabled, EXECUTE otherwise.
        val role = adbUtilityServiceProperties.isEnabled() ? GpRole.DISPATCH : GpRole.EXECUTE;
        // A failure here is only logged, so the bean still starts, just without these entries.
        try {
            var metadata = applicationInfoManager.getInfo().getMetadata();
            // Name and version come from Spring Boot's build info.
            metadata.put(InstanceMetadataType.NAME.getValue(), buildProperties.getName());
            metadata.put(InstanceMetadataType.VERSION.getValue(), buildProperties.getVersion());
            metadata.put(InstanceMetadataType.GP_ROLE.getValue(), role.name());

        } catch (Exception e) {
            log.error("Cannot create init instance metadata map: {}", e.getMessage(), e);
        }

    }

    public void update(int delay) {
        // Each call runs LoadRatioProvider.get, which moves its out-message baseline forward, so
        // the reported delta covers only the out messages since the previous update. Exceptions
        // are not caught here and go to the caller.
        applicationInfoManager.registerAppMetadata(LoadRatioInfoMapper.getInstanceMetadata(loadRatioProvider.get(),
                delay));
    }


}
