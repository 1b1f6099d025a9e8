package com.landaza.dexaccount.devrive

import android.content.Context
import app.deeplink.CustomTabOpener
import com.landaza.base.activity.BaseAppActivity

/** Opens a web page in a custom tab over the app's screen ([CustomTabOpener]); a null or empty URL, or a context that is no app screen, opens nothing. */
object CustomTabBuilder {
    fun build(url: String?, context: Context) {
        val activity = context as? BaseAppActivity ?: return
        if (!url.isNullOrEmpty()) CustomTabOpener.openCustomTab(activity, url)
    }
}
