package images

import android.widget.ImageView
import com.cloud.imageloader.ImageLoaderOptions
import com.cloud.imageloader.glide.GlideImageLoader

/**
 * Loads an image URL into a view through [GlideImageLoader]: the request is built for the options'
 * resource type, takes their placeholder, scaling, corners and caches, and is shown in the view.
 * Without options the defaults of [ImageLoaderOptions] apply. A null view or an empty URL loads
 * nothing.
 */
object ImageLoader {

    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView?, url: String?, options: ImageLoaderOptions? = null) {
        if (view == null || url.isNullOrEmpty()) return
        val opts = options ?: ImageLoaderOptions()
        val request = GlideImageLoader.load(url, view, opts) ?: return
        request.apply(GlideImageLoader.buildRequestOptions(view.context, opts)).load(url).into(view)
    }

    /** The same load under the name some callers use. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView?, url: String?, options: ImageLoaderOptions? = null) =
        load(view, url, options)

    /** The same load under the name some callers use. */
    @JvmStatic
    fun loadWithOptions(view: ImageView?, url: String?, options: ImageLoaderOptions?) =
        load(view, url, options)

    /** The same load under the name some callers use. */
    @JvmStatic
    @JvmOverloads
    fun display(view: ImageView?, url: String?, options: ImageLoaderOptions? = null) =
        load(view, url, options)

}
