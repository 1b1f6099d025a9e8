package com.landaza.base.fragment

import android.view.Gravity

/**
 * Base of the dialogs shown as a card in the middle of the screen: no title bar, a transparent
 * window background (the layout draws its own card) and the window centred vertically.
 * Subclasses give the layout, the views and the data as for [BaseAppDialogFragment], and may set
 * the window's size in onResume.
 */
abstract class BaseCenterVerticalDialogFragment : BaseAppDialogFragment() {

    override val isNoTitle: Boolean = true

    override fun getBackgroundRes(): Int = android.R.color.transparent

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
    }
}
