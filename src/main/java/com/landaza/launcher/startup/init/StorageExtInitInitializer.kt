/*
 * Hands the StorageExt object back as this initializer's result; referencing the object is enough
 * for Kotlin to initialize it, and that happens off the main thread.
 */
package com.landaza.launcher.startup.init

import android.content.Context
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.util.ext.StorageExt

/**
 * 功能描述：
 * StorageExt 初始化.
 *
 */
class StorageExtInitInitializer : AndroidInitializer<StorageExt>() {
  private val TAG = "StorageExtInitInitializer"

  override fun createOnMainThread(): Boolean = false

  override fun dependencies(): List<Class<out IInitializer<*, Context>>> = emptyList()

  override fun create(e: Context): StorageExt = StorageExt
}
