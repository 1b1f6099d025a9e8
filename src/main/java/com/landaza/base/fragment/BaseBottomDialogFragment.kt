package com.landaza.base.fragment

/**
 * A full-width dialog anchored to the bottom of the screen (see [BaseRoundBottomDialogFragment]),
 * on a transparent window background unless a subclass gives its own.
 */
abstract class BaseBottomDialogFragment : BaseRoundBottomDialogFragment() {

    override fun getBackgroundRes(): Int = android.R.color.transparent
}
