/*
 * Registers a startup step with no dependencies that runs off the main thread; its create takes
 * the context and does no work.
 */
package com.landaza.launcher.startup.init

import android.content.Context
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer

/**
 * 功能描述：
 * Monitor  初始化.
 */
class MonitorInitializer : AndroidInitializer<Unit>() {
  override fun createOnMainThread(): Boolean = false

  override fun dependencies(): List<Class<out IInitializer<*, Context>>> = emptyList()

  override fun create(e: Context) {

    // Todo 处理monitor逻辑。
  }
}
