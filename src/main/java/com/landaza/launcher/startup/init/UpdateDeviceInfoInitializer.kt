/*
 * Collects device facts at startup and hands each to SingletonHolder: a root flag as 1 or 0, the
 * MAC address of the wlan0 interface, and an emulator flag. It asks not to run on the main thread
 * and has no dependencies. The root flag is stored before the try block, so it is kept even when
 * the network or emulator checks throw. Any exception there is swallowed and logged only in debug
 * builds, and the initializer still returns Done.
 */
package com.landaza.launcher.startup.init

import android.content.Context
import com.cloud.hydrogen.utils.MiscUtils
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.util.AppConfig
import com.landaza.util.EmulatorDetector
import com.landaza.util.ext.SingletonHolder
import core.InitResult
import app.core2.DeviceInfoUtil
import io.sentry.android.core.b1_2
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import java.net.NetworkInterface
import java.util.Enumeration

class UpdateDeviceInfoInitializer : AndroidInitializer<InitResult>() {

    override fun dependencies(): List<Class<out IInitializer<*, Context>>> {
        return emptyList<Class<out IInitializer<*, Context>>>()
    }

    override fun createOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): InitResult {
        // Values are unused; only the class loading of these holders matters.
        val deviceInfoCache = DeviceInfoUtil.cache
        val rooted = if (MiscUtils.isRooted()) 1 else 0
        StorageManager.Initializer.getInstance()
        val lock = UserPrefs.lock
        SingletonHolder.getInstance().putInt(rooted, "root")
        try {
            // Scans every interface; only the one named wlan0 with a non-empty hardware address
            // replaces the default "unknown".
            val networkInterfaces: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            var macStr = "unknown"
            while (networkInterfaces.hasMoreElements()) {
                val nextElement = networkInterfaces.nextElement()
                val hardwareAddress = nextElement.hardwareAddress
                if (hardwareAddress != null && hardwareAddress.isNotEmpty() && ("wlan0" == nextElement.name)) {
                    val sb = StringBuilder()
                    for (b in hardwareAddress) {
                        // Each byte becomes two lowercase hex digits plus a colon, and a negative
                        // byte formats as its unsigned value; bytes 0x0A, 0xFF give "0a:ff:", and
                        // the trailing colon is then dropped to give "0a:ff".
                        sb.append(String.format("%02x:", b))
                    }
                    if (sb.length > 0) {
                        sb.deleteCharAt(sb.length - 1)
                    }
                    macStr = sb.toString()
                }
            }
            StorageManager.Initializer.getInstance()
            SingletonHolder.getInstance().putString("mac", macStr)
            StorageManager.Initializer.getInstance()
            val isEmulator = EmulatorDetector().isEmulator(context)
            SingletonHolder.getInstance().putBoolean("isEmulatorMode", isEmulator)
        } catch (th: Exception) {
            val message: String = th.toString() + ""
            if (AppConfig.isDebug) {
                b1_2.c("updateDeviceInfo", message)
            }
        }
        return InitResult.Done
    }
}
