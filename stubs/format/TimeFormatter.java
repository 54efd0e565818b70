// Stand-in for obfuscated library helpers: JiaoZiVideoPlayer's time text and Kotlin's one-element listOf.
package format;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class TimeFormatter {
    /** ms as "mm:ss" (minutes may pass 59); negative counts as 0. */
    public static String formatTime(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
