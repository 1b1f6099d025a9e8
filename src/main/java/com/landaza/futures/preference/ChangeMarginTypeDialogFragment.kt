/*
 * Shows a bottom dialog where the user picks cross or isolated margin for one symbol, and sends
 * the change to the futures API on confirm. Factory.newInstance packs the symbol and starting mode
 * into arguments. initViews builds the binding and wires the clicks, and initData reads the
 * arguments, fills the texts and starts observing. isolated holds the current pick and
 * initialIsolated the starting one, and confirm calls the API only when they differ. The
 * multi-asset answer, account updates and user toggles of the asset-mode switch all go through
 * updateSwitchState, which sets the tip box and whether the confirm button can be used.
 */
package com.landaza.futures.preference

import app.futures.trade.FutureAccountViewModel
import app.futures.api3.FuturesApiHolder
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.selection.AsterSwitch
import com.landaza.base.ext.RxExt
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.futures.R
import app.binding2.ItemSwitchSettingBinding
import viewmodel.FuturePositionViewModel

class ChangeMarginTypeDialogFragment : BaseBottomDialogFragment() {
    override fun getLogTag(): String = "ChangeMarginTypeDialogFragment"
    override fun getLayoutId(): Int = R.layout.futures_dialog_margin_type
    override val isNoTitle: Boolean
        get() = true
    override fun getBackgroundRes(): Int = android.R.color.transparent

    /**
     * Filled from the arguments in initData and sent unchanged with the margin-type request.
     */
    var symbol: String = ""
    /**
     * Multi-asset answers update the mask and the switch only when this is "future". It defaults
     * to "future" when the argument is absent.
     */
    var futureOrDelivery: String = ""
    var switchChanged: Boolean = false

    /**
     * Set by Factory.newInstance on the instance itself, not through the arguments bundle.
     */
    var listener: Callback? = null

    /**
     * Scoped to this dialog and built by NewInstanceFactory. It supplies the multi-asset answer
     * and the positions, and it receives the request's disposable.
     */
    val viewModel by viewModels<FuturePositionViewModel>(
        factoryProducer = { ViewModelProvider.NewInstanceFactory() }
    )
    /**
     * Shared with the host activity, so account updates made there reach this dialog.
     */
    val accountViewModel by activityViewModels<FutureAccountViewModel>()

    /**
     * Mode given at creation. Confirm compares isolated against it, and it also decides whether
     * open positions lock the switch.
     */
    private var initialIsolated: Boolean = false
    var isolated: Boolean = false
    /** Whether the position warning chip (R.id.positionWarningChip) is on screen. */
    val isWarningShown: Boolean
        get() = view?.findViewById<View>(R.id.positionWarningChip)?.visibility == View.VISIBLE
    var binding: ItemSwitchSettingBinding? = null

    object Factory {
        /**
         * The title argument is always empty and the market type is always "future".
         */
        fun newInstance(
            symbol: String,
            isIsolated: Boolean,
            listener: Callback
        ): ChangeMarginTypeDialogFragment {
            return ChangeMarginTypeDialogFragment().apply {
                arguments = bundleOf(
                    "bundle_symbol" to symbol,
                    "bundle_title" to "",
                    "bundle_future_or_delivery" to "future",
                    "bundle_is_isolated" to isIsolated
                )
                this.listener = listener
            }
        }
    }

