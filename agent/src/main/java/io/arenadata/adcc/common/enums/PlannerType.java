/*
 * Names the three planner kinds, each carrying a display string that toString returns, so LEGACY
 * prints as "Legacy".
 */
package io.arenadata.adcc.common.enums;

public enum PlannerType {
    GPORCA("GPORCA"),
    LEGACY("Legacy"),
    FALLBACKED("Fallbacked")
    ;

    private final String value;

    public String getValue() {
        return value;
    }

    PlannerType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
