package app.ui.adapter

/**
 * Pairs a layout resource id with its view binding, which may be null.
 */
data class LayoutBinding(
    @JvmField val layoutId: Int,
    @JvmField val viewBinding: n3.a_2?
)
