// Stand-in for utilcode's ToastUtils toast base (obfuscated O_2): wraps an android.widget.Toast.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public abstract class O_2 {
    public Toast a;
    /** The settings the toast was made with. */
    public T_2 b;
    /** The toast's view. */
    public View c;

    protected O_2(T_2 settings) {
        b = settings;
        a = new Toast(h.o());
    }

    /** Prepares the toast: short duration, and the message of its view as the toast text. */
    public void c() {
        a.setDuration(Toast.LENGTH_SHORT);
        TextView message = c == null ? null : c.findViewById(android.R.id.message);
        if (message != null) {
            a.setText(message.getText());
        }
    }

    /** Shows the toast. */
    public void d() {
        a.show();
    }
}
