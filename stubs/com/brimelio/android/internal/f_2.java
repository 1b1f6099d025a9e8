// Stand-in for the product-analytics SDK's network state under its R8 name (not rebuilt): whether
// the device is connected, asked before a flush.
package com.brimelio.android.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class f_2 {
    private final Context context;

    public f_2(Context context) {
        this.context = context;
    }

    /** Whether the device has a connected network. */
    @SuppressWarnings("deprecation")
    public boolean a() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
