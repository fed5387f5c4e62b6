/*
 * Kinds of object an audited action can target; each AuditObjectOperation constant carries one of
 * them.
 */
package io.arenadata.adcc.common.enums.audit.operation;

public enum AuditOperationObjectType {
    CLUSTER,
    CLUSTER_GUC,
    JOB,
    LDAP_MAPPING,
    RESOURCE_GROUP,
    TRANSACTION,
    USER,
    USER_FORBIDDEN_DB,
    SYSTEM_SETTINGS,
    SESSION,
    SYSTEM_USER,
    USER_SESSION
}
