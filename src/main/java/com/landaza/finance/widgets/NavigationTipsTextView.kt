/*
 * Extends TipsTextView so its bottom-sheet dialog can use a two-button layout. The XML attributes
 * read in init set actionType and cancelText. inflateContent and bindDialogButton both branch on
 * actionType equal to 1002, choosing the view-more layout and wiring its confirm and navigation
 * buttons; any other value falls back to the superclass layout and binding. Each wired button runs
 * its callback first, then dismisses the fragment.
 */
package com.landaza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import click.ClickBinder
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.finance.R
import com.landaza.widget.TipsTextView

/**
 * Tips text view whose dialog can show an extra navigation button
 * (action type 1002) next to the submit button.
 */
open class NavigationTipsTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : TipsTextView(context, attrs, 0) {

    // Navigation-specific attributes
    var cancelText: CharSequence = ""
    /**
     * Only 1002 switches the dialog to the navigation layout; 1001 and every other value keep the
     * TipsTextView behaviour.
     */
    var actionType: Int = 1001

    // Click callbacks of the dialog buttons
    var submitBtnClickListener: () -> Unit = {}
    var navigationBtnClickListener: () -> Unit = {}

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.NavigationTipsTextView).apply {
                try {
                    cancelText = getText(R.styleable.NavigationTipsTextView_dialogBtnCancelText) ?: ""
                    actionType = getInt(
                            R.styleable.NavigationTipsTextView_dialogActionType,
                            1001
                    )
                } finally {
                    // Recycling in finally returns the TypedArray even if reading an attribute
                    // throws.
                    recycle()
                }
            }
        }
    }

    override fun bindDialogButton(
            view: View,
            fragment: BaseSwipeBottomSheetDialogFragment
    ) {
        if (actionType != 1002) {
            super.bindDialogButton(view, fragment);
        } else {
            // If a button id is not found, the safe call skips it, leaving that button unbound.
            view.findViewById<AsterButton>(R.id.btnTipsOk)?.apply {
                text = dialogBtnText
                ClickBinder.bindClick(this) {
                    submitBtnClickListener.invoke()
                    fragment.dismissDialog()
                }
            }

            view.findViewById<AsterButton>(R.id.btnTipsViewMore)?.apply {
                // An empty cancelText falls back to the shared view_more string.
                text =
                        if (cancelText.isNullOrEmpty()) context.getString(com.landaza.common.R.string.view_more) else cancelText
                ClickBinder.bindClick(this) {
                    navigationBtnClickListener.invoke()
                    fragment.dismissDialog()
                }
            }
        }
    }

    override fun inflateContent(inflater: LayoutInflater): View {
        return if (actionType == 1002) {
            inflater.inflate(R.layout.finance_tips_swipe_sheet_content_view_more, null, false)
        } else {
            inflater.inflate(com.landaza.widget.R.layout.base_tips_swipe_sheet_content, null, false)
        }
    }
}
