package images

import android.widget.ImageView

/** Image helpers under the name these callers use. */
object ImageUtils {
    /** Loads the image at [url] into [view]: the same load as [ImageLoader.load]. */
    @JvmStatic
    fun loadUrl(view: ImageView?, url: String?) = ImageLoader.load(view, url)
}
