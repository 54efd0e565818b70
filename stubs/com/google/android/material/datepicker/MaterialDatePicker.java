// Stand-in for Material's MaterialDatePicker (obfuscated static a); does nothing.
package com.google.android.material.datepicker;

import android.view.View;

public class MaterialDatePicker {
    public static void a(MaterialDatePicker picker, View view) {
    }
}
