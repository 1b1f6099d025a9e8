package com.landaza.launcher.startup.init

import android.content.Context
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import crypto.Logger
import app.crypto.SecureStorage
import app.log.LoganLogger

/**
 * 功能描述：
 *  SecureStorage 初始化.
 *
 */
class StorageSSBNInitializer : AndroidInitializer<Unit>() {
  val TAG = "StorageSSBNInitializer"

  override fun createOnMainThread(): Boolean = false

  override fun dependencies(): List<Class<out IInitializer<*, Context>>> = emptyList()

  override fun create(e: Context) {
    SecureStorage.logger = object : Logger {}
    // init is not guarded, so its exceptions propagate. A failure in createKey is only logged as
    // non-fatal.
    SecureStorage.init(true, true)
    try {
      SecureStorage.createKey()
    } catch (e: Exception) {
      LoganLogger.logNonFatal(TAG, e)
    }
  }
}
