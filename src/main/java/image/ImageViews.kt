package image

import android.widget.ImageView

/** Loads the image at [url] into this view: the same load as [images.ImageLoader.load]. */
fun ImageView.load(url: String?) = images.ImageLoader.load(this, url)
