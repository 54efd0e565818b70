// Stand-in for utilcode's ToastUtils (obfuscated T_2): the toast settings and the static show entry.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import app.net.util.TaskRunner;

import java.lang.ref.WeakReference;

public final class T_2 {
    /** The default toast settings. */
    public static final T_2 b = new T_2();
    /** The toast shown last. */
    public static WeakReference<O_2> c;

    /** Icons beside the toast text, four slots; empty slots are null. */
    public final Drawable[] a = new Drawable[4];

    /** Shows text as a toast on the main thread (the toast code is TaskRunner task 6). */
    public static void b(CharSequence text) {
        L_2.a(new TaskRunner(text == null ? "null" : text));
    }
}
