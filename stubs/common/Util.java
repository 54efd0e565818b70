// Stand-in for OkHttp's internal okhttp3.internal.Util helpers.
package common;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Util {
    /** Closes socket, ignoring a null socket and any failure. */
    public static void closeQuietly(Socket socket) {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (IOException | RuntimeException ignored) {
            // nothing to do
        }
    }

    /** An unmodifiable copy of list. */
    public static <T> List<T> toImmutableList(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    /** An unmodifiable list of elements (an array, not varargs, so Kotlin passes its array as is). */
    public static <T> List<T> immutableListOf(T[] elements) {
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(elements)));
    }
}
