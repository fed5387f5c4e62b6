/*
 * Parses session, segment and command numbers from a process command line into a GpMetrics,
 * falling back to (-1, -1, -1) when the pattern finds nothing or a number won't parse.
 */
package io.arenadata.adcc.agent.metrics.service;

import io.arenadata.adcc.agent.metrics.GpMetricsProcessor;
import io.arenadata.adcc.agent.metrics.model.GpMetrics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class GpMetricsProcessorImpl implements GpMetricsProcessor {
    private static final Logger logger = LoggerFactory.getLogger(GpMetricsProcessorImpl.class);

    /**
     * For example "... con12 seg3 cmd7 slice1" yields groups "12", "seg3" and "7"; the segment
     * part may be empty, and a space must follow the command digits.
     */
    private static final Pattern GP_METRICS_PATTERN = Pattern.compile(".*con(\\d+)\\s([seg\\d+]*)\\s*cmd(\\d+)\\s.*");

    @Override
    public GpMetrics process(String cmd) {
        Matcher matcher = GP_METRICS_PATTERN.matcher(cmd);

        if (matcher.find()) {
            return createMetrics(matcher);
        } else {
            return createUngroupedMetrics();
        }
    }

    private GpMetrics createMetrics(Matcher matcher) {
        try {
            int sessionId = Integer.parseInt(matcher.group(1));
            String segIdValue = matcher.group(2);
            // An empty group means no segment (-1); otherwise the first three characters are
            // dropped, so "seg3" gives 3.
            int segmentId = segIdValue.isEmpty() ? -1 : Integer.parseInt(segIdValue.substring(3));
            int commandId = Integer.parseInt(matcher.group(3));

            return new GpMetrics(sessionId, segmentId, commandId);
        } catch (NumberFormatException e) {
            logger.error("Unable to get gp metrics from command line", e);
            return createUngroupedMetrics();
        }
    }

    private GpMetrics createUngroupedMetrics() {
        return new GpMetrics(-1, -1, -1);
    }
}
