// Stand-in for a utilcode internal logger (obfuscated l_2); does nothing.
package com.blankj.utilcode.util;

public final class l_2 {
    public static void a(Object... contents) {
    }
}
