// Stand-in for Material's BottomAppBar (obfuscated static a); does nothing.
package com.google.android.material.bottomappbar;

import android.view.View;

public class BottomAppBar {
    public static void a(View view) {
    }
}
