// Stand-in for Material's DateSelector (obfuscated static a); does nothing.
package com.google.android.material.datepicker;

import android.widget.EditText;

public interface DateSelector {
    static void a(EditText editText) {
    }
}
