/*
 * Holds socket executor settings that Spring Boot binds from the "adcc-agent.socket-executor"
 * prefix. These are a flag for dumping and a DumpProperties object received through the
 * constructor. equals, hashCode and toString cover both fields.
 */
package io.arenadata.adcc.agent.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties("adcc-agent.socket-executor")
public class SocketExecutorProperties {

    /**
     * Stays false unless a value is bound or set.
     */
    private boolean dumpEnabled;
    private DumpProperties dumpProperties;

    /**
     * As the single constructor of a component, it takes the container's DumpProperties bean. The
     * setter can later replace it, including with null.
     */
    public SocketExecutorProperties(DumpProperties dumpProperties) {
        this.dumpProperties = dumpProperties;
    }

    public boolean isDumpEnabled() {
        return dumpEnabled;
    }

    public DumpProperties getDumpProperties() {
        return dumpProperties;
    }

    public void setDumpEnabled(boolean dumpEnabled) {
        this.dumpEnabled = dumpEnabled;
    }

    public void setDumpProperties(DumpProperties dumpProperties) {
        this.dumpProperties = dumpProperties;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SocketExecutorProperties)) return false;
        final SocketExecutorProperties other = (SocketExecutorProperties) o;
        // The reverse canEqual call preserves symmetry when subclasses override it.
        if (!other.canEqual(this)) return false;
        if (this.isDumpEnabled() != other.isDumpEnabled()) return false;
        final Object this$dumpProperties = this.getDumpProperties();
        final Object other$dumpProperties = other.getDumpProperties();
        // A null dumpProperties equals only null. Otherwise DumpProperties.equals decides.
        if (this$dumpProperties == null ? other$dumpProperties != null : !this$dumpProperties.equals(other$dumpProperties))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SocketExecutorProperties;
    }

    @Override
    public int hashCode() {
        // With dumping on and null dump properties, the hash is 1 * 59 + 79 = 138, then 138 * 59 +
        // 43 = 8185.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isDumpEnabled() ? 79 : 97);
        final Object $dumpProperties = this.getDumpProperties();
        result = result * PRIME + ($dumpProperties == null ? 43 : $dumpProperties.hashCode());
        return result;
    }

    public String toString() {
        return "SocketExecutorProperties(dumpEnabled=" + this.isDumpEnabled() + ", dumpProperties=" + this.getDumpProperties() + ")";
    }
}
