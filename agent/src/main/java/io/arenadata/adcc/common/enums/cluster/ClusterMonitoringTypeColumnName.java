/*
 * Three cluster filter choices, each with a lower-case value that toString and getValue both
 * return; ACTIVE's value is "activate".
 */
package io.arenadata.adcc.common.enums.cluster;

public enum ClusterMonitoringTypeColumnName {
    ALL("all"),
    ACTIVE("activate"),
    ARCHIVED("archived")
    ;

    private final String value;

    @Override
    public String toString() {
        return value;
    }

    ClusterMonitoringTypeColumnName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
