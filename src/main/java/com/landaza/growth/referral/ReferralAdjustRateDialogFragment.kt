/*
 * Bottom-sheet dialog where a slider splits a commission rate between the user and an invitee.
 * initData loads the three rates from the activity-scoped ReferralViewModel, places the slider
 * from the invitee share, and every slider change redraws the three percentage labels. Confirm
 * dismisses the dialog and posts an empty fragment result, and any emission of adjustRateResult
 * also dismisses it.
 */
package com.landaza.growth.referral

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.slider.KitSlider
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.growth.R
import com.landaza.util.AppConfig
import clicks.click

class ReferralAdjustRateDialogFragment :
    BaseBottomDialogFragment() {
    /**
     * Scoped to the host activity, so the rates and adjustRateResult are shared with the other
     * screens of that activity.
     */
    val viewModel by activityViewModels<ReferralViewModel>()

    private var cancelIcon: ImageView? = null
    private var rateSlider: KitSlider? = null
    private var baseRateView: TextView? = null
    private var yourRateView: TextView? = null
    private var inviteeRateView: TextView? = null
    private var confirmButton: AsterButton? = null

    var baseRate = 10.0
    var yourRate = 5.0
    var inviteeRate = 5.0

    override fun getLayoutId() = R.layout.dex_dialog_referral_adjust_rate

    override fun getBackgroundRes() = com.landaza.base.R.drawable.bg_dialog_sheet_24

    override fun getLogTag() = "ReferralAdjustRateDialogFragment"

    override fun beforeCreate() {
        // The dialog is the lifecycle owner, so this observer goes away when the dialog is
        // destroyed; any value closes the dialog, whatever it holds.
        viewModel.adjustRateResult.observe(this) { dismiss() }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tvTitle)
        cancelIcon = view.findViewById(R.id.tvCancel)
        rateSlider = view.findViewById(R.id.seekbar)
        baseRateView = view.findViewById(R.id.tvBaseRate)
        yourRateView = view.findViewById(R.id.tvYouRate)
        inviteeRateView = view.findViewById(R.id.tvInviteeRate)
        view.findViewById<TextView>(R.id.tvReferralRateTips)
        confirmButton = view.findViewById(R.id.confirm)

        cancelIcon?.setOnClickListener { dismiss() }
        confirmButton?.click {
            dismiss()
            // Listeners match on the simple class name "ReferralAdjustRateDialogFragment" as the
            // key, and the bundle carries no data.
            parentFragmentManager.setFragmentResult(
                ReferralAdjustRateDialogFragment::class.java.simpleName,
                bundleOf()
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // readRates has to run first, because updateSlider derives the slider position from the
        // rates it loads rather than from the field defaults.
        readRates()
        updateSlider()
    }

    @SuppressLint("SetTextI18n")
    fun updateRateTexts() {
        baseRateView?.text = getString(com.landaza.common.R.string.format_percent, baseRate.toInt().toString())
        yourRateView?.text = getString(com.landaza.common.R.string.format_percent, yourRate.toInt().toString())
        inviteeRateView?.text = getString(com.landaza.common.R.string.format_percent, inviteeRate.toInt().toString())
    }

    fun updateSlider() {
        // With inviteeRate 5 and baseRate 10, the slider starts at 50.
        val progress = (inviteeRate / baseRate * 100).toInt()
        rateSlider?.apply {
            this.progress = progress
            // This is the inverse of the progress formula: at percent 50 with baseRate 10,
            // inviteeRate becomes 5, and the user keeps the other 5.
            setOnSeekChangeListener { params ->
                inviteeRate = baseRate * params.progress.toInt() / 100
                // yourRate is the remainder, so the two shares add up to baseRate; at progress 33
                // with baseRate 10 they are 3.3 and 6.7, which updateRateTexts truncates to 3 and
                // 6.
                yourRate = baseRate - inviteeRate
                updateRateTexts()
            }
        }
        updateRateTexts()
    }

    fun readRates() {
        // Each rate keeps its default when the view model holds no value yet.
        yourRate = viewModel.mutableWithdrawAmount.value ?: 5.0
        inviteeRate = viewModel.withdrawAmount.value ?: 5.0
        baseRate = viewModel.commissionRate.value ?: 10.0

        val info = "baseRate: $baseRate yourRate: $yourRate inviteeRate: $inviteeRate"
        if (AppConfig.debugEnabled) {
            Log.d("ReferralAdjustRateDialogFragment", info)
        }
    }
}
