/*
 * Creates the Hazelcast member that backs the message caches when olap mode or QPS limiting is on.
 * The config starts from Config.load(), which follows Hazelcast's usual lookup for a
 * configuration. It then sets the cluster name and names the instance after the node's role. It
 * also replaces multicast discovery with TCP/IP discovery against the configured address list. The
 * instance bean is started from that config.
 */
package io.arenadata.adcc.agent.configuration;

import ADBCC.agent.GpRole;

import com.hazelcast.config.Config;
import com.hazelcast.config.NetworkConfig;
import com.hazelcast.config.TcpIpConfig;
import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;

import io.arenadata.adcc.agent.properties.AdbUtilityServiceProperties;
import io.arenadata.adcc.agent.properties.AdccAgentProperties;
import io.arenadata.adcc.agent.properties.HazelcastProperties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnExpression(
    "'${adcc-agent.olapMode}'=='true' || '${adcc-agent.cache.queryIdCache.qpsLimit.enabled}'=='true'")
public class HazelcastConfiguration {
    private static final Logger log = LoggerFactory.getLogger(HazelcastConfiguration.class);

    @Bean
    public Config getConfig(HazelcastProperties hazelcastProperties,
                            AdccAgentProperties adccAgentProperties,
                            AdbUtilityServiceProperties adbUtilityServiceProperties) {
        final Config config = Config.load();
        config.setClusterName(adccAgentProperties.getClusterName());
        // The role follows the utility service flag, the same flag that chooses between the
        // dispatcher and executor configurations, so the instance name matches the cache type
        // built on it.
        config.setInstanceName(adbUtilityServiceProperties.isEnabled()
                ? GpRole.DISPATCH.name() : GpRole.EXECUTE.name());

        NetworkConfig networkConfig = config.getNetworkConfig();
        // With multicast off and TCP/IP on, the member tries to join only the listed addresses.
        networkConfig.getJoin().getMulticastConfig().setEnabled(false);
        TcpIpConfig tcpIpConfig = networkConfig.getJoin().getTcpIpConfig();
        tcpIpConfig.setEnabled(true);
        hazelcastProperties.getAddresses().forEach(tcpIpConfig::addMember);
        config.setNetworkConfig(networkConfig);
        log.debug("Hazelcast configuration: {}", config);
        return config;
    }

    @Bean
    public HazelcastInstance getHazelcastInstance(Config config) {
        // newHazelcastInstance starts the member and joins the cluster while the bean is being
        // created.
        return Hazelcast.newHazelcastInstance(config);
    }
}
