/*
 * Holds the metric query interval, host name and copy factor that Spring Boot binds through the
 * setters, and gives them value-based equals, hashCode and toString. Every field has a setter, so
 * an instance that is changed while it sits in a hash-based collection stays filed under its old
 * hash.
 */
package io.arenadata.adcc.agent.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Bound from the top-level "metric" prefix, not under "adcc-agent". Unset keys leave
 * queryIntervalInSeconds and copyFactor 0 and hostName null.
 */
@Component
@ConfigurationProperties("metric")
public class ProcessMetricExecutorProperties {

    /**
     * Stored as given with no range check, so zero or negative values pass through.
     */
    private int queryIntervalInSeconds;
    private String hostName;
    private int copyFactor;

    public int getQueryIntervalInSeconds() {
        return queryIntervalInSeconds;
    }

    public String getHostName() {
        return hostName;
    }

    public int getCopyFactor() {
        return copyFactor;
    }

    public void setQueryIntervalInSeconds(int queryIntervalInSeconds) {
        this.queryIntervalInSeconds = queryIntervalInSeconds;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setCopyFactor(int copyFactor) {
        this.copyFactor = copyFactor;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // A null argument fails this instanceof test, so equals returns false for null.
        if (!(o instanceof ProcessMetricExecutorProperties)) return false;
        final ProcessMetricExecutorProperties other = (ProcessMetricExecutorProperties) o;
        // Checking canEqual on the other object keeps equality symmetric with subclasses.
        if (!other.canEqual(this)) return false;
        // Both ints are compared before hostName, so the string comparison runs only when they
        // already match.
        if (this.getQueryIntervalInSeconds() != other.getQueryIntervalInSeconds()) return false;
        if (this.getCopyFactor() != other.getCopyFactor()) return false;
        final Object this$hostName = this.getHostName();
        final Object other$hostName = other.getHostName();
        // Two null host names count as equal. Otherwise String.equals decides, and it is
        // case-sensitive.
        if (this$hostName == null ? other$hostName != null : !this$hostName.equals(other$hostName)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ProcessMetricExecutorProperties;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Example: interval 30, copyFactor 2 and hostName null give ((1*59+30)*59+2)*59+43 =
        // 309970.
        result = result * PRIME + this.getQueryIntervalInSeconds();
        result = result * PRIME + this.getCopyFactor();
        final Object $hostName = this.getHostName();
        // A set hostName adds its String.hashCode, so equal names hash alike, as equals requires.
        result = result * PRIME + ($hostName == null ? 43 : $hostName.hashCode());
        return result;
    }

    public String toString() {
        // A null hostName prints as the text null.
        return "ProcessMetricExecutorProperties(queryIntervalInSeconds=" + this.getQueryIntervalInSeconds() + ", hostName=" + this.getHostName() + ", copyFactor=" + this.getCopyFactor() + ")";
    }
}
