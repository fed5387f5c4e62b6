/*
 * Declares two server roles, SYSTEM and QUERY, with no extra data.
 */
package io.arenadata.adcc.common.model.role;

public enum ServerRole {
    SYSTEM, QUERY
}
