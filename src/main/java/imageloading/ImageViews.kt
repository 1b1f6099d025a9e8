package imageloading

import android.widget.ImageView
import com.cloud.imageloader.ImageLoaderOptions

/** Loads the image at [url] into this view with [options]: the same load as [images.ImageLoader.load]. */
fun ImageView.loadImageUrl(url: String?, options: ImageLoaderOptions?) = images.ImageLoader.load(this, url, options)
