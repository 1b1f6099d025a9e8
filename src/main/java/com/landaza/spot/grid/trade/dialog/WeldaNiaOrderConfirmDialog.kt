/*
 * Shows a bottom sheet that asks the user to confirm a grid order before it is placed. initViews
 * reads the request from the arguments, fills the symbol and tips text, then inflates one
 * label/value row per order field into listContainer. Cancel and close call dismiss(). onCancel
 * instead runs when the dialog itself is cancelled, for example by back or an outside touch, and
 * it reports this by setting cancelled on the activity-scoped DialogResultViewModel.
 */
package com.landaza.spot.grid.trade.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.click.ClickHandler
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.common.R as CommonR
import com.landaza.spot.R
import spot.binding.ConfirmDialogBinding
import com.landaza.spot.grid.trade.model.WeldaNiaType
import com.landaza.trade.sdk.dialog.DialogResultViewModel
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaOrderRequest

/**
 * Bottom sheet that lists a WeldaNiaOrderRequest, read from the arguments under REQUEST_KEY, as
 * label/value rows.
 */
class WeldaNiaOrderConfirmDialog : BaseBottomDialogFragment() {

    companion object {
        private const val REQUEST_KEY = "confirmRequest"
    }

    /**
     * The binding is bound to the llRoot view inside the layout returned by getLayoutId.
     */
    private val viewBinding by viewBinding(ConfirmDialogBinding::bind, R.id.llRoot)

    override fun getLayoutId(): Int {
        return R.layout.spot_grid_dialog_order_confirm
    }

    override fun getLogTag(): String {
        return "WeldaNiaOrderConfirmDialog"
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // With no request in the arguments, this returns before the with block. The sheet then
        // keeps its layout defaults, has no rows, and no button has a click listener.
        val request =
            requireArguments().getParcelable<WeldaNiaOrderRequest>(REQUEST_KEY) ?: return
        with(viewBinding) {
            listOf(cancelButton, closeIcon).forEach { it.setOnClickListener { dismiss() } }
            // Confirm dismisses and posts confirmed to the activity-scoped DialogResultViewModel.
            confirmButton.setOnClickListener(ClickHandler(this@WeldaNiaOrderConfirmDialog, 14))
            // For example, baseAsset BTC and quoteAsset USDT give "BTC/USDT".
            symbolText.text = "${request.baseAsset}/${request.quoteAsset}"
            tipsText.text = getString(R.string.spot_grid_order_confirm_tips, request.baseAsset)
            // Investment example: quoteQty 100, USDT, baseQty 0.5, BTC gives "100 USDT + 0.5 BTC",
            // or "100 USDT" for single-coin. valueOf throws if type names no WeldaNiaType.
            listOf(
                getString(R.string.spot_grid_history_investment) to
                        "${request.quoteQty} ${request.quoteAsset}${
                            if (request.isSingleCoinInvestment) "" else
                                " + ${request.baseQty} ${request.baseAsset}"
                        }",
                getString(R.string.spot_grid_mode) to getString(WeldaNiaType.valueOf(request.type).stringResId),
                getString(R.string.spot_grid_price_range_title) to
                        "${request.lowerLimit}-${request.upperLimit} ${request.quoteAsset}",
                getString(R.string.spot_grid_number) to request.gridCount,
                getString(R.string.spot_grid_profit_per_grid) to request.profitPerGrid,
                getString(CommonR.string.spot_grid_trigger_price) to
                        if (request.triggerPrice.isEmpty()) {
                            // Optional prices arrive as empty strings. An empty triggerPrice shows
                            // the shared placeholder, while "30000" with USDT shows "30000 USDT".
                            // The two stop rows below follow the same rule.
                            getString(CommonR.string.placeholder)
                        } else {
                            "${request.triggerPrice} ${request.quoteAsset}"
                        },
                getString(CommonR.string.stop_loss) to
                        if (request.stopLowerLimit.isEmpty()) {
                            getString(CommonR.string.placeholder)
                        } else {
                            "${request.stopLowerLimit} ${request.quoteAsset}"
                        },
                getString(R.string.spot_grid_take_profit) to
                        if (request.stopUpperLimit.isEmpty()) {
                            getString(CommonR.string.placeholder)
                        } else {
                            "${request.stopUpperLimit} ${request.quoteAsset}"
                        },
            ).forEach { (t, m) ->
                // One label/value row per order field
                LayoutInflater.from(context)
                    .inflate(R.layout.spot_grid_dialog_item_order_confirm, listContainer, false)
                    .apply {
                        // If the row layout lacks tvLast, this throws a NullPointerException
                        // naming the missing resource, so a broken row layout fails on the first
                        // row.
                        val last = t1_2.u(R.id.tvLast, this) as TextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(resources.getResourceName(R.id.tvLast))
                            )
                        val mark = t1_2.u(R.id.tvMark, this) as TextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(resources.getResourceName(R.id.tvMark))
                            )
                        // tvMark holds the label from the pair's first element, and tvLast holds
                        // the value from its second.
                        mark.text = t
                        last.text = m
                    }.also {
                        // The row was inflated with attachToRoot false, so it is added here
                        // exactly once. The cast requires the row layout's root to be a
                        // LinearLayout.
                        listContainer.addView(it as LinearLayout)
                    }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Without an attached activity, the cancel is not reported to any observer.
        val activity = activity ?: return
        ViewModelProvider(activity)[DialogResultViewModel::class.java].cancelled.value = true
    }
}
