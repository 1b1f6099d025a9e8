package wrappers

import android.content.Context
import com.bumptech.glide.Glide
import com.cloud.imageloader.ImageLoaderConfig

/**
 * Holds the image-loader config that ImageLoaderInitializer publishes at startup; the adapters
 * read its shared options from here.
 */
object ImageLoaderConfigHolder {
    lateinit var config: ImageLoaderConfig

    /** Builds Glide's singleton ahead of the first image load, off the main thread. */
    @JvmStatic
    fun warmUp(context: Context) {
        Glide.get(context.applicationContext)
    }
}
