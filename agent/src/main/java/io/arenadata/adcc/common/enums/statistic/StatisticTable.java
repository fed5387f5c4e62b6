/*
 * Lets statistic table enums expose their table name and granularity uniformly.
 */
package io.arenadata.adcc.common.enums.statistic;

/**
 * A statistic table name together with the granularity of the rows it keeps.
 */
public interface StatisticTable {
    String getValue();

    StatisticTableType getType();
}
