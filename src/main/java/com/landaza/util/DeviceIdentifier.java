/*
 * Reads the device IMEI, returning marker strings instead of throwing.
 */
package com.landaza.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import io.sentry.android.core.b1_2;

import androidx.core.content.ContextCompat;

public final class DeviceIdentifier {

    @SuppressLint({"HardwareIds"})
    public static String getImei(Context context) {
        String str;
        try {
            // A non-zero result means READ_PHONE_STATE is not granted, and "denied" is returned
            // before the telephony service is touched.
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != 0) {
                return "denied";
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            if (telephonyManager != null && telephonyManager.getImei() != null) {
                return telephonyManager.getImei();
            }
        } catch (Exception e) {
            // Any exception, including one from getImei, falls through to "unknown", the same
            // result as a missing service or null IMEI.
            if (e.getMessage() != null) {
                str = e.getMessage();
            } else {
                str = "";
            }
            if (AppConfig.debugEnabled) {
                b1_2.c("getIMEI", String.valueOf(str));
            }
        }
        return "unknown";
    }
}
