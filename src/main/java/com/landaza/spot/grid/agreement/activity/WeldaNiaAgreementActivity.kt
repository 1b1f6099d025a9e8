/*
 * Shows a screen for signing an agreement. It builds one formatted text from five string
 * resources, turns the two embedded agreement names into links and restyles the three labels. It
 * then wires the submit button and reacts to successful results from the view model. binding is
 * lateinit and is set only in getCustomContentView, so that method has to run before initViews
 * reads binding, or the access throws.
 */
package com.landaza.spot.grid.agreement.activity

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import app.core2.WebDomainResolver
import app.vm.LoadingViewModel
import com.velnenor.android.uikit.R as UikitR
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.selection.AsterCheckbox
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.spot.R
import click.ClickBinder
import com.landaza.marketdetail.kline.dialog.ActionDispatcher
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler
import spot.binding.ButtonPanelBinding

class WeldaNiaAgreementActivity : BaseMvvmActivity() {

    companion object {
        const val initialFlag = 0
    }

    val viewModel by viewModels<LoadingViewModel>()
    lateinit var binding: ButtonPanelBinding

    override fun getTag2(): String = "WeldaNiaAgreementActivity"
    override fun getLayoutId(): Int = R.layout.spot_activity_agreement
    override fun hasToolbar2(): Boolean = true

    override fun initViews(savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        setTitle(getString(R.string.spot_grid_agreement_signed))
        // The navigation icon is hidden if present, so the right-hand close icon, which just
        // finishes the activity, is the only way out from the toolbar.
        navIcon?.visibility = View.GONE
        setRightIconVisible(true)
        setRightIcon(R.drawable.spot_grid_ic_close)
        setRightIconClickListener {
            finish()
        }

        val useAgreementStr = getString(R.string.spot_grid_agreement_use_link)
        val serviceAgreementStr = getString(R.string.spot_grid_agreement_service_link)
        val label1 = getString(R.string.spot_grid_agreement_content_title)
        val label2 = getString(R.string.spot_grid_agreement_twap)
        val label3 = getString(R.string.spot_grid_agreement_risk)
        // The two link names and three labels are substituted into the content format first. Their
        // positions are then found by searching this formatted result, not the template.
        val source = getString(R.string.spot_grid_agreement_content, useAgreementStr, serviceAgreementStr, label1, label2, label3)
        val spanString = SpannableString(source)

        // Turn the two agreement names inside the text into clickable links
        val useAgreement = "${WebDomainResolver.getDefaultUrl()}/{lang}/terms"
        // indexOf finds only the first match, so if the same text also appears earlier in the
        // content, the link lands there. A result of -1 (name not in the text) skips the span
        // instead of calling setSpan with a bad range. Example: a start of 12 and a name of length
        // 8 give the span range 12 to 20, end exclusive.
        var linkStartPos = source.indexOf(useAgreementStr)
        if (linkStartPos >= 0) {
            val endPos = linkStartPos + useAgreementStr.length
            spanString.setSpan(AgreementLinkSpan(this, useAgreement), linkStartPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        val serviceAgreement = "${WebDomainResolver.getDefaultUrl()}/{lang}/support/faq/360033180732"
        // linkStartPos is reused for the second search; it is overwritten before it is read, so
        // the first result does not leak into this check.
        linkStartPos = source.indexOf(serviceAgreementStr)
        if (linkStartPos >= 0) {
            val endPos = linkStartPos + serviceAgreementStr.length
            spanString.setSpan(AgreementLinkSpan(this, serviceAgreement), linkStartPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        applyPrimaryTextSpan(label1, source, spanString)
        applyPrimaryTextSpan(label2, source, spanString)
        applyPrimaryTextSpan(label3, source, spanString)

        binding.titleView.text = spanString
        // Taps on clickable spans in a TextView are only delivered when LinkMovementMethod is set;
        // without it the links would show but not react.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()

        // The agreement button: UiActionHandler kind 16 sends the agreement once the checkbox is ticked.
        ClickBinder.bindClick(binding.actionButton, UiActionHandler(this, 16))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The signed agreement: ActionDispatcher kind 17 shows success, marks it signed and closes the screen.
        viewModel.successLiveData.observe(this@WeldaNiaAgreementActivity) {
            ActionDispatcher(target = this, selector = 17).invoke(it)
        }
    }

    /**
     * Restyles the first occurrence of highlight in fullText with the "plex_regular" family,
     * normal weight, a size of dp_16 in pixels and the primary text colour. The link colour is
     * left null. It returns without change when highlight is missing, the same guard as the link
     * spans use.
     */
    private fun applyPrimaryTextSpan(
        highlight: String,
        fullText: String,
        spannableString: SpannableString
    ) {
        val startIndex = fullText.indexOf(highlight)
        if (startIndex < 0) return
        val endIndex = startIndex + highlight.length
        spannableString.setSpan(
            TextAppearanceSpan(
                "plex_regular",
                Typeface.NORMAL,
                resources.getDimensionPixelSize(com.landaza.common.R.dimen.dp_16),
                ColorStateList.valueOf(resources.getColor(UikitR.color.Color_PrimaryText)),
                null
            ),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }


    /**
     * Inflates the agreement layout without a parent and looks up the submit button, the checkbox
     * and the content TextView. A missing view throws NullPointerException naming its resource ID,
     * and checking stops at the first one missing. The root is cast to LinearLayout, so a
     * different root type throws ClassCastException.
     */
    override fun getCustomContentView(): View {
        val rootView = layoutInflater.inflate(
            R.layout.spot_activity_agreement, null, false
        )
        val btnSubmit = R.id.btn_submit
        val tvConfirm = rootView.findViewById<AsterButton>(btnSubmit)
        if (tvConfirm == null) {
            val name1 = rootView.resources.getResourceName(btnSubmit)
            throw NullPointerException("Missing required view with ID: " + name1)
        } else {
            val btnClose = R.id.cb_check
            val tvCancel = rootView.findViewById<AsterCheckbox>(btnClose)
            if (tvCancel == null) {
                val name2 = rootView.resources.getResourceName(btnClose)
                throw NullPointerException("Missing required view with ID: " + name2)
            } else {
                val atbWarning = R.id.spot_grid_agreement_content
                val tvMakePrice = rootView.findViewById<TextView>(atbWarning)
                if (tvMakePrice == null) {
                    val name3 = rootView.resources.getResourceName(atbWarning)
                    throw NullPointerException("Missing required view with ID: " + name3)
                } else {
                    // This is the only place binding is assigned; the same inflated root is
                    // returned as the content view, so the views in binding are the ones shown.
                    binding = ButtonPanelBinding(
                        rootView as LinearLayout,
                        tvConfirm,
                        tvCancel,
                        tvMakePrice,
                    )
                    return rootView
                }
            }
        }
    }
}
