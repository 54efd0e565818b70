// Stand-in for a utilcode internal Runnable (obfuscated a_2); does nothing.
package com.blankj.utilcode.util;

public final class a_2 implements Runnable {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
