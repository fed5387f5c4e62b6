/*
 * Granularities of statistic rows, from seconds as the finest to hours as the coarsest.
 */
package io.arenadata.adcc.common.enums.statistic;

public enum StatisticTableType {
    SECONDS, MINUTES, HOURS
}
