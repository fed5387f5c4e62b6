/*
 * Pairs each audited action with the kind of object it touches and the kind of operation
 * performed, so one constant carries both halves of an audit record's classification. Callers read
 * the two parts back through the getters, and nothing here looks a pair up in reverse. Two
 * constants can share either half: CLUSTER_CREATE and USER_CREATE both carry CREATE.
 */
package io.arenadata.adcc.common.enums.audit.operation;

public enum AuditObjectOperation {
    CLUSTER_CREATE(AuditOperationObjectType.CLUSTER, AuditOperationType.CREATE),
    CLUSTER_UPDATE(AuditOperationObjectType.CLUSTER, AuditOperationType.UPDATE),
    CLUSTER_DELETE(AuditOperationObjectType.CLUSTER, AuditOperationType.DELETE),
    CLUSTER_ARCHIVE(AuditOperationObjectType.CLUSTER, AuditOperationType.ARCHIVE),
    CLUSTER_ACTIVATE(AuditOperationObjectType.CLUSTER, AuditOperationType.ACTIVATE),
    /**
     * GUC settings are an object type separate from the cluster itself, so a GUC change is filed
     * under CLUSTER_GUC with UPDATE rather than under CLUSTER.
     */
    CLUSTER_GUC_UPDATE(AuditOperationObjectType.CLUSTER_GUC, AuditOperationType.UPDATE),
    JOB_UPDATE(AuditOperationObjectType.JOB, AuditOperationType.UPDATE),
    LDAP_MAPPING_CREATE(AuditOperationObjectType.LDAP_MAPPING, AuditOperationType.CREATE),
    LDAP_MAPPING_UPDATE(AuditOperationObjectType.LDAP_MAPPING, AuditOperationType.UPDATE),
    LDAP_MAPPING_DELETE(AuditOperationObjectType.LDAP_MAPPING, AuditOperationType.DELETE),
    RESOURCE_GROUP_UPDATE(AuditOperationObjectType.RESOURCE_GROUP, AuditOperationType.UPDATE),
    /**
     * Transactions take only CANCEL, TERMINATE and RESOURCE_GROUP_CHANGE here, never CREATE,
     * UPDATE or DELETE. The resource group change is recorded as an operation on the transaction,
     * not on RESOURCE_GROUP.
     */
    TRANSACTION_CANCEL(AuditOperationObjectType.TRANSACTION, AuditOperationType.CANCEL),
    TRANSACTION_TERMINATE(AuditOperationObjectType.TRANSACTION, AuditOperationType.TERMINATE),
    TRANSACTION_RESOURCE_GROUP_CHANGE(AuditOperationObjectType.TRANSACTION, AuditOperationType.RESOURCE_GROUP_CHANGE),
    USER_CREATE(AuditOperationObjectType.USER, AuditOperationType.CREATE),
    USER_UPDATE(AuditOperationObjectType.USER, AuditOperationType.UPDATE),
    USER_DELETE(AuditOperationObjectType.USER, AuditOperationType.DELETE),
    USER_FORBIDDEN_DB_CREATE(AuditOperationObjectType.USER_FORBIDDEN_DB, AuditOperationType.CREATE),
    USER_FORBIDDEN_DB_UPDATE(AuditOperationObjectType.USER_FORBIDDEN_DB, AuditOperationType.UPDATE),
    USER_FORBIDDEN_DB_DELETE(AuditOperationObjectType.USER_FORBIDDEN_DB, AuditOperationType.DELETE),
    SYSTEM_SETTINGS_UPDATE(AuditOperationObjectType.SYSTEM_SETTINGS, AuditOperationType.UPDATE),
    /**
     * SESSION, SYSTEM_USER and USER_SESSION are object types of their own, so terminating a
     * session and terminating a user session both use TERMINATE and differ only by object type.
     */
    SESSION_TERMINATE(AuditOperationObjectType.SESSION, AuditOperationType.TERMINATE),
    SYSTEM_USER_CREATE(AuditOperationObjectType.SYSTEM_USER, AuditOperationType.CREATE),
    SYSTEM_USER_UPDATE(AuditOperationObjectType.SYSTEM_USER, AuditOperationType.UPDATE),
    USER_SESSION_TERMINATE(AuditOperationObjectType.USER_SESSION, AuditOperationType.TERMINATE),
    ;

    private final AuditOperationObjectType objectType;
    private final AuditOperationType operationType;

    public AuditOperationObjectType getObjectType() {
        return objectType;
    }

    public AuditOperationType getOperationType() {
        return operationType;
    }

    /**
     * Both halves are fixed when the constant is declared and the fields are final, so a
     * constant's classification cannot change at run time.
     */
    AuditObjectOperation(AuditOperationObjectType objectType, AuditOperationType operationType) {
        this.objectType = objectType;
        this.operationType = operationType;
    }
}
