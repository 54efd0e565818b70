// Stand-in for Material's MaskableFrameLayout (obfuscated static b); draws nothing.
package com.google.android.material.carousel;

import android.graphics.Canvas;

public class MaskableFrameLayout {
    public static void b(MaskableFrameLayout layout, Canvas canvas) {
    }
}
