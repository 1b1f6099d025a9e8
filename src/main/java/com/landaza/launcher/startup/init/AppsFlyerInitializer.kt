package com.landaza.launcher.startup.init

import android.content.Context
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer

/**
 * 功能描述：
 * AppsFlyer 初始化. AppsFlyer is an attribution service that this build does not carry (it is not
 * rebuilt), so there is nothing to start and the in-app events meant for it go nowhere.
 */
class AppsFlyerInitializer : AndroidInitializer<Unit>() {

  override fun createOnMainThread(): Boolean = false

  override fun dependencies(): List<Class<out IInitializer<*, Context>>> = emptyList()

  override fun create(e: Context) {
  }

  companion object {
    /** Hands the in-app event [name] with its [values] to AppsFlyer; without the SDK nothing is sent. Returns Unit for the function callers. */
    @JvmStatic
    fun forwardEvent(context: Context, name: String, values: Map<*, *>?): Any = Unit
  }
}
