/*
 * Lists the fields an audit record can name, each with the human-readable text returned by
 * getName. The text is free-form and not unique: USER_USERNAME and SYSTEM_USER_USERNAME both read
 * "username", and CLUSTER and SYSTEM_USER_CLUSTER both read "cluster", so only the constant, not
 * its text, identifies a field.
 */
package io.arenadata.adcc.common.enums.audit.operation;

public enum AuditOperationFields {
    CLUSTER("cluster"),
    CLUSTER_ARCHIVED("cluster is archived"),
    CLUSTER_DATABASES("cluster databases"),
    CLUSTER_DEFAULT("cluster is default"),
    CLUSTER_JDBC_URL("cluster jdbc url"),
    CLUSTER_PASSWORD("cluster password"),
    CLUSTER_USERNAME("cluster username"),
    GUC_VALUE("guc value"),
    DATABASE_JDBC_URL("database jdbc url"),
    DATABASE_PASSWORD("database password"),
    DATABASE_USERNAME("database username"),
    /**
     * Unlike CLUSTER_DATABASES, the text here has no prefix, so a record shows only "databases".
     */
    FORBIDDEN_USER_DATABASES("databases"),
    JOB_BATCH_SIZE("job batch size"),
    JOB_CRON_EXPRESSION("job cron expression"),
    JOB_ENABLED("job enabled"),
    JOB_EXPIRE_DURATION("job expire duration"),
    JOB_INTERVAL("job interval"),
    JOB_DELAY("job delay"),
    JOB_IS_EXPORT_RESOURCE_GROUPS("job is export resource groups"),
    JOB_IS_EXPORT_SESSIONS("job is export sessions"),
    /**
     * The text for this field is in camel case, "groupName", unlike the space-separated lower-case
     * text of most entries.
     */
    LDAP_GROUP_NAME("groupName"),
    RESOURCE_GROUP_CONCURRENCY("resource group concurrency"),
    RESOURCE_GROUP_CPU_RATE_LIMIT("resource group cpu rate limit"),
    RESOURCE_GROUP_MEMORY_LIMIT("resource group memory limit"),
    RESOURCE_GROUP_MEMORY_SHARED_QUOTA("resource group memory shared quota"),
    RESOURCE_GROUP_MEMORY_SPILL_RATIO("resource group memory spill ratio"),
    RESOURCE_GROUP_MEMORY_AUDITOR("resource group memory auditor"),
    RESOURCE_GROUP_CPU_SET("resource group cpu set"),
    TRANSACTION_STATUS("transaction status"),
    TRANSACTION_RESOURCE_GROUP("transaction resource group"),
    USER_USERNAME("username"),
    USER_PASSWORD("password"),
    USER_ROLE("role"),
    USER_STATUS("status"),
    SYSTEM_USER_USERNAME("username"),
    SYSTEM_USER_PASSWORD("password"),
    SYSTEM_USER_CLUSTER("cluster"),
    APP_CONFIG_PARAMETER_VALUE("parameter value"),
    SESSION_ID("session id"),
    SESSION_STATE("session state"),
    /**
     * The last two entries start with a capital letter; getName returns each text exactly as
     * written, with no case change.
     */
    USER_TYPE("User type"),
    LOGIN_TIME("Login time")
    ;

    private final String name;

    public String getName() {
        return name;
    }

    AuditOperationFields(String name) {
        this.name = name;
    }
}
