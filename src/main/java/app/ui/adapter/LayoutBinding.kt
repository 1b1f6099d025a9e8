package app.ui.adapter

/**
 * Pairs a layout resource id with its view binding, which may be null.
 */
data class LayoutBinding<T : n3.a_2>(
    @JvmField val layoutId: Int,
    @JvmField val viewBinding: T?
)
