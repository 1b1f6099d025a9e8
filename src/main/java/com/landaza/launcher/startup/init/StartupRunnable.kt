package com.landaza.launcher.startup.init

import android.app.Application
import app.core2.DeviceInfoUtil
import app.log.LoganLogger
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import com.landaza.util.factory.GsonFactory

/**
 * The start-up step "InitLoganAndPreload", run on a work thread from BaseApplication.onCreate once
 * storage is set up. The log layer (LoganLogger, handing on to AsterLogger) keeps no state to set
 * up, so the step opens the process's log with its first entry; then it builds the device-info
 * header of the signed-in account ahead of the first request, which finds it in
 * [DeviceInfoUtil.cache].
 */
class StartupRunnable(
    private val application: Application,
    private val debugEnabled: Boolean,
) : Runnable {

    override fun run() {
        LoganLogger.logDebug("InitLoganAndPreload", "${application.packageName} started, debug=$debugEnabled")
        // Signed out (no stored email) there is no header to build: it is cached per account only.
        val email = UserPrefs.getEmail(StorageManager.getInstance())
        if (email.isNotEmpty()) {
            DeviceInfoUtil.getDeviceInfoBase64(application, email, GsonFactory.getStringGson())
        }
    }
}
