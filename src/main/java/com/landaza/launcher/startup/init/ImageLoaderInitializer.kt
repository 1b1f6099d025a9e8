/*
 * Builds the app-wide image loader on the main thread by pairing a Glide-based loader, given a
 * single referer header, with a named elastic executor, and publishes the pair in
 * ImageLoaderConfigHolder.
 */
package com.landaza.launcher.startup.init

import android.content.Context
import com.cloud.imageloader.ImageLoaderConfig
import com.cloud.imageloader.glide.GlideImageLoader
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.base.tools.NamedElasticExecutor
import com.landaza.util.ApplicationHolder
import wrappers.ImageLoaderConfigHolder
import java.util.Collections

/**
 * 功能描述：
 * ImageLoader 初始化.
 *
 */
class ImageLoaderInitializer : AndroidInitializer<Unit>() {
  override fun createOnMainThread(): Boolean = true

  override fun dependencies(): List<Class<out IInitializer<*, Context>>> = emptyList()

  override fun create(e: Context) {
    initImageLoader()
  }

  private fun initImageLoader() {
    val context = ApplicationHolder.getAppContext()

    val refererHeaders: MutableMap<String, String> =
      Collections.singletonMap("referer", "https://www.trading-app.example/")

    val imageLoader = GlideImageLoader(refererHeaders)

    val executor = NamedElasticExecutor("image-loader")
    val config = ImageLoaderConfig(imageLoader, executor)

    context.applicationContext
    // The config is published before warmUp is queued, so warmUp and any reader on another thread
    // find it already set; warmUp then runs on the image-loader executor rather than the main
    // thread.
    ImageLoaderConfigHolder.config = config

    config.executor.execute {
      ImageLoaderConfigHolder.warmUp(context)
    }
  }
}
