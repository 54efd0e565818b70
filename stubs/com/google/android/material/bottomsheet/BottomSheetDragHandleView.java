// Stand-in for Material's BottomSheetDragHandleView (obfuscated static a); handles nothing.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class BottomSheetDragHandleView {
    public static boolean a(BottomSheetDragHandleView handle, View view,
            AccessibilityViewCommand.CommandArguments arguments) {
        return false;
    }
}
