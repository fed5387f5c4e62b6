/*
 * Immutable snapshot of totals plus keyed in, out and failed counters. lastHandledMessageAt is a
 * boxed Long, so it can be null. Equality compares every field, maps included.
 */
package io.arenadata.adcc.common.dto;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@AllArgsConstructor
public class LoadRatioInfo {
    private final long total;
    private final long lastProcessedMessages;
    private final Long lastHandledMessageAt;
    private final Map<String, Long> inCounters;
    private final Map<String, Long> outCounters;
    private final Map<String, Long> failedCounters;
}
