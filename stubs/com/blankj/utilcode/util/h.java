// Stand-in for utilcode's Utils/ScreenUtils/SizeUtils helpers (obfuscated h).
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.content.Context;

public final class h {
    /** The application context. */
    public static Context o() {
        return ActivityThread.currentApplication();
    }

    /** Screen width in px. */
    public static int y() {
        return o().getResources().getDisplayMetrics().widthPixels;
    }

    /** dp to px, rounded. */
    public static int L(float dp) {
        return (int) (dp * o().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Whether the app is a debug build: no. */
    public static boolean F() {
        return false;
    }
}
