// Stand-in for Material's NavigationView (obfuscated static a); draws nothing.
package com.google.android.material.navigation;

import android.graphics.Canvas;

public class NavigationView {
    public static void a(NavigationView view, Canvas canvas) {
    }
}
