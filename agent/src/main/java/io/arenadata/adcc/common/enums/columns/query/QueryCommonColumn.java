/*
 * Describes the columns common to command listings, implementing Column with a field name, display
 * label, sortable and required flags, and a value kind per constant. Every column is required;
 * only PLANER and TAGS are not sortable.
 */
package io.arenadata.adcc.common.enums.columns.query;

import io.arenadata.adcc.common.enums.columns.Column;
import io.arenadata.adcc.common.enums.columns.ColumnType;

import static io.arenadata.adcc.common.enums.columns.ColumnType.*;

public enum QueryCommonColumn implements Column {
    /**
     * The column whose name is "label" is the command ID, typed ID, so its field name differs from
     * both the constant and its display label.
     */
    QUERY_ID("label","Command ID", true, true, ID),
    /**
     * Command text is BIG_TEXT here, while the resource group listing types the same column as
     * TEXT.
     */
    QUERY_TEXT("queryText" ,"Command text", true, true, BIG_TEXT),
    SQL_ID("sqlId" , "SQL ID", true, true, INT),
    USERNAME("username" ,"Username", true, true, TEXT),
    STATUS( "status","Status", true, true, TEXT),
    DATABASE("database","Database", true, true, TEXT),
    RESOURCE_GROUP("resourceGroup","Resource group", true, true, TEXT),
    CLUSTER("cluster","Cluster", true, true, IDENTIFIABLE_NAME),
    PLANER( "planner", "Planner", false, true, TEXT),
    SUBMITTED(  "submitted","Submitted", true , true, ColumnType.TIMESTAMP ),
    TAGS("tags", "Tags", false, true, MAP)
    ;

    private final String name;
    private final String label;
    private final boolean sortable;
    private final boolean required;
    private final ColumnType type;

    /**
     * toString is not overridden in this enum, so QUERY_ID.toString() gives "QUERY_ID"; getName is
     * what returns "label".
     */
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

    QueryCommonColumn(String name, String label, boolean sortable, boolean required, ColumnType type) {
        this.name = name;
        this.label = label;
        this.sortable = sortable;
        this.required = required;
        this.type = type;
    }
}
