package coil.size

import android.content.Context

/** A [SizeResolver] that resolves to a square whose side is the larger dimension of the current display. */
internal class DisplaySizeResolver(private val context: Context) : SizeResolver {

    /**
     * Uses the larger of width and height so the square covers the display in either orientation,
     * e.g. 1080x2400 resolves to 2400x2400.
     */
    override suspend fun size(): Size {
        val metrics = context.resources.displayMetrics
        val maxSize = maxOf(metrics.widthPixels, metrics.heightPixels)
        val dimension = Dimension.Pixels(maxSize)
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is DisplaySizeResolver &&
            context == other.context
    }

    override fun hashCode() = context.hashCode()
}
