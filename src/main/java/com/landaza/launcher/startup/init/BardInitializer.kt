package com.landaza.launcher.startup.init

import android.content.Context
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer

/**
 * 功能描述：
 * Bard (hybrid web pages) 初始化. The pages set up their WebView, bridge and plugins when they
 * open, so startup only has to mark this step done for the tasks that await it.
 */
class BardInitializer : AndroidInitializer<Unit>() {

  override fun createOnMainThread(): Boolean = true

  override fun dependencies(): List<Class<out IInitializer<*, Context>>> = emptyList()

  override fun create(e: Context) {
  }
}
