package com.landaza.util.ext;

import android.text.TextUtils;

import kotlin.text.r_2;

public final class StringExt {
    public static final boolean isValidString(String str) {
        // The literal text "null" is rejected, just like null and empty.
        return (TextUtils.equals("null", str) || TextUtils.isEmpty(str)) ? false : true;
    }

    /** True when str is neither null nor empty (unlike isValidString, the text "null" counts). */
    public static final boolean hasValue(String str) {
        return !TextUtils.isEmpty(str);
    }

    public static final String orDefault(String str, String value) {
        // An empty string also falls back to value.
        return str != null && str.length() != 0 ? str : value;
    }

    public static final String removeCommas(String str) {
        return r_2.s( str,  ",",  "");
    }
}
