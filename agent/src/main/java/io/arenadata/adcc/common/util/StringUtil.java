/*
 * Hashes a string after lowering its case with the default locale; a null value throws.
 */
package io.arenadata.adcc.common.util;

public class StringUtil {

    private StringUtil() {
    }

    /**
     * Names that differ only in letter case give the same hash.
     */
    public static int getHashcodeFromLowerCaseString(String value) {
        return value.toLowerCase().hashCode();
    }
}
