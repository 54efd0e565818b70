// Stand-in for utilcode's ToastUtils system toast (obfuscated S_2).
package com.blankj.utilcode.util;

public final class S_2 extends O_2 {
    public S_2(T_2 settings) {
        super(settings);
    }
}
