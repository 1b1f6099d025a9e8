/*
 * Shows a bottom dialog with the order-failed hint, a deposit button, a transfer button and a
 * close icon, each wired to a click handler. initViews checks the five child views, builds the
 * binding and copies the launch arguments into the fields. initData then reads those fields to set
 * texts and click targets, so it relies on initViews having run first. The class is open, but its
 * lifecycle overrides are final.
 */
package com.landaza.spot.classic.dialog

import app.action.ClickAction
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import binding.SpotDialogDepositRemindBinding
import click.ClickBinder
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.spot.R
import com.landaza.trade.sdk.component.CallbackDispatcher
import app.spot.events.SpotDispatchFunction

open class SpotDepositRemindDialog: BaseBottomDialogFragment() {

    final override val isNoTitle: Boolean
        get() = true

    final override fun getLogTag(): String = javaClass.simpleName

    final override fun getBackgroundRes(): Int = android.R.color.transparent

    final override fun getLayoutId(): Int = R.layout.spot_dialog_deposit_remind

    var binding: SpotDialogDepositRemindBinding? = null

    /**
     * These defaults stay in place when the dialog is shown without arguments or without a given
     * key.
     */
    var useEarnLabel: Boolean = false
    var type = 0
    var baseAsset = "BTC"
    var quoteAsset = "USDT"

    /**
     * viewId tracks the current lookup, so a missing view is reported by its own resource name.
     */
    final override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Resolve the required child views; a missing one fails with its resource name
        var viewId = R.id.btn_deposit
        val btnDeposit = t1_2.u(viewId, view) as AsterButton?
        if (btnDeposit != null) {
            viewId = R.id.btn_transfer
            val btnTransfer = t1_2.u(viewId, view) as AsterButton?
            if (btnTransfer != null) {
                viewId = R.id.iv_close
                val ivClose = t1_2.u(viewId, view) as AppCompatImageView?
                if (ivClose != null) {
                    viewId = R.id.tv_content
                    val tvContent = t1_2.u(viewId, view) as TextView?
                    if (tvContent != null) {
                        viewId = R.id.tv_title
                        if (t1_2.u(viewId, view) as TextView? != null) {
                            binding = SpotDialogDepositRemindBinding(view as ConstraintLayout, btnDeposit, btnTransfer, ivClose, tvContent)
                            // Each read falls back to its field default when arguments are null or
                            // the key is absent. That gives false, "BTC", "USDT" and 0; getInt
                            // already returns 0 for a missing key.
                            useEarnLabel = arguments?.getBoolean("bundle_label", false) ?: false
                            baseAsset = arguments?.getString("bundle_base_asset") ?: "BTC"
                            quoteAsset = arguments?.getString("bundle_quote_asset") ?: "USDT"
                            type = arguments?.getInt("bundle_type") ?: 0
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun initData(savedInstanceState: Bundle?) {
        // The transfer button is forced visible, whatever the layout declares.
        binding?.btnTransfer?.visibility = View.VISIBLE
        binding?.tvContent?.text = getString(com.landaza.common.R.string.dex_spot_trade_order_failed_hint)
        // With bundle_label true the button reads earn_tip_ok; otherwise it reads deposit.
        binding?.btnDeposit?.text = if (useEarnLabel) getString(com.landaza.common.R.string.earn_tip_ok) else getString(com.landaza.common.R.string.deposit)
        // Each button's handler receives this dialog plus a distinct numeric code.
        binding?.btnTransfer?.let { ClickBinder.bindClick(it, CallbackDispatcher(this, 29)) }
        binding?.btnDeposit?.let { ClickBinder.bindClick(it, ClickAction(this, 0)) }
        binding?.ivClose?.let { ClickBinder.bindClick(it, SpotDispatchFunction(this, 2)) }
    }

}
