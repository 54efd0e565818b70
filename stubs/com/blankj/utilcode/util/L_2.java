// Stand-in for utilcode's ThreadUtils main-thread runner (obfuscated L_2).
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class L_2 {
    /** Runs r on the main thread: at once when already on it, otherwise posted to the main looper. */
    public static void a(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
