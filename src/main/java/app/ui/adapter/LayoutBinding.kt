/*
 * Pairs a layout resource id with its optional ViewBinding, compared by value.
 */
package app.ui.adapter

data class LayoutBinding<T : androidx.viewbinding.ViewBinding>(
    @JvmField val layoutId: Int,
    @JvmField val viewBinding: T?
)
