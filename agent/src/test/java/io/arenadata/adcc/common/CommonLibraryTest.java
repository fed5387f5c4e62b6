/*
 * Pins down helpers of the common library with fixed inputs and expected outputs. It covers the
 * export-counter metadata round trip, the metric bucket, skew, NaN and tag rules, and query label
 * and GUC value formatting.
 */
package io.arenadata.adcc.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.arenadata.adcc.common.dto.ExportCounterDto;
import io.arenadata.adcc.common.mapper.ExportCounterMapper;
import io.arenadata.adcc.common.util.MetricUtil;
import io.arenadata.adcc.common.util.QueryUtils;

import java.time.LocalDateTime;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class CommonLibraryTest {

    @Test
    void exportCountersSurviveTheMetadataRoundTrip() {
        ExportCounterDto counters = new ExportCounterDto(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        Map<String, String> metadata = ExportCounterMapper.getInstanceMetadata(counters);

        assertEquals(counters, ExportCounterMapper.getExportCounterDto(metadata));
        // Absent keys read as 0.
        assertEquals(new ExportCounterDto(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                ExportCounterMapper.getExportCounterDto(Map.of()));
    }

    @Test
    void metricRules() {
        LocalDateTime time = LocalDateTime.ofEpochSecond(1003, 0, CommonConfiguration.ZONE_OFFSET);
        assertEquals(1000, MetricUtil.toBucketId(time));
        // 1003 seconds floored to a multiple of 30 gives 990.
        assertEquals(990, MetricUtil.toBucketId(time, 30));
        // 2 and 8 give 1 − 2/8 = 0.75, yet a zero first argument gives 0, not 1.
        assertEquals(0.75, MetricUtil.calcSkew(2, 8));
        assertEquals(0, MetricUtil.calcSkew(0, 8));
        assertEquals(0.0, MetricUtil.zeroIfNaNorInfinity(Double.NaN));
        assertEquals(0.0, MetricUtil.zeroIfNaNorInfinity(null));
        // Comma-separated key:value pairs, with the spaces trimmed, become a JSON object of string
        // values.
        assertEquals(Optional.of("{\"a\":\"1\",\"b\":\"2\"}"), MetricUtil.getJsonTags("a:1, b:2"));
        assertTrue(MetricUtil.getJsonTags("").isEmpty());
    }

    @Test
    void queryLabelRules() {
        assertEquals("1-2-3-4", QueryUtils.getLabel(1, 2, 3, 4));
        // The lock label keeps the first two parts of a three-part label and puts X in place of
        // the third.
        assertEquals("1-2-X", QueryUtils.getLockLabel(QueryUtils.getLabel(1, 2, 3)));
        // ON and off map whether upper- or lower-case, and other values pass through unchanged.
        assertEquals("true", QueryUtils.mapGucValue("ON"));
        assertEquals("false", QueryUtils.mapGucValue("off"));
        assertEquals("128MB", QueryUtils.mapGucValue("128MB"));
    }
}
