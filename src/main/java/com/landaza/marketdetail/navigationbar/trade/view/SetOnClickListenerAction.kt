/*
 * Sets a view's click listener to call the handler with that view and the string and flag given
 * here.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import android.view.View

class SetOnClickListenerAction(
    private val onClickListener: (View, String?, Boolean) -> Unit
) {

    fun invoke(view: View, str: String?, value: Boolean) {
        view.setOnClickListener {
            onClickListener(view, str, value)
        }
    }
}
