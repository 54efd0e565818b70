// Stand-in for utilcode's GsonUtils (obfuscated k_2).
package com.blankj.utilcode.util;

import com.google.gson.Gson;

public final class k_2 {
    /** obj as a JSON string. */
    public static String d(Object obj) {
        return new Gson().toJson(obj);
    }
}
