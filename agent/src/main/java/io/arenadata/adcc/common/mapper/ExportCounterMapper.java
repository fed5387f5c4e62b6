/*
 * Converts export counters between an ExportCounterDto and a flat string map of instance metadata.
 * Every key is "export.counters." followed by a counter name. getExportCounterDto reads twelve
 * keys and parses each one as an integer. getInstanceMetadata writes the same twelve keys back as
 * decimal strings. A map produced by one method can therefore be read back by the other.
 */
package io.arenadata.adcc.common.mapper;

import io.arenadata.adcc.common.dto.ExportCounterDto;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class ExportCounterMapper {
    /**
     * The prefix is used only when reading. getInstanceMetadata spells it out in each literal key,
     * so changing it means editing those literals as well.
     */
    private static final String PREFIX = "export.counters.";

    /**
     * A key that is missing or maps to null gives 0 for that counter. A present value that is not
     * a valid integer makes Integer.valueOf throw NumberFormatException. The arguments are
     * positional, so the twelve lines must stay in the order of ExportCounterDto's constructor
     * parameters.
     */
    public static ExportCounterDto getExportCounterDto(Map<String, String> instanceMetadataMap) {
        return new ExportCounterDto(
                Optional.ofNullable(instanceMetadataMap.get(PREFIX + "query")).map(Integer::valueOf).orElse(0),
                Optional.ofNullable(instanceMetadataMap.get(PREFIX + "query_error")).map(Integer::valueOf).orElse(0),
                Optional.ofNullable(instanceMetadataMap.get(PREFIX + "cluster_query_metric")).map(Integer::valueOf).orElse(0),
                Optional.ofNullable(instanceMetadataMap.get(PREFIX + "transaction")).map(Integer::valueOf).orElse(0),
                Optional.ofNullable(instanceMetadataMap.get(PREFIX + "resgroup_config_audit")).map(Integer::valueOf).orElse(0),
                Optional.ofNullable(instanceMetadataMap.get(PREFIX + "resgroup_status")).map(Integer::valueOf).orElse(0),
                Optional.ofNullable(instanceMetadataMap.get(PREFIX + "resgroup_status_per_segment")).map(Integer::valueOf).orElse(0),
                Optional.ofNullable(instanceMetadataMap.get(PREFIX + "audit_auth")).map(Integer::valueOf).orElse(0),
                Optional.ofNullable(instanceMetadataMap.get(PREFIX + "audit_auth_adb")).map(Integer::valueOf).orElse(0),
                Optional.ofNullable(instanceMetadataMap.get(PREFIX + "audit_operation")).map(Integer::valueOf).orElse(0),
                Optional.ofNullable(instanceMetadataMap.get(PREFIX + "cluster")).map(Integer::valueOf).orElse(0),
                Optional.ofNullable(instanceMetadataMap.get(PREFIX + "session")).map(Integer::valueOf).orElse(0));
    }

    /**
     * Builds a new HashMap on each call. The key names do not always echo the getters:
     * cluster_query_metric comes from getQueryClusterSystemMetrics, and cluster comes from
     * getClusterCount.
     */
    public static Map<String, String> getInstanceMetadata(ExportCounterDto exportCounterDto) {
        Map<String, String> metadata = new HashMap<>();
        metadata.put("export.counters.query", String.valueOf(exportCounterDto.getQuery()));
        metadata.put("export.counters.query_error", String.valueOf(exportCounterDto.getQueryError()));
        metadata.put("export.counters.cluster_query_metric", String.valueOf(exportCounterDto.getQueryClusterSystemMetrics()));
        metadata.put("export.counters.transaction", String.valueOf(exportCounterDto.getTransaction()));
        metadata.put("export.counters.resgroup_config_audit", String.valueOf(exportCounterDto.getResgroupConfigAudit()));
        metadata.put("export.counters.resgroup_status", String.valueOf(exportCounterDto.getResgroupStatus()));
        metadata.put("export.counters.resgroup_status_per_segment", String.valueOf(exportCounterDto.getResgroupStatusPerSegment()));
        metadata.put("export.counters.audit_auth", String.valueOf(exportCounterDto.getAuditAuth()));
        metadata.put("export.counters.audit_auth_adb", String.valueOf(exportCounterDto.getAuditAuthAdb()));
        metadata.put("export.counters.audit_operation", String.valueOf(exportCounterDto.getAuditOperation()));
        metadata.put("export.counters.cluster", String.valueOf(exportCounterDto.getClusterCount()));
        metadata.put("export.counters.session", String.valueOf(exportCounterDto.getSession()));
        return metadata;
    }
}
