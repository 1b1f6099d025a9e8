/*
 * Card that inflates the guide layout into itself and wraps its two buttons and message text in a
 * GuideDialogBinding for callers. Each required view is looked up after inflation. A missing ID
 * throws a NullPointerException naming that resource, so a broken layout fails when the view is
 * constructed. The card background colour and a 4 dp corner radius are applied last.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline.view

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.binding.GuideDialogBinding
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.R.color
import com.landaza.marketdetail.R
import com.landaza.util.ext.DimenExt

/**
 * 引導畫面內容， 提供一個左右button也文字提示的控件
 */
internal class GuideView(context: Context) :
    CardView(context, null) {

    val binding: GuideDialogBinding

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.marketdetail_internal_layout_guideview, this)

        val findViewById = findViewById<AsterButton>(R.id.buttonPrimary)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.buttonPrimary)
            )
        val primaryText = findViewById

        val findViewById1 = findViewById<AsterButton>(R.id.buttonSecondary)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.buttonSecondary)
            )
        val secondaryText = findViewById1

        val findViewById2 = findViewById<AppCompatTextView>(R.id.textViewMessage)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.textViewMessage)
            )
        // The argument order is root, primary button, secondary button, message view. setMessage
        // writes through binding.titleText.
        binding = GuideDialogBinding(this, primaryText, secondaryText, findViewById2)

        setCardBackgroundColor(context.getColor(color.Color_CardBg))
        // dipToPx turns 4 dp into pixels for the device density.
        radius = DimenExt.dipToPx(context, 4f)
    }

    fun setMessage(message: CharSequence?) {
        // A null message leaves the text view empty.
        binding.titleText.text = message
    }

    companion object {
        private const val zeroValue = 0
    }
}
