/*
 * Common type through which list views read the name, label, flags and kind of any column.
 */
package io.arenadata.adcc.common.enums.columns;

/**
 * A column of a list view: its key, display label, flags and value kind.
 */
public interface Column {
    String getName();

    String getLabel();

    boolean isSortable();

    boolean isRequired();

    ColumnType getType();
}
