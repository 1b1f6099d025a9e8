/*
 * Registers a LanguageChangeReceiver on the application, on the main thread, for one app-defined
 * language-change action. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, and nothing
 * here unregisters the receiver.
 */
package com.landaza.launcher.startup.init

import android.content.Context
import android.content.IntentFilter
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.base.ext.AppContextHolder
import app.core3.LanguageChangeReceiver
import androidx.core.content.ContextCompat

/**
 * 功能描述：
 * Language sync  初始化.
 *
 */
class LanguageSyncInitializer : AndroidInitializer<Unit>() {
  override fun createOnMainThread(): Boolean = true

  override fun dependencies(): List<Class<out IInitializer<*, Context>>> = emptyList()

  override fun create(e: Context) {
    ContextCompat.registerReceiver(
      AppContextHolder.getApplication(),
      LanguageChangeReceiver(),
      IntentFilter().apply {
        addAction("action_cex_dex_coordinator_change_language")
      },
      ContextCompat.RECEIVER_NOT_EXPORTED,
    )
  }
}
