/*
 * Shared UTC offset and a system clock fixed to UTC.
 */
package io.arenadata.adcc.common;

import java.time.Clock;
import java.time.ZoneOffset;

public interface CommonConfiguration {
    ZoneOffset ZONE_OFFSET = ZoneOffset.UTC;
    Clock SYSTEM_CLOCK = Clock.system(ZONE_OFFSET);
}
