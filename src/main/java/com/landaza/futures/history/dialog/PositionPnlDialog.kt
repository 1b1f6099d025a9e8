/*
 * Shows a bottom-sheet breakdown of one closed futures position: closing profit, funding fee and
 * trading fee, each signed, colored and formatted to eight decimals in USDT. onCreate reads the
 * position from the arguments, loads the shared color style, inflates the layout and builds the
 * binding and content view. onViewCreated then fills the three values through bindPnlValue and
 * wires the confirm button to dismiss. Without a position argument the sheet still opens, but its
 * values stay unfilled.
 */
package com.landaza.futures.history.dialog

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.layout.t1_2
import app.core2.AppStyle
import app.core2.ColorStyleViewModel
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.futures.common.bean.PositionHistoryItemBean
import com.landaza.util.ApplicationHolder
import app.binding2.ItemButtonBinding
import java.util.Locale
import com.landaza.futures.R as FuturesR

class PositionPnlDialog : BaseSwipeBottomSheetDialogFragment() {

    var binding: ItemButtonBinding? = null
    /**
     * Null when the arguments lack ARG_POSITION; onViewCreated then skips all binding.
     */
    var position: PositionHistoryItemBean? = null
    var pnlColors: AppStyle = AppStyle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getParcelable(ARG_POSITION)
        }
        val application: Application = ApplicationHolder.getApplication()
        // The color style holder is shared across the app and is created here only if nothing has
        // set it yet; a null value falls back to a default AppStyle.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        pnlColors = ColorStyleViewModel.instance!!.value ?: AppStyle()

        title = getString(com.landaza.common.R.string.position_pnl_title)
        val view = LayoutInflater.from(requireContext())
            .inflate(FuturesR.layout.futures_dialog_position_pnl, null, false)
        // Resolves every required child view; yields the id of the first one that is missing.
        val missingId = run {
            val confirmButton = t1_2.u(FuturesR.id.btn_ok, view) as AsterButton?
                ?: return@run FuturesR.id.btn_ok
            // Label and description views are checked for presence only; their references are not
            // kept.
            t1_2.u(FuturesR.id.tv_closing_profit_label, view) as TextView?
                ?: return@run FuturesR.id.tv_closing_profit_label
            val closingProfitValue = t1_2.u(FuturesR.id.tv_closing_profit_value, view) as TextView?
                ?: return@run FuturesR.id.tv_closing_profit_value
            t1_2.u(FuturesR.id.tv_description, view) as TextView?
                ?: return@run FuturesR.id.tv_description
            t1_2.u(FuturesR.id.tv_funding_fee_label, view) as TextView?
                ?: return@run FuturesR.id.tv_funding_fee_label
            val fundingFeeValue = t1_2.u(FuturesR.id.tv_funding_fee_value, view) as TextView?
                ?: return@run FuturesR.id.tv_funding_fee_value
            t1_2.u(FuturesR.id.tv_trading_fee_label, view) as TextView?
                ?: return@run FuturesR.id.tv_trading_fee_label
            val tradingFeeValue = t1_2.u(FuturesR.id.tv_trading_fee_value, view) as TextView?
                ?: return@run FuturesR.id.tv_trading_fee_value
            binding = ItemButtonBinding(
                view as LinearLayout,
                confirmButton,
                closingProfitValue,
                fundingFeeValue,
                tradingFeeValue
            )
            contentView = view
            // This return leaves onCreate itself, because run is inline, so the throw below runs
            // only when a lookup yielded a missing id.
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view references; a later onViewCreated without a fresh
        // onCreate finds it null and returns early.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bean = position ?: return
        val binding = binding ?: return
        binding.confirmButton.setOnClickListener { dismiss() }
        bindPnlValue(binding.titleText,bean.tradePnl)
        bindPnlValue(binding.messageText,bean.fundingFee)
        bindPnlValue(binding.cancelText,bean.commissionFee)
    }

    /**
     * Sign and color follow the value: 1.5 gives "+1.50000000 USDT" in the increasing color, -0.25
     * gives "-0.25000000 USDT" in the decreasing color (the minus comes from the format), and 0.0
     * gives "0.00000000 USDT" in the primary text color.
     */
    fun bindPnlValue(text: TextView, value: Double) {
        text.text = (if (value > 0) "+" else "") +
                String.format(Locale.US, "%.8f", value) + " USDT"
        text.setTextColor(
            when {
                value > 0 -> pnlColors.getIncreasingTextColor()
                value < 0 -> pnlColors.getDecreasingTextColor()
                else -> requireContext().getColor(R.color.color_t_primary)
            }
        )
    }

    companion object {
        private const val ARG_POSITION = "arg_position"
    }
}
