/*
 * Names the cluster statistic tables at three granularities and pairs each table name with its
 * StatisticTableType. Seconds go to cluster_statistic, and minutes and hours go to the tables with
 * the _m and _h suffixes.
 */
package io.arenadata.adcc.common.enums.statistic;

public enum ClusterStatisticTable implements StatisticTable {
    SECONDS_TABLE("cluster_statistic", StatisticTableType.SECONDS),
    MINUTES_TABLE("cluster_statistic_m", StatisticTableType.MINUTES),
    HOURS_TABLE("cluster_statistic_h", StatisticTableType.HOURS);

    private final String value;
    private final StatisticTableType type;

    ClusterStatisticTable(String value, StatisticTableType type) {
        this.value = value;
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public StatisticTableType getType() { return type; }
}
