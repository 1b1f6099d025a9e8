/*
 * Reports whether the application has a usable connection. It looks up the ConnectivityManager,
 * takes the active network and its capabilities, then checks them with hasNetworkTransport. A
 * missing service, no active network, no capabilities or any exception along the way all give
 * false.
 */
package com.landaza.base.track;

import android.annotation.SuppressLint;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkUtils {
    @SuppressLint({"WrongConstant"})
    public static boolean isNetworkConnected(Application application) {
        try {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService("connectivity");
            if (connectivityManager != null) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        return hasNetworkTransport(networkCapabilities);
                    }
                }
            }
        } catch (Exception e) {
        }
        // Reached when any lookup returns null or an exception is swallowed.
        return false;
    }

    // Wi-Fi, cellular, Ethernet, test or VPN transport, or a validated connection.
    @SuppressLint({"NewApi", "WrongConstant"})
    public static boolean hasNetworkTransport(NetworkCapabilities networkCapabilities) {
        // The checks short-circuit, so the first matching transport returns true.
        return networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3) || networkCapabilities.hasTransport(7) || networkCapabilities.hasTransport(4) || networkCapabilities.hasCapability(16);
    }
}
