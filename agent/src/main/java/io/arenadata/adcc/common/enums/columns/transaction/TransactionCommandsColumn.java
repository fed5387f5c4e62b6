/*
 * Defines the columns of a transaction's command list. Each column carries a field key, a display
 * label, sortable and required flags, and a ColumnType. Lombok's @Getter generates getters for
 * these fields.
 */
package io.arenadata.adcc.common.enums.columns.transaction;

import io.arenadata.adcc.common.enums.columns.Column;
import io.arenadata.adcc.common.enums.columns.ColumnType;
import lombok.Getter;

@Getter
public enum TransactionCommandsColumn implements Column {
    QUERY_ID("label", "Command ID", true, true, ColumnType.ID),
    SQL_ID("sqlId", "SQL ID", true, true, ColumnType.INT),
    QUERY_TEXT("queryText", "Command text", true, true, ColumnType.TEXT),
    CCNT("ccnt", "CCNT", true, true, ColumnType.ID),
    /**
     * STATUS, PLANER and RESOURCE_GROUP are the only columns that cannot be sorted, and every
     * column is required.
     */
    STATUS("status", "Status", false, true, ColumnType.TEXT),
    PLANER("planner", "Planner", false, true, ColumnType.TEXT),
    RESOURCE_GROUP("resourceGroup", "Resource group", false, true, ColumnType.TEXT),
    RUN_TIME("runTime", "Run time", true, true, ColumnType.DURATION);

    /**
     * Returns the field key rather than the constant name, so RUN_TIME converts to the string
     * "runTime".
     */
    @Override
    public String toString() {
        return name;
    }

    private final String name;
    private final String label;
    private final boolean sortable;
    private final boolean required;
    private final ColumnType type;

    TransactionCommandsColumn(String name, String label, boolean sortable, boolean required, ColumnType type) {
        this.name = name;
        this.label = label;
        this.sortable = sortable;
        this.required = required;
        this.type = type;
    }
}
