/*
 * Describes per-metric columns for CPU, memory, virtual memory, read, write and spill figures,
 * each named by a dotted path under "systemMetrics". Every column is sortable and none is
 * required. The static helpers group the constants into families of two or three for callers to
 * take as a block. The commands variants drop the Max column that the transactions variants
 * include.
 */
package io.arenadata.adcc.common.enums.columns.systemmetric;

import io.arenadata.adcc.common.enums.columns.Column;
import io.arenadata.adcc.common.enums.columns.ColumnType;

import java.util.Arrays;
import java.util.Collection;

import static io.arenadata.adcc.common.enums.columns.ColumnType.*;

public enum SystemMetricColumn implements Column {
    // cpu metrics
    CPU_TOTAL("systemMetrics.cpuUsageTotal", "Usage Total", true, false, DURATION),
    CPU_AVERAGE("systemMetrics.cpuUsagePercentAvg", "Avg usage %", true, false, PERCENT),
    CPU_SKEW("systemMetrics.cpuSkew", "Skew", true, false, PERCENT),
    // memory metrics
    MEMORY_MAX("systemMetrics.memMax", "Max", true, false, MEMORY),
    MEMORY_AVERAGE("systemMetrics.memAvg", "Average", true, false, MEMORY),
    /**
     * Labels repeat across groups, as with the six "Skew" columns, so a label alone does not
     * identify a column; the name does.
     */
    MEMORY_SKEW("systemMetrics.memSkew", "Skew", true, false, PERCENT),
    // virtual memory metrics
    VMEMORY_MAX("systemMetrics.vmemMax", "Max", true, false, MEMORY),
    VMEMORY_AVERAGE("systemMetrics.vmemAvg", "Average", true, false, MEMORY),
    VMEMORY_SKEW("systemMetrics.vmemSkew", "Skew", true, false, PERCENT),
    // read metrics
    READ_TOTAL("systemMetrics.readBytesTotal", "Total", true, false, MEMORY),
    /**
     * The per-second averages share the MEMORY kind with the totals.
     */
    READ_AVERAGE("systemMetrics.readBytesAvg", "Avg (per sec)", true, false, MEMORY),
    READ_SKEW("systemMetrics.readSkew", "Skew", true, false, PERCENT),
    // write metrics
    WRITE_TOTAL("systemMetrics.writeBytesTotal", "Total", true, false, MEMORY),
    WRITE_AVERAGE("systemMetrics.writeBytesAvg", "Avg (per sec)", true, false, MEMORY),
    WRITE_SKEW("systemMetrics.writeSkew", "Skew", true, false, PERCENT),
    // spill metrics
    SPILL_HOST("systemMetrics.spillHosts", "Host", true, false, MEMORY),
    SPILL_MAX("systemMetrics.spillMax", "Max", true, false, MEMORY),
    SPILL_SKEW("systemMetrics.spillSkew", "Skew", true, false, PERCENT),
    ;

    /**
     * Each helper builds a new fixed-size list on every call. Callers may replace items with set,
     * but add or remove throws UnsupportedOperationException. Order follows declaration, ending
     * with the skew column.
     */
    public static Collection<SystemMetricColumn> getCpuColumns() {
        return Arrays.asList(CPU_TOTAL, CPU_AVERAGE, CPU_SKEW);
    }

    /**
     * Commands get only average and skew for memory, and MEMORY_MAX appears only in the
     * transactions list below. The same split holds for virtual memory.
     */
    public static Collection<SystemMetricColumn> getMemoryColumnsForCommands() {
        return Arrays.asList(MEMORY_AVERAGE, MEMORY_SKEW);
    }

    public static Collection<SystemMetricColumn> getMemoryColumnsForTransactions() {
        return Arrays.asList(MEMORY_MAX, MEMORY_AVERAGE, MEMORY_SKEW);
    }

    public static Collection<SystemMetricColumn> getVMemoryColumnsForCommands() {
        return Arrays.asList(VMEMORY_AVERAGE, VMEMORY_SKEW);
    }

    public static Collection<SystemMetricColumn> getVMemoryColumnsForTransactions() {
        return Arrays.asList(VMEMORY_MAX, VMEMORY_AVERAGE, VMEMORY_SKEW);
    }

    public static Collection<SystemMetricColumn> getReadColumns() {
        return Arrays.asList(READ_TOTAL, READ_AVERAGE, READ_SKEW);
    }

    public static Collection<SystemMetricColumn> getWriteColumns() {
        return Arrays.asList(WRITE_TOTAL, WRITE_AVERAGE, WRITE_SKEW);
    }

    /**
     * Spill has no average column: its three columns are the host, max and skew entries.
     */
    public static Collection<SystemMetricColumn> getSpillColumns() {
        return Arrays.asList(SPILL_HOST, SPILL_MAX, SPILL_SKEW);
    }

    private final String name;
    private final String label;
    private final boolean sortable;
    private final boolean required;
    private final ColumnType type;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public boolean isSortable() {
        return sortable;
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    @Override
    public ColumnType getType() {
        return type;
    }

    SystemMetricColumn(String name, String label, boolean sortable, boolean required, ColumnType type) {
        this.name = name;
        this.label = label;
        this.sortable = sortable;
        this.required = required;
        this.type = type;
    }
}
