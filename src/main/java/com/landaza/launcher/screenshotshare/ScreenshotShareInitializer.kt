package com.landaza.launcher.screenshotshare

import android.content.Context
import app.referral.ReferralCache
import com.landaza.base.screenshotshare.ScreenshotHolder
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer

/**
 * Start-up step of the launcher scene: hands the screenshot share its referral source, so a shared
 * screenshot carries the wallet's referral code and link (BaseAppActivity fetches it, and
 * ScreenshotShareController reads it, through ScreenshotHolder).
 */
class ScreenshotShareInitializer : AndroidInitializer<Unit>() {

    override fun createOnMainThread(): Boolean = false

    override fun dependencies(): List<Class<out IInitializer<*, Context>>> = emptyList()

    override fun create(context: Context) {
        if (ScreenshotHolder.callbackHolder == null) {
            ScreenshotHolder.callbackHolder = ReferralCache()
        }
    }
}
