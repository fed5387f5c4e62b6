/*
 * Holds the dump settings that Spring Boot binds through the setters, and gives them value-based
 * equals, hashCode and toString. SocketExecutorProperties receives this bean in its constructor
 * and folds its equals and hashCode into its own, so the methods here decide whether two socket
 * executor settings match.
 */
package io.arenadata.adcc.agent.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Bound from "adcc-agent.socket-executor.dump", one level under the socket executor prefix. Unset
 * keys leave dumpSize 0, dumpAll false and dumpFormat null.
 */
@Component
@ConfigurationProperties("adcc-agent.socket-executor.dump")
public class DumpProperties {

    private int dumpSize;
    private String dumpFormat;
    private boolean dumpAll;

    public int getDumpSize() {
        return dumpSize;
    }

    public String getDumpFormat() {
        return dumpFormat;
    }

    public boolean isDumpAll() {
        return dumpAll;
    }

    /**
     * Any int is stored as is, so a zero or negative size is accepted here.
     */
    public void setDumpSize(int dumpSize) {
        this.dumpSize = dumpSize;
    }

    public void setDumpFormat(String dumpFormat) {
        this.dumpFormat = dumpFormat;
    }

    public void setDumpAll(boolean dumpAll) {
        this.dumpAll = dumpAll;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // A null argument fails this instanceof test and returns false before any field is read.
        if (!(o instanceof DumpProperties)) return false;
        final DumpProperties other = (DumpProperties) o;
        // Checking canEqual on the other object keeps equality symmetric with subclasses.
        if (!other.canEqual(this)) return false;
        // The two primitive fields are compared before dumpFormat, so a mismatch there returns
        // without touching the string.
        if (this.getDumpSize() != other.getDumpSize()) return false;
        if (this.isDumpAll() != other.isDumpAll()) return false;
        final Object this$dumpFormat = this.getDumpFormat();
        final Object other$dumpFormat = other.getDumpFormat();
        // A null dumpFormat matches only another null. Otherwise String.equals decides, and it is
        // case-sensitive.
        if (this$dumpFormat == null ? other$dumpFormat != null : !this$dumpFormat.equals(other$dumpFormat))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DumpProperties;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getDumpSize();
        // Example: dumpSize 10, dumpAll true and dumpFormat null give ((1*59+10)*59+79)*59+43 =
        // 244893.
        result = result * PRIME + (this.isDumpAll() ? 79 : 97);
        final Object $dumpFormat = this.getDumpFormat();
        // A set dumpFormat adds its String.hashCode, so equal formats give equal hashes, as equals
        // requires.
        result = result * PRIME + ($dumpFormat == null ? 43 : $dumpFormat.hashCode());
        return result;
    }

    public String toString() {
        return "DumpProperties(dumpSize=" + this.getDumpSize() + ", dumpFormat=" + this.getDumpFormat() + ", dumpAll=" + this.isDumpAll() + ")";
    }
}
