// Stand-in for utilcode's ToastUtils window toast (obfuscated Q_2); here it is shown as a plain Toast.
package com.blankj.utilcode.util;

public final class Q_2 extends O_2 {
    public final int windowType;

    public Q_2(int windowType) {
        this(T_2.b, windowType);
    }

    public Q_2(T_2 settings, int windowType) {
        super(settings);
        this.windowType = windowType;
    }

    /** Cancels the toast. */
    public void a() {
        a.cancel();
    }
}
