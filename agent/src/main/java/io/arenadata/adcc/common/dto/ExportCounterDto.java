/*
 * Immutable value of twelve int counters. Lombok generates getters and value-based equals and
 * hashCode. It also generates a constructor whose arguments follow the field declaration order, so
 * reordering fields changes what callers pass where.
 */
package io.arenadata.adcc.common.dto;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@AllArgsConstructor
public class ExportCounterDto {
    private final int query;
    private final int queryError;
    private final int queryClusterSystemMetrics;
    private final int transaction;
    private final int resgroupConfigAudit;
    private final int resgroupStatus;
    private final int resgroupStatusPerSegment;
    private final int auditAuth;
    private final int auditAuthAdb;
    private final int auditOperation;
    private final int clusterCount;
    private final int session;
}
