/*
 * Immutable pair of a numeric start value and a label; this code fixes neither the unit of start
 * nor any rule on the label.
 */
package io.arenadata.adcc.agent.dto;

public class SessionDto {
    private final long start;
    private final String label;

    public SessionDto(long start, String label) {
        this.start = start;
        this.label = label;
    }

    public long getStart() {
        return start;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        // Gives both fields in a fixed format for logging.
        return "SessionDto{" +
                "start=" + start +
                ", label='" + label +
                '\'' +
                '}';
    }
}
