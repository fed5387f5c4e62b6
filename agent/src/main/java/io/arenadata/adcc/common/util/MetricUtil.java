/*
 * Static helpers for metrics. They align times to bucket starts, turn epoch seconds into SQL
 * timestamps, compute skew, replace non-finite doubles with zero, and turn comma-separated tags
 * into a JSON-style object string.
 */
package io.arenadata.adcc.common.util;

import io.arenadata.adcc.common.CommonConfiguration;
import io.arenadata.adcc.common.CommonConstants;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Collectors;

public class MetricUtil {

    private MetricUtil() {
    }

    /**
     * Rounds down to the start of the bucket, in epoch seconds at ZONE_OFFSET. For example, 125
     * with bucketSec 60 gives 125 - 5 = 120. Before the epoch the remainder is negative, so -5
     * gives 0, which lies above the date. A bucketSec of 0 throws ArithmeticException.
     */
    public static long toBucketId(LocalDateTime date, int bucketSec) {
        long dateSec = date.toEpochSecond(CommonConfiguration.ZONE_OFFSET);
        return dateSec - (dateSec % bucketSec);
    }

    /**
     * Applies the same rounding with the fixed SYSTEM_METRICS_BUCKET_SIZE_SEC bucket.
     */
    public static long toBucketId(LocalDateTime date) {
        long dateSec = date.toEpochSecond(CommonConfiguration.ZONE_OFFSET);
        return dateSec - (dateSec % CommonConstants.SYSTEM_METRICS_BUCKET_SIZE_SEC);
    }

    /**
     * Reverses the epoch-second conversion at ZONE_OFFSET, with zero nanoseconds.
     */
    public static Timestamp toDate(long time) {
        return Timestamp.valueOf(LocalDateTime.ofEpochSecond(time, 0, CommonConfiguration.ZONE_OFFSET));
    }

    /**
     * Skew is 1 - avg/max, so avg 25 and max 100 give 0.75. If either value is zero the result is
     * 0 and no division happens.
     */
    public static double calcSkew(double avgValue, double maxValue) {
        return (avgValue == 0 || maxValue == 0) ? 0 : 1 - (avgValue / maxValue);
    }

    /**
     * Transform NaN, infinite or null value to 0.0
     */
    public static double zeroIfNaNorInfinity(Double value) {
        if (value == null) {
            return 0.0;
        }

        return Double.isNaN(value) || Double.isInfinite(value) ? 0.0 : value;
    }

    /**
     * Null or empty input gives an empty Optional. Each tag part is trimmed and quoted, so "a:b,
     * c" becomes {"a":"b","c"}.
     */
    public static Optional<String> getJsonTags(String tags) {
        return Optional.ofNullable(tags)
                .filter(v -> !v.isEmpty())
                .map(v -> "{" + Arrays.stream(tags.split(","))
                        .map(MetricUtil::formatTag)
                        .collect(Collectors.joining(",")) + "}");
    }

    private static String formatTag(String tag) {
        return Arrays.stream(tag.split(":"))
                .map(t -> "\"" + t.trim() + "\"")
                .collect(Collectors.joining(":"));
    }
}
