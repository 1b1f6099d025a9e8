/*
 * A text view that reads a confirm type from layout attributes and, whenever its swipe sheet is
 * shown, installs a fresh navigation-button click listener before the base class shows the sheet.
 */
package com.landaza.finance.trade.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.core.w1_2
import com.landaza.finance.R
import com.landaza.finance.widgets.NavigationTipsTextView
import finance.trade.panels.KlineActionFunction

class HiddenOrderTipsTextView(context: Context, attributeSet: AttributeSet?) :
    NavigationTipsTextView(context, attributeSet, 0) {

    val tipsAnimator: w1_2 = w1_2(17, context, this)
    var selfDefinedCancelAction: ((String) -> Unit)? = null
    /**
     * Stays -2 when no attribute set is given or the attribute is absent.
     */
    var dialogConfirmType: Int = -2

    init {
        if (attributeSet != null) {
            context.obtainStyledAttributes(attributeSet, R.styleable.FAQTipsTextView, 0, 0).apply {
                getInt(R.styleable.FAQTipsTextView_dialogActionFAQType, -1)
                dialogConfirmType = getInt(R.styleable.FAQTipsTextView_dialogConfirmType, -2)
                recycle()
            }
        }
    }

    override fun showSwipeSheet() {
        // Replaced on every call, so it is in place before super runs.
        navigationBtnClickListener = { KlineActionFunction(this, 0).invoke() }
        super.showSwipeSheet()
    }
}
