// Stand-in for XPopup's InputConfirmPopupView (obfuscated static a); does nothing.
package com.lxj.xpopup.impl;

public class InputConfirmPopupView {
    public static void a(InputConfirmPopupView view) {
    }
}
