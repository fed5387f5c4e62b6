/*
 * Holds agent settings that Spring Boot binds from the "adcc-agent" prefix: a cluster name, four
 * delay values, a default rate limit, an OLAP flag and a nested UlpWorkerProperties object. The
 * nested object comes in through the constructor, and every field also has a setter. Other beans
 * read the values through the getters. equals, hashCode and toString cover all eight fields, and
 * the nested object is compared and hashed through its own equals and hashCode.
 */
package io.arenadata.adcc.agent.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties("adcc-agent")
public class AdccAgentProperties {

    private String clusterName;
    private int executeSendMetricsDelay;
    private int updateActiveQueriesDelay;
    private int updateClusterArchivedDelay;
    private int updateRateLimitDelay;
    private int defaultRateLimit;
    private boolean olapMode;
    /**
     * Set by the constructor but replaceable through its setter with no null check, so equals and
     * hashCode below treat it as possibly null.
     */
    private UlpWorkerProperties ulpWorkerProperties;

    /**
     * Being the only constructor of a component, it receives the container's UlpWorkerProperties
     * bean as its argument.
     */
    public AdccAgentProperties(UlpWorkerProperties ulpWorkerProperties) {
        this.ulpWorkerProperties = ulpWorkerProperties;
    }

    public String getClusterName() {
        return clusterName;
    }

    public int getExecuteSendMetricsDelay() {
        return executeSendMetricsDelay;
    }

    public int getUpdateActiveQueriesDelay() {
        return updateActiveQueriesDelay;
    }

    public int getUpdateClusterArchivedDelay() {
        return updateClusterArchivedDelay;
    }

    public int getUpdateRateLimitDelay() {
        return updateRateLimitDelay;
    }

    public int getDefaultRateLimit() {
        return defaultRateLimit;
    }

    public boolean isOlapMode() {
        return olapMode;
    }

    public UlpWorkerProperties getUlpWorkerProperties() {
        return ulpWorkerProperties;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public void setExecuteSendMetricsDelay(int executeSendMetricsDelay) {
        this.executeSendMetricsDelay = executeSendMetricsDelay;
    }

    public void setUpdateActiveQueriesDelay(int updateActiveQueriesDelay) {
        this.updateActiveQueriesDelay = updateActiveQueriesDelay;
    }

    public void setUpdateClusterArchivedDelay(int updateClusterArchivedDelay) {
        this.updateClusterArchivedDelay = updateClusterArchivedDelay;
    }

    public void setUpdateRateLimitDelay(int updateRateLimitDelay) {
        this.updateRateLimitDelay = updateRateLimitDelay;
    }

    public void setDefaultRateLimit(int defaultRateLimit) {
        this.defaultRateLimit = defaultRateLimit;
    }

    public void setOlapMode(boolean olapMode) {
        this.olapMode = olapMode;
    }

    public void setUlpWorkerProperties(UlpWorkerProperties ulpWorkerProperties) {
        this.ulpWorkerProperties = ulpWorkerProperties;
    }

    @Override
    public boolean equals(Object o) {
        // An identity match returns true at once, before any field is read.
        if (o == this) return true;
        if (!(o instanceof AdccAgentProperties)) return false;
        final AdccAgentProperties other = (AdccAgentProperties) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual, so a parent instance and a subclass instance are never
        // equal in only one direction.
        if (!other.canEqual(this)) return false;
        // The six primitive fields are compared first with plain inequality, so the cheaper checks
        // fail fast before any object comparison.
        if (this.getExecuteSendMetricsDelay() != other.getExecuteSendMetricsDelay()) return false;
        if (this.getUpdateActiveQueriesDelay() != other.getUpdateActiveQueriesDelay()) return false;
        if (this.getUpdateClusterArchivedDelay() != other.getUpdateClusterArchivedDelay()) return false;
        if (this.getUpdateRateLimitDelay() != other.getUpdateRateLimitDelay()) return false;
        if (this.getDefaultRateLimit() != other.getDefaultRateLimit()) return false;
        if (this.isOlapMode() != other.isOlapMode()) return false;
        final Object this$clusterName = this.getClusterName();
        final Object other$clusterName = other.getClusterName();
        // A null cluster name equals only another null; otherwise String.equals decides.
        if (this$clusterName == null ? other$clusterName != null : !this$clusterName.equals(other$clusterName))
            return false;
        final Object this$ulpWorkerProperties = this.getUlpWorkerProperties();
        final Object other$ulpWorkerProperties = other.getUlpWorkerProperties();
        if (this$ulpWorkerProperties == null ? other$ulpWorkerProperties != null : !this$ulpWorkerProperties.equals(other$ulpWorkerProperties))
            return false;
        return true;
    }

    /**
     * Subclasses that add state can override this to return false for plain AdccAgentProperties
     * instances, which equals relies on.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AdccAgentProperties;
    }

    @Override
    public int hashCode() {
        // Each field folds into the running int as result * 59 + fieldHash, so field order matters
        // and overflow simply wraps. For example, all five ints set to 0 with the flag false gives
        // 59, 3481, 205379, 12117361 and 714924299, before the flag's 97 is added in the next
        // step.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getExecuteSendMetricsDelay();
        result = result * PRIME + this.getUpdateActiveQueriesDelay();
        result = result * PRIME + this.getUpdateClusterArchivedDelay();
        result = result * PRIME + this.getUpdateRateLimitDelay();
        result = result * PRIME + this.getDefaultRateLimit();
        // Booleans contribute 79 for true and 97 for false instead of 1 and 0.
        result = result * PRIME + (this.isOlapMode() ? 79 : 97);
        final Object $clusterName = this.getClusterName();
        // A null reference contributes the fixed value 43, matching how equals treats two nulls as
        // equal.
        result = result * PRIME + ($clusterName == null ? 43 : $clusterName.hashCode());
        final Object $ulpWorkerProperties = this.getUlpWorkerProperties();
        result = result * PRIME + ($ulpWorkerProperties == null ? 43 : $ulpWorkerProperties.hashCode());
        return result;
    }

    /**
     * The nested object is printed through its own toString, and a null field prints as the text
     * null.
     */
    public String toString() {
        return "AdccAgentProperties(clusterName=" + this.getClusterName() + ", executeSendMetricsDelay=" + this.getExecuteSendMetricsDelay() + ", updateActiveQueriesDelay=" + this.getUpdateActiveQueriesDelay() + ", updateClusterArchivedDelay=" + this.getUpdateClusterArchivedDelay() + ", updateRateLimitDelay=" + this.getUpdateRateLimitDelay() + ", defaultRateLimit=" + this.getDefaultRateLimit() + ", olapMode=" + this.isOlapMode() + ", ulpWorkerProperties=" + this.getUlpWorkerProperties() + ")";
    }
}
