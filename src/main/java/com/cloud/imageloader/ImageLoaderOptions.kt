package com.cloud.imageloader

/**
 * How an image is loaded: its placeholder, scaling, rounded corners, the kind of resource and
 * the caches used. A null setting leaves Glide's default (see GlideImageLoader).
 */
class ImageLoaderOptions(
    @JvmField var placeholder: Placeholder? = null,
    @JvmField var scaleType: ScaleType? = null,
    @JvmField var border: Border? = null,
    roundCorner: RoundCorner? = null,
    @JvmField var resourceType: ResourceType = ResourceType.DRAWABLE,
    @JvmField var diskCacheStrategy: DiskCacheStrategy? = null,
    @JvmField var skipMemoryCache: Boolean = false,
) {
    init {
        // Rounded corners are a border with the same radius at each corner.
        if (border == null && roundCorner != null) {
            border = roundCorner
        }
    }

    /**
     * The form of the compiled calls with a defaults mask: a null leaves that setting at its
     * default.
     */
    constructor(
        placeholder: Placeholder?,
        scaleType: ScaleType?,
        resourceType: ResourceType?,
        diskCacheStrategy: DiskCacheStrategy?,
        mask: Int,
    ) : this(
        placeholder = placeholder,
        scaleType = scaleType,
        resourceType = resourceType ?: ResourceType.DRAWABLE,
        diskCacheStrategy = diskCacheStrategy,
    )

    /** A drawable resource shown while loading; -1 shows none. */
    open class Placeholder(val resId: Int)

    class ResPlaceholder(resId: Int) : Placeholder(resId)

    class DrawablePlaceholder(resId: Int) : Placeholder(resId)

    class ImageLoaderPlaceholder(resId: Int) : Placeholder(resId)

    /** Corner radii in pixels. */
    open class Border(
        val topLeft: Float,
        val topRight: Float,
        val bottomRight: Float,
        val bottomLeft: Float,
    )

    class RoundCorner(radius: Float) : Border(radius, radius, radius, radius)

    enum class ScaleType { CENTER_CROP, CENTER_INSIDE, FIT_CENTER, CIRCLE_CROP }

    enum class ResourceType { DRAWABLE, BITMAP, GIF, FILE }

    enum class DiskCacheStrategy { ALL, NONE, RESOURCE, DATA, AUTOMATIC }
}
