// Stand-in for the maker's framework UmengUtil (plain): no analytics SDK, events are dropped.
package stark.common.core.util;

import android.content.Context;

import java.util.Map;

public final class UmengUtil {
    private UmengUtil() {
    }

    public static void umEvent(Context context, String eventId, Map<String, String> params) {
    }
}
