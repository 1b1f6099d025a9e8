/*
 * Forces dark appearance at startup, off the main thread: UiConfig is set to dark mode and
 * AppCompat's default night mode to always-night, whatever the system setting is.
 */
package com.landaza.launcher.startup.init

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import core.UiConfig

/**
 * 功能描述：
 * 皮肤切换初始化.
 *
 */
class SkinInitializer : AndroidInitializer<Unit>() {
  override fun createOnMainThread(): Boolean = false

  override fun dependencies(): List<Class<out IInitializer<*, Context>>> = emptyList()

  override fun create(e: Context) {
    UiConfig.setDarkMode(true)
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
  }
}
