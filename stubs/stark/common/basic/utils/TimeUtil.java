// Stand-in for the maker's framework TimeUtil: formats a length in milliseconds as mm:ss or HH:mm:ss.
package stark.common.basic.utils;

import java.util.Locale;

public final class TimeUtil {
    private TimeUtil() {
    }

    public static String getMmss(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** For Kotlin callers that pass an Int (no implicit widening there). */
    public static String getMmss(int ms) {
        return getMmss((long) ms);
    }

    public static String getHHmmss(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }
}
