/*
 * Shows a swipeable bottom-sheet tip with a title and body text, and can tint one substring of the
 * body in the primary color. The constructor values are kept as fields. onCreate sets the title
 * and inflates the content layout. onViewCreated then looks up the text view and both buttons
 * inside that layout, so it depends on onCreate having run first.
 */
package com.landaza.dexcore.widget

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.click.ActionClickListener
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.dexcore.R

class TradeEarnApyTipDialogFragment(
    private val tipTitle: String,
    private val content: CharSequence,
    private val highlighContent: String?,
) : BaseSwipeBottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.title = tipTitle
        this.contentView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_trade_earn_apy_layout, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 实现基本 UI 功能
        val contentView = this.contentView ?: return
        val contentTv = contentView.findViewById<TextView>(R.id.tradeEarnContentTv)
        val okBtn = contentView.findViewById<AsterButton>(R.id.tradeEarnOk)
        val learnMoreBtn = contentView.findViewById<AsterButton>(R.id.tradeEarnLearnMore)

        val highlightContent = highlighContent
        // Highlighting applies only when content is a plain String. Any other CharSequence, such
        // as one that already carries spans, is shown unchanged, and so is content when
        // highlighContent is null.
        val showContent = if (highlightContent != null && content is String) {
            SpannableString(content).apply {
                // 设置局部字体颜色
                val start = content.indexOf(highlightContent)
                // Only the first occurrence is tinted, and a missing substring gives -1, so no
                // span is set. Example: content "APY 5%" with highlight "5%" gives start 4, end 6.
                if (start >= 0) {
                    val end = start + highlightContent.length
                    setSpan(
                        ForegroundColorSpan(
                            requireContext().getColor(com.velnenor.android.uikit.R.color.color_primary)
                        ),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } else content
        contentTv.text = showContent
        okBtn.setOnClickListener {
            dismiss()
        }
        learnMoreBtn.setOnClickListener(ActionClickListener(this, 2))
    }
}
