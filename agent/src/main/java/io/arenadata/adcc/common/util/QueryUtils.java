/*
 * Builds dash-joined query labels from integer ids and maps on/off setting values to boolean text.
 */
package io.arenadata.adcc.common.util;

public class QueryUtils {
    private QueryUtils() {}

    public static String getLabel(int tmId, int ssId, int ccnt, int cluster) {
        return tmId + "-" + ssId + "-" + ccnt + "-" + cluster;
    }

    public static String getLabel(int tmId, int ssId, int ccnt) {
        return tmId + "-" + ssId + "-" + ccnt;
    }

    /**
     * Replaces the last dash-separated part with X, so "1-2-3" becomes "1-2-X". A label with no
     * dash throws, because lastIndexOf returns -1.
     */
    public static String getLockLabel(String queryLabel) {
        return queryLabel.substring(0, queryLabel.lastIndexOf("-")) + "-X";
    }

    /**
     * Matches without regard to case, so "ON" gives "true". Any other value is returned unchanged.
     */
    public static String mapGucValue(String guc) {
        String gucVal;
        switch (guc.toLowerCase()) {
            case "on":
                gucVal = "true";
                break;
            case "off":
                gucVal = "false";
                break;
            default:
                gucVal = guc;
        }
        return gucVal;
    }
}
