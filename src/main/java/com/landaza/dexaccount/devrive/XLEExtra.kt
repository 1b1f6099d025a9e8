package com.landaza.dexaccount.devrive

import app.prefs.types.StorageHelper
import com.landaza.data.beans.CnWebUrlConfig

/** The web URLs the connect-wallet screens' help links open: the stored common config's `cnWebviewURL`, null until it is loaded. */
object XLEExtra {
    val urlConfig: CnWebUrlConfig?
        get() = StorageHelper.getCommonConfig()?.businessAndroidConfig?.cnWebviewURL
}
