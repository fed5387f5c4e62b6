/*
 * Kinds of column value, given to each column constant as its getType result.
 */
package io.arenadata.adcc.common.enums.columns;

public enum ColumnType {
    ID,
    TEXT,
    BIG_TEXT,
    DATE,
    TIMESTAMP,
    DURATION,
    INT,
    NUMBER,
    MEMORY,
    MEMORY_PER_SEC,
    IDENTIFIABLE_NAME,
    PERCENT,
    ACTION,
    MAP,
    ;
}
