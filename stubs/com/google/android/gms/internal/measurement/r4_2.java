// Stand-in for Play services' Gservices reads (Google Play services are not rebuilt here): without
// Google's services framework there is nothing to read, so c gives no value and d an empty map.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;

import java.util.HashMap;

public final class r4_2 {
    private r4_2() {
    }

    /** The value stored under key: none here. */
    public static String c(ContentResolver resolver, String key) throws zzhx {
        return null;
    }

    /** Every key and value stored under the given prefixes: none here. */
    public static HashMap<String, String> d(ContentResolver resolver, String[] prefixes, j6_2 factory) throws zzhx {
        return new HashMap<>();
    }
}
