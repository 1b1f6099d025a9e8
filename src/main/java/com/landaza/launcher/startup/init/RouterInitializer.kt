/*
 * On the main thread, adds a plain-text processor and a raw-text processor to the shared
 * ProcessorRegistry list, then initializes TheRouter with the application.
 */
package com.landaza.launcher.startup.init

import android.content.Context
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.util.ApplicationHolder
import com.therouter.TheRouter
import app.log.LoganLogger
import textfilter.PlainTextProcessor
import textfilter.ProcessorRegistry
import textfilter.RawTextProcessor

/**
 * 功能描述：
 * Router  初始化.
 *
 */
class RouterInitializer : AndroidInitializer<Unit>() {
  private val TAG = "RouterInitializer"

  override fun createOnMainThread(): Boolean = true

  override fun dependencies(): List<Class<out IInitializer<*, Context>>> = emptyList()

  override fun create(e: Context) {
    ProcessorRegistry.processors.add(PlainTextProcessor())
    ProcessorRegistry.processors.add(RawTextProcessor())
    val application = ApplicationHolder.getApplication()
    // A failing router init is logged as non-fatal and swallowed, so startup continues, and the
    // processors added above stay registered either way.
    try {
      TheRouter.init(application)
    } catch (e1: Exception) {
      LoganLogger.logNonFatal("Router", e1)
    }
  }
}
