/*
 * Passes a boolean straight to the text view's setVisible extension, with no other logic or state.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import androidx.appcompat.widget.AppCompatTextView
import com.landaza.base.ext.setVisible

internal class TradeNavigationBarFragmentOnViewCreated17 {
    suspend operator fun invoke(it: Boolean, textView: AppCompatTextView) {
        textView.setVisible(it)
    }
}
