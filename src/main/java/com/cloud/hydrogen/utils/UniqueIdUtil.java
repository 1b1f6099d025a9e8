/*
 * Builds a device identifier by concatenating the telephony device ID, a network interface's MAC
 * address and ANDROID_ID, falling back to a random UUID when the result is empty. The string is
 * then MD5-hashed and the digest formatted through r_2.D. Each source is read in its own try
 * block, so a failing one contributes an empty string or the placeholder instead of aborting the
 * call.
 */
package com.cloud.hydrogen.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.bridge.PluginBridge;

import app.config4.ColorResolver;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Objects;
import java.util.UUID;

import kotlin.Result;
import kotlin.collections.r_2;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

/**
 * 根据IMEI、MAC、AID、UUID,获取全机全局唯一ID
 */
public final class UniqueIdUtil {

    @NotNull
    public static String getUniqueId(@NotNull Context context) {
        StringBuffer idBuffer = new StringBuffer();

        String imel = "";
        try {
            // The device ID is read only when READ_PHONE_STATE is granted; a null ID becomes an
            // empty string.
            if (ColorResolver.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                imel = Objects.toString(
                        ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                                .getDeviceId(), "");
            }
        } catch (Exception ex) {
            String msg = ex.getMessage();
            if (msg != null) {
                Log.d("UniqueIdUtil", msg);
            }
        }
        idBuffer.append(imel);

        // The placeholder is kept when neither eth1 nor wlan0 exists; if an interface is found but
        // has no address, cip becomes empty instead.
        String cip = "02:00:00:00:00:00";
        StringBuffer macBuffer = new StringBuffer();
        try {
            NetworkInterface netInterface = NetworkInterface.getByName("eth1");
            if (netInterface == null) {
                netInterface = NetworkInterface.getByName("wlan0");
            }
            if (netInterface != null) {
                byte[] address = netInterface.getHardwareAddress();
                if (address != null) {
                    for (byte b : address) {
                        // Each byte gives two hex digits and a colon, so two bytes give AC:1F:,
                        // and the trailing colon is removed below.
                        macBuffer.append(String.format("%02X:", b));
                    }
                }
                if (macBuffer.length() > 0) {
                    macBuffer.deleteCharAt(macBuffer.length() - 1);
                }
                cip = macBuffer.toString();
            }
        } catch (Throwable ignore) {}
        idBuffer.append(cip);

        idBuffer.append("");

        // Android_ID
        Object aid = null;
        try {
            Result.Companion companion = Result.Companion;
            aid = kotlin.ResultImpls.constructor_impl(Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            aid = PluginBridge.toFailure(th);
        }
        // A failed or null lookup ends up contributing an empty string.
        if (kotlin.ResultImpls.isFailure_impl(aid)) {
            aid = null;
        }
        idBuffer.append(Objects.toString(aid, ""));
        // Because cip is usually non-empty, the UUID is used only when an interface without an
        // address was found and both IDs are empty.
        if (idBuffer.length() == 0) {
            idBuffer.append(UUID.randomUUID());
        }

        String attribution = idBuffer.toString();
        // If hashing throws, the unhashed concatenation is returned as is.
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(attribution.getBytes(Charsets.UTF_8));
            attribution = r_2.D(digest, "", new androidx.compose.animation.core.j1_2(14), 30);
        } catch (Exception ignored) {}
        return attribution;
    }

}
