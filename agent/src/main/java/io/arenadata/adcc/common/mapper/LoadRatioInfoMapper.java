/*
 * Flattens a LoadRatioInfo into text key/value pairs. The scalar figures are written first, then
 * every counter of the in, out and failed groups under its own prefixed key. Every value goes
 * through String.valueOf, so the map holds only strings.
 */
package io.arenadata.adcc.common.mapper;

import io.arenadata.adcc.common.dto.LoadRatioInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts load figures to the flat string map registered as instance metadata, with keys of the
 * form "load.ratio.<figure>" and "load.ratio.<in|out|failed>.<message name>".
 */
public class LoadRatioInfoMapper {
    private static final String PREFIX = "load.ratio.";

    private LoadRatioInfoMapper() {
    }

    /**
     * delay is the update interval in seconds, so a reader can turn lastProcessedMessages into a
     * rate. The last handled time is written only once a message was handled.
     */
    public static Map<String, String> getInstanceMetadata(LoadRatioInfo loadRatioInfo, int delay) {
        Map<String, String> metadata = new HashMap<>();
        metadata.put(PREFIX + "total", String.valueOf(loadRatioInfo.getTotal()));
        metadata.put(PREFIX + "last_processed_messages", String.valueOf(loadRatioInfo.getLastProcessedMessages()));
        metadata.put(PREFIX + "delay", String.valueOf(delay));
        // A null time is left out rather than written as the text "null", so when the key is
        // absent nothing was handled yet.
        if (loadRatioInfo.getLastHandledMessageAt() != null) {
            metadata.put(PREFIX + "last_handled_message_at", String.valueOf(loadRatioInfo.getLastHandledMessageAt()));
        }
        putCounters(metadata, "in.", loadRatioInfo.getInCounters());
        putCounters(metadata, "out.", loadRatioInfo.getOutCounters());
        putCounters(metadata, "failed.", loadRatioInfo.getFailedCounters());
        return metadata;
    }

    private static void putCounters(Map<String, String> metadata, String group, Map<String, Long> counters) {
        // Example: group "in." and a counter named Query with value 5 give load.ratio.in.Query =
        // "5"; an empty counter map adds nothing.
        counters.forEach((name, value) -> metadata.put(PREFIX + group + name, String.valueOf(value)));
    }
}
