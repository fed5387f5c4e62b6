/*
 * Describes the columns of a resource group's command listing through the Column getters. All six
 * columns are both sortable and required, including PLANER.
 */
package io.arenadata.adcc.common.enums.columns.rg;

import io.arenadata.adcc.common.enums.columns.Column;
import io.arenadata.adcc.common.enums.columns.ColumnType;

import static io.arenadata.adcc.common.enums.columns.ColumnType.*;

public enum ResourceGroupCommandsColumn implements Column {
    QUERY_ID( "label","Command ID", true, true, ColumnType.ID),
    SQL_ID("sqlId","SQL ID", true, true, INT),
    /**
     * Command text is typed TEXT in this listing, not BIG_TEXT.
     */
    QUERY_TEXT("queryText","Command text", true, true, TEXT),
    STATUS( "status","Status", true, true, TEXT),
    PLANER( "planner", "Planner", true, true, TEXT),
    SUBMITTED("submitted","Submitted", true , true, ColumnType.TIMESTAMP)
    ;
    private final String name;
    private final String label;
    private final boolean sortable;
    private final boolean required;
    private final ColumnType type;

    /**
     * Unlike QueryCommonColumn, toString returns the field name, so SQL_ID prints as "sqlId" and
     * QUERY_ID as "label", not as the constant name.
     */
    @Override
    public String toString() {
        return name;
    }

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

    /**
     * The fields are final and set once per constant, so each column's name, label, flags and kind
     * stay as declared.
     */
    ResourceGroupCommandsColumn(String name, String label, boolean sortable , boolean required, ColumnType type) {
        this.name = name;
        this.label = label;
        this.sortable = sortable;
        this.required = required;
        this.type = type;
    }
}
