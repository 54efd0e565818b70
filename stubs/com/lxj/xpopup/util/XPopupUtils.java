// Stand-in for XPopup's XPopupUtils (obfuscated static a); does nothing.
package com.lxj.xpopup.util;

public final class XPopupUtils {
    public static void a(Runnable runnable) {
    }
}
