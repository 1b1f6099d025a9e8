/*
 * Wraps one view as a ViewSizeResolver whose padding flag is fixed to true.
 */
package coil.size

import android.view.View

/** A [ViewSizeResolver] for [view] that always subtracts the view's padding. */
class SimpleViewSizeResolver<T : View>(private val view: T) : ViewSizeResolver<T> {

    override fun getView(): T = view

    val subtractPadding: Boolean
        get() = true

    override fun g(): Boolean = subtractPadding

    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is SimpleViewSizeResolver<*> &&
            view == other.view
    }

    /**
     * Equals compares only the view; the constant padding flag shifts every hash alike, so equal
     * instances still hash the same.
     */
    override fun hashCode() = 31 * view.hashCode() + subtractPadding.hashCode()
}
