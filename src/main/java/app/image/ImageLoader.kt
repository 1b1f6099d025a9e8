package app.image

import android.widget.ImageView
import com.cloud.imageloader.ImageLoaderOptions

/** The image loader under the name these callers import; each load hands on to [images.ImageLoader]. */
object ImageLoader {
    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView?, url: String?, options: ImageLoaderOptions? = null) =
        images.ImageLoader.load(view, url, options)
}
