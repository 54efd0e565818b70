// Stand-in for an obfuscated string helper (http2.StringUtil) used to name OkHttp's ping thread.
package http2;

public final class StringUtil {
    /** builder with a and b appended, as a String. */
    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
