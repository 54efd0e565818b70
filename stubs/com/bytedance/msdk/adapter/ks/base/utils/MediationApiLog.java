// Stand-in for the Pangle mediation adapter's MediationApiLog; logs nothing.
package com.bytedance.msdk.adapter.ks.base.utils;

public final class MediationApiLog {
    public static void i(String tag, String message) {
    }
}
