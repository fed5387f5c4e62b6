/*
 * Kinds of change an audit record can describe, one constant per action.
 */
package io.arenadata.adcc.common.enums.audit.operation;

/**
 * Actions an audited operation takes on its object.
 */
public enum AuditOperationType {
    CREATE,
    UPDATE,
    DELETE,
    ARCHIVE,
    ACTIVATE,
    CANCEL,
    TERMINATE,
    RESOURCE_GROUP_CHANGE
}
