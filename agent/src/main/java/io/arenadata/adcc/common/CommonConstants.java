/*
 * Shared constants for metric bucket sizing and the Postgres statement-timeout parameter name.
 */
package io.arenadata.adcc.common;

public interface CommonConstants {
    int SYSTEM_METRICS_BUCKET_SIZE_SEC = 5;
    int SYSTEM_METRICS_BUCKET_SAFE_RANGE = 2;
    String POSTGRES_STATEMENT_TIMEOUT_PARAM_NAME = "statement_timeout";
}
