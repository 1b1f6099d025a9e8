/*
 * Shows a disclaimer bottom sheet that cannot be cancelled, so the user has to agree or leave.
 * initViews fills two placeholders in the disclaimer text with the terms-of-use and privacy-policy
 * labels, and makes each label a link-coloured clickable span that opens its own page. The agree
 * button goes to a shared listener, and the dismiss button closes the host activity.
 */
package com.landaza.launcher.dex.splash

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.landaza.base.ext.applySpan
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.common.R
import com.landaza.dexaccount.conncet.PrivacyPolicyAction
import com.landaza.dexaccount.conncet.TermsOfUseAction
import com.landaza.launcher.dex.feature.main.TabTwoOrDisclaimerAgreeListener
import databinding.DialogDisclaimerBinding
import app.span.ClickableColorSpan

class DexDisclaimerDialog : BaseBottomDialogFragment() {

    private val binding by lazy { DialogDisclaimerBinding.inflate(layoutInflater) }

    override fun getLogTag(): String = TAG

    override fun createContentView(): View = binding.root

    override fun getLayoutId(): Int = 0

    override fun getTheme(): Int = 0

    override fun createBottomDialog(savedInstanceState: Bundle?): Dialog {
        return super.createBottomDialog(savedInstanceState).apply {
            // With back presses and outside taps turned off, only the two buttons close the sheet.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun initViews(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.root.setBackgroundResource(com.velnenor.android.uikit.R.drawable.uikit_dialog_actionsheet_bg_top_curved_bordered)
        
        val content: TextView = binding.contentText
        val plainLabel = getStringOrEmpty(R.string.dex_disclaimer_content_new)
        val termsOfUse = getStringOrEmpty(R.string.terms_of_use)
        val privacyPolicy = getStringOrEmpty(R.string.privacy_policy)

        // The two placeholders don't overlap, so the order of replacement doesn't matter; with
        // labels "Terms" and "Privacy", "%@1 and %@2" becomes "Terms and Privacy".
        val plainResult = plainLabel
            .replace("%@1", termsOfUse)
            .replace("%@2", privacyPolicy)

        // This is needed for the spans' click handlers to receive taps.
        content.movementMethod = LinkMovementMethod.getInstance()

        val spannable = SpannableString(plainResult)
        val style = ClickableColorSpan(
            content.context.getColor(R.color.Color_TextLink),
            { TermsOfUseAction(content.context).a() },
            true
        )
        applySpan(spannable, termsOfUse, style)

        applySpan(
            spannable,
            privacyPolicy,
            ClickableColorSpan(
                content.context.getColor(R.color.Color_TextLink),
                { PrivacyPolicyAction(content.context).a() },
                true
            )
        )

        content.text = spannable

        binding.agreeButton.setOnClickListener(TabTwoOrDisclaimerAgreeListener(this, 1))

        // Declining finishes the whole activity behind the dialog, not just the sheet.
        binding.dismissButton.setOnClickListener {
            activity?.finish()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    companion object {
        private val TAG = "DisclaimerDialog"
    }

}
