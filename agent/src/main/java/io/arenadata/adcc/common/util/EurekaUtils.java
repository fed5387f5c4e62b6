/*
 * Derives the name a message is counted under from its runtime class; a null message throws.
 */
package io.arenadata.adcc.common.util;

public class EurekaUtils {

    private EurekaUtils() {
    }

    /**
     * The counter key of a message is its type name, e.g. "QueryStatus" for Query.QueryStatus.
     */
    public static String getMessageName(Object message) {
        return message.getClass().getSimpleName();
    }
}
