/*
 * Names the host statistic tables at three granularities and pairs each with its
 * StatisticTableType. The base name holds seconds, and the _m and _h suffixes hold minutes and
 * hours.
 */
package io.arenadata.adcc.common.enums.statistic;

public enum HostStatisticTable implements StatisticTable {
    SECONDS_TABLE("host_statistic", StatisticTableType.SECONDS),
    MINUTES_TABLE("host_statistic_m", StatisticTableType.MINUTES),
    HOURS_TABLE("host_statistic_h", StatisticTableType.HOURS);

    private final String value;
    private final StatisticTableType type;

    HostStatisticTable(String value, StatisticTableType type) {
        this.value = value;
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public StatisticTableType getType() { return type; }
}
