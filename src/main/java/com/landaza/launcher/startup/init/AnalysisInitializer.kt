package com.landaza.launcher.startup.init

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.therouter.TheRouter

/**
 * 功能描述：
 * Analysis 初始化: sets up the analytics instance, and opens the routes that analytics
 * (attribution) links hand back.
 */
class AnalysisInitializer : AndroidInitializer<Unit>() {

  override fun createOnMainThread(): Boolean = false

  override fun dependencies(): List<Class<out IInitializer<*, Context>>> = emptyList()

  override fun create(e: Context) {
    FirebaseAnalytics.getInstance(e)
  }

  companion object {
    /** Opens [route] (a router path or link) with the router; an empty route opens nothing. */
    @JvmStatic
    fun openRoute(route: String) {
      if (route.isNotEmpty()) {
        TheRouter.build(route).navigation()
      }
    }
  }
}
