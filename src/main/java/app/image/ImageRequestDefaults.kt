package app.image

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import coil.request.ImageRequest

/**
 * What every coin image request shares, and the filter that dims the image of a coin that cannot
 * be picked.
 */
object ImageRequestDefaults {

    /** Modulate (blend mode 13) with half grey: the image keeps its shape at half strength. */
    val disabledColorFilter: ColorFilter = ColorFilter.tint(Color(0.5f, 0.5f, 0.5f, 0.5f), 13)

    /** Fades each image in once it has loaded. */
    fun configure(builder: ImageRequest.Builder): ImageRequest.Builder = builder.crossfade(true)
}