    /**
     * Stops at the first null result from t1_2.u, which leaves missingId holding that view's id,
     * and then falls through to the throw. A full run wires the clicks and returns at the end. For
     * example, if tv_confirm gives null, the exception names tv_confirm and no click listeners are
     * set.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.assetModeSwitch
        run bind@{
            val assetModeSwitch = t1_2.u(missingId, view) as AsterSwitch? ?: return@bind
            missingId = R.id.assetModeTipLayout
            val container = t1_2.u(missingId, view) as ConstraintLayout? ?: return@bind
            missingId = R.id.assetModeTipTv
            val titleText = t1_2.u(missingId, view) as TextView? ?: return@bind
            missingId = R.id.assetModeTitle
            val subtitleText = t1_2.u(missingId, view) as TextView? ?: return@bind
            missingId = R.id.iv_cancel
            val iconClose = t1_2.u(missingId, view) as ImageView? ?: return@bind
            missingId = R.id.ivCrossBadge
            val arrowIcon = t1_2.u(missingId, view) as ImageView? ?: return@bind
            missingId = R.id.ivIsolatedBadge
            val iconImage = t1_2.u(missingId, view) as ImageView? ?: return@bind
            missingId = R.id.positionWarningChip
            t1_2.u(missingId, view) as LinearLayout? ?: return@bind
            missingId = R.id.tv_change_mode
            t1_2.u(missingId, view) as TextView? ?: return@bind
            missingId = R.id.tv_change_tips
            t1_2.u(missingId, view) as TextView? ?: return@bind
            missingId = R.id.tvChooseCross
            val chooseCross = t1_2.u(missingId, view) as TextView? ?: return@bind
            missingId = R.id.tvChooseIsolated
            val chooseIsolated = t1_2.u(missingId, view) as TextView? ?: return@bind
            missingId = R.id.tv_confirm
            val actionButton = t1_2.u(missingId, view) as AsterButton? ?: return@bind
            missingId = R.id.tv_explain_cross_content
            val labelText = t1_2.u(missingId, view) as TextView? ?: return@bind
            missingId = R.id.tv_explain_cross_tips
            val detailText = t1_2.u(missingId, view) as TextView? ?: return@bind

            // The layout's root view must be a ConstraintLayout for this cast to succeed.
            binding = ItemSwitchSettingBinding(
                view as ConstraintLayout, assetModeSwitch, container, titleText, subtitleText,
                iconClose, arrowIcon, iconImage, chooseCross, chooseIsolated, actionButton,
                labelText, detailText
            )

            // Lets the explanation text scroll when it is longer than its view.
            labelText.movementMethod = ScrollingMovementMethod.getInstance()

            // Each choice also swaps the explanation text to the chosen mode.
            chooseCross.setOnClickListener(app.click.ActionClickListener(this, 8))

            chooseIsolated.setOnClickListener(app.click.OnClickDispatcher(this, 9))

            iconClose.setOnClickListener {
                dismiss()
            }

            actionButton.setOnClickListener {
                // An unchanged choice needs no request, so the dialog just closes.
                if (isolated == initialIsolated) {
                    dismiss()
                } else {
                    // The change is sent first; MarginTypeCallback dismisses and tells the listener on
                    // success, and enables the button again on failure.
                    actionButton.isClickable = false
                    // The mode is sent as "ISOLATED" or "CROSSED". If changeMarginType gives null,
                    // the chain stops and nothing is subscribed. Otherwise the disposable is
                    // handed to viewModel.
                    FuturesApiHolder.getApi().changeMarginType(symbol, if (isolated) "ISOLATED" else "CROSSED")
                        ?.let { RxExt.applySchedulers(it) }
                        ?.subscribeWith(MarginTypeCallback(this@ChangeMarginTypeDialogFragment))
                        ?.let { viewModel.addDisposable(it) }
                }
            }
            return
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Every binding read below uses ?., so while binding is null these UI steps are skipped
     * without error.
     */
    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            symbol = it.getString("bundle_symbol", "")
            it.getString("bundle_title", "")
            futureOrDelivery = it.getString("bundle_future_or_delivery", "future")
            initialIsolated = it.getBoolean("bundle_is_isolated", false)
        }
        // Initialize local state
        isolated = initialIsolated

        // The selection marks and the explanation text both start from the mode given in the
        // arguments.
        updateModeSelection()

        binding?.labelText?.text =
            if (isolated) getString(com.landaza.finance.R.string.change_margin_mode_isolated_str)
            else getString(com.landaza.finance.R.string.change_margin_mode_cross_str)

        withViewModel {
            viewModel.fetchMultiAssetMargin()
        }

        // The mask is set from the answer first, but updateSwitchState sets it again in each of
        // its branches, so its result is what remains. For example, an isolated pick with
        // joinMargin true ends with the confirm button at 0.5 alpha and not clickable.
        viewModel.multiAsset.observe(this) { resp ->
            // The answer's joinMargin is the account's multi-asset mode.
            val isTurnOn = resp?.joinMargin == true
            if (futureOrDelivery == "future") {
                setMaskEnabled(!isTurnOn)
                updateSwitchState(isTurnOn)
            }
        }

        // Every account update re-applies the switch from the last multi-asset answer, once one
        // has arrived.
        accountViewModel.accountData.observe(this) {
            val multiAssetResp = viewModel.multiAsset.value ?: return@observe
            updateSwitchState(multiAssetResp.joinMargin == true)
        }

        // When there are open positions and the starting mode is cross, the switch is greyed to
        // half alpha and disabled. Nothing in this class enables it again.
        viewModel.positions.observe(this) {
            if (!it.isNullOrEmpty() && !initialIsolated) {
                binding?.switchView?.isEnabled = false
                binding?.switchView?.isClickable = false
                binding?.switchView?.alpha = 0.5f
            }
        }

        binding?.detailText?.text = getString(com.landaza.common.R.string.change_margin_mode_tip2)
    }

    /**
     * Marks exactly one of the two choices as selected and shows only the badge for that mode. It
     * reads isolated, so call it after changing that field.
     */
    fun updateModeSelection() {
        binding?.valueText?.isSelected = !isolated
        binding?.hintText?.isSelected = isolated

        binding?.arrowIcon?.visibility = if (!isolated) View.VISIBLE else View.GONE
        binding?.iconImage?.visibility = if (isolated) View.VISIBLE else View.GONE
    }

    /**
     * The listener is removed first so that setChecked below does not call back into this method.
     * It is added again at the end, so a user toggle runs this method again with the new checked
     * value.
     */
    fun updateSwitchState(isMultiAsset: Boolean) {
        val binding = this.binding ?: return
        val assetModeSwitch = binding.switchView
        assetModeSwitch.setOnCheckedChangeListener(null)

        if (isolated) {
            // Isolated with multi-asset on: the switch is shown off, confirm is blocked, and the
            // tip box shows the isolated asset-mode tip with the single-asset subtitle.
            if (isMultiAsset) {
                assetModeSwitch.setChecked(!isMultiAsset)
                setMaskEnabled(false)
                binding.container.visibility = View.VISIBLE
                binding.titleText.text =
                    getString(com.landaza.common.R.string.future_adjust_margin_isolated_asset_mode_tip)
                binding.subtitleText.text =
                    getString(R.string.future_single_asset_mode)
            } else {

                // Isolated without multi-asset: confirm is allowed and the tip box is hidden.
                setMaskEnabled(true)
                binding.container.visibility = View.GONE
            }
        } else {
            // Cross allows either asset mode: confirm stays enabled, the tip box shows the
            // asset-mode tip, and the switch mirrors isMultiAsset.
            setMaskEnabled(true)
            binding.container.visibility = View.VISIBLE
            binding.titleText.text =
                getString(com.landaza.common.R.string.future_adjust_margin_asset_mode_tip)
            binding.subtitleText.text =
                getString(com.landaza.common.R.string.futures_dialog_hot_features_title_multi_asset_mode)
            assetModeSwitch.setChecked(isMultiAsset)
        }

        assetModeSwitch.setOnCheckedChangeListener { _, isMultiAsset ->
            updateSwitchState(isMultiAsset)
        }
    }

    /**
     * False makes the confirm button unclickable at half alpha; true makes it clickable at full
     * alpha.
     */
    private fun setMaskEnabled(enabled: Boolean) {
        binding?.actionButton?.apply {
            isClickable = enabled
            alpha = if (enabled) 1.0f else 0.5f
        }
    }

    /**
     * Takes the mode the user confirmed. Nothing in this class calls onConfirm itself.
     */
    interface Callback {
        fun onConfirm(isIsolated: Boolean)
    }
}
