// Stand-in for an obfuscated JiaoZiVideoPlayer helper: its time text.
package format;

import java.util.Locale;

public final class TimeFormatter {
    /** ms as "mm:ss" (minutes may pass 59); negative counts as 0. */
    public static String formatTime(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
