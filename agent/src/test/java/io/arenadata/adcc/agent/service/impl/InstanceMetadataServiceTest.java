/*
 * Feeds InstanceMetadataService a real Eureka ApplicationInfoManager, build properties and a
 * LoadRatioProvider over counters the test fills by hand. It calls init once, then update, and
 * reads the result from the manager's InstanceInfo metadata. A second update, made after one
 * counter grows, shows that the totals and the per-update processed count are both rewritten.
 */
package io.arenadata.adcc.agent.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.netflix.appinfo.ApplicationInfoManager;

import io.arenadata.adcc.agent.properties.AdbUtilityServiceProperties;
import io.arenadata.adcc.agent.provider.CounterServiceProvider;
import io.arenadata.adcc.agent.provider.LoadRatioProvider;
import io.arenadata.adcc.common.model.instance.InstanceMetadataType;

import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.springframework.boot.info.BuildProperties;
import org.springframework.cloud.commons.util.InetUtils;
import org.springframework.cloud.commons.util.InetUtilsProperties;
import org.springframework.cloud.netflix.eureka.EurekaInstanceConfigBean;
import org.springframework.cloud.netflix.eureka.InstanceInfoFactory;

/**
 * The registry metadata carries the build name and version, the GP role and the load
 * counters per message name.
 */
class InstanceMetadataServiceTest {

    @Test
    void metadataCarriesNameVersionRoleAndLoadCounters() {
        CounterServiceProvider counters = new CounterServiceProvider();
        // in and out take an amount per message name, and failed is raised by one. Each is
        // expected under load.ratio.in., load.ratio.out. or load.ratio.failed. followed by that
        // name, as a decimal string.
        counters.getIn().add("Query", 3);
        counters.getOut().add("Query", 2);
        counters.getFailed().inc("SpillAggregateSnapshot");

        // built as the Eureka client auto-configuration builds it
        EurekaInstanceConfigBean config = new EurekaInstanceConfigBean(new InetUtils(new InetUtilsProperties()));
        config.setAppname("adcc-agent");
        ApplicationInfoManager manager = new ApplicationInfoManager(config, new InstanceInfoFactory().create(config));
        Properties build = new Properties();
        build.setProperty("name", "adcc-agent");
        build.setProperty("version", "1.2.3");
        AdbUtilityServiceProperties utility = new AdbUtilityServiceProperties();
        utility.setEnabled(true);
        InstanceMetadataService service = new InstanceMetadataService(
                manager, new BuildProperties(build), new LoadRatioProvider(counters), utility);

        service.init();
        service.update(30);

        // The map is fetched once and read again after the second update, so the service is
        // expected to write into this same map object.
        Map<String, String> metadata = manager.getInfo().getMetadata();
        assertEquals("adcc-agent", metadata.get(InstanceMetadataType.NAME.getValue()));
        assertEquals("1.2.3", metadata.get(InstanceMetadataType.VERSION.getValue()));
        assertEquals("DISPATCH", metadata.get(InstanceMetadataType.GP_ROLE.getValue()));
        assertEquals("3", metadata.get("load.ratio.in.Query"));
        assertEquals("2", metadata.get("load.ratio.out.Query"));
        assertEquals("1", metadata.get("load.ratio.failed.SpillAggregateSnapshot"));
        assertEquals("30", metadata.get("load.ratio.delay"));
        // 2 is the Query out total, not in plus out, so this count follows sent messages only;
        // nothing was sent before the first update.
        assertEquals("2", metadata.get("load.ratio.last_processed_messages"));

        // Out for Query goes from 2 to 7. The out key then shows the total 7, and
        // last_processed_messages shows 5, which is 7 minus the 2 seen at the previous update.
        counters.getOut().add("Query", 5);
        service.update(30);
        assertEquals("7", metadata.get("load.ratio.out.Query"));
        assertEquals("5", metadata.get("load.ratio.last_processed_messages"), "sent since the last update");
    }
}
