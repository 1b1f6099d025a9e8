/*
 * Bottom-sheet dialog that shows a position's take-profit and stop-loss summary and lets the user
 * confirm it. initViews binds the layout and wires the close icon, the "don't show again" check
 * box and the confirm button. initData then fills texts and visibility from a
 * FuturesPositionTPSLConfirmBean passed in the arguments. The confirm button sets confirmed before
 * dismissing, so onDismiss runs onDismissCallback only when the dialog closes any other way.
 * Subclasses supply the view model whose confirmationState the check box writes.
 */
package com.landaza.futures.common.features.tpsl

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.animation.g0_2
import androidx.compose.foundation.text.selection.x_2
import androidx.core.view.isVisible
import app.ui.binding.ConfirmDialogBinding
import click.ClickBinder
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.ext.ViewExt
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.base.track.JsonTracker
import com.landaza.futures.api.bean.OrderConfirmation
import com.landaza.futures.common.R
import com.landaza.futures.common.bean.FuturesPositionTPSLConfirmBean
import com.landaza.util.ApplicationHolder
import app.core2.ColorStyleViewModel
import app.futures.trade.FuturesOrderConfirmViewModel

abstract class FutureBasePositionTPSLConfirmationDialog : BaseBottomDialogFragment() {
    /**
     * Set only by the confirm button; onDismiss reads it to tell a confirmation apart from any
     * other close.
     */
    var confirmed = false
    var onConfirm: () -> Unit = {}
    /**
     * Runs on every dismissal that did not come through the confirm button.
     */
    var onDismissCallback: () -> Unit = {}
    /**
     * Stays null when the bind in initViews fails, and initData then fills nothing.
     */
    var binding: ConfirmDialogBinding? = null

    /**
     * Every toggle of the check box writes a fresh confirmationState into this view model.
     */
    abstract fun getViewModel(): FuturesOrderConfirmViewModel

    override fun getBackgroundRes(): Int {
        return R.drawable.futures_bg_dialog_position_tpsl_confirmation
    }

    override fun getLayoutId(): Int {
        return R.layout.futures_dialog_position_tpsl_confirmation
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // A failed bind is reported to the tracker and leaves the binding empty
        binding = runCatching {
            ConfirmDialogBinding.bind(view.findViewById<View>(R.id.cl_tpsl_confirmation_root))
        }.onFailure { e ->
            g0_2.m(
                ConfirmDialogBinding::class.java.canonicalName, " : ", e.message,
                JsonTracker.instance, "key_lib_viewbinding_bind_fail"
            )
        }.getOrNull()
        binding?.apply {
            ClickBinder.bind(closeIcon) { dismissAllowingStateLoss() }
            // Tapping the label flips the box, which fires the same checked-change listener as
            // tapping the box itself.
            showCheckText.setOnClickListener { showStatusCheck.isChecked = !showStatusCheck.isChecked }
            // One check box drives every order type at once. Checking sets all the flags to
            // true, and unchecking sets them all to false.
            showStatusCheck.setOnCheckedChangeListener { _, isChecked ->
                getViewModel().confirmationState.value = OrderConfirmation(isChecked, isChecked, isChecked, isChecked, isChecked, isChecked, isChecked, isChecked, isChecked, isChecked)
            }
            confirmButton.setOnClickListener {
                onConfirm.invoke()
                // Must be set before dismissing, because onDismiss checks it to decide whether to
                // skip onDismissCallback.
                confirmed = true
                dismissAllowingStateLoss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // Without this argument the bean is null and every view keeps its layout defaults.
        val bean = arguments?.getParcelable<FuturesPositionTPSLConfirmBean>("key_futures_position_tpsl_confirm_bean")

        binding?.apply {
            val symbolNameTextView = symbolValue
            val takeProfitTitleTextView = takeProfitTitle
            val takeProfitValueTextView = takeProfitValue
            val takeProfitOrderPriceTitleTextView = takeProfitOrderPriceTitle
            val takeProfitOrderPriceValueTextView = takeProfitOrderPriceValue
            val stopLossTitleTextView = stopLossTitle
            val stopLossValueTextView = stopLossValue
            val stopLossOrderPriceTitleTextView = stopLossOrderPriceTitle
            val stopLossOrderPriceValueTextView = stopLossOrderPriceValue
            val confirmButtonTextView = confirmButton

            bean?.let {
                //币种
                symbolNameTextView.text = it.symbolName

                val application = ApplicationHolder.getApplication()
                // Creates and stores the shared instance on first use, so the non-null assertion
                // below holds.
                if (ColorStyleViewModel.instance == null) {
                    ColorStyleViewModel.instance = x_2.b(application)
                }
                val stringPoolViewModel = ColorStyleViewModel.instance!!.value

                //确认按钮颜色、文本
                when(it.tradeSide) {
                    "BUY" -> {
                        // Only "BUY" and "SELL" are handled; any other side leaves the button's
                        // layout text and type unchanged.
                        confirmButtonTextView.text = ViewExt.getStringOrEmpty(com.landaza.common.R.string.confirm_buy)
                        confirmButtonTextView.setButtonType(AsterButton.Type.buy)
                    }
                    "SELL" -> {
                        confirmButtonTextView.text = ViewExt.getStringOrEmpty(com.landaza.common.R.string.confirm_sell)
                        confirmButtonTextView.setButtonType(AsterButton.Type.sell)
                    }
                }

                //止盈
                val takeProfit = it.takeProfitTypeValue
                // A missing take-profit pair falls back to "0" before the isZero check that
                // decides whether its title and value are shown.
                val takeProfitValue = takeProfit?.second ?: "0"
                val isTakeProfitZero = with(FuturesPositionTPSLConfirmBean) { takeProfitValue.isZero() }
                takeProfitTitleTextView.isVisible = !isTakeProfitZero
                takeProfitValueTextView.isVisible = !isTakeProfitZero

                // Example: a BUY with the pair ("MARK_PRICE", "105") shows the mark-price label
                // followed by " <= 105"; SELL uses " >= " instead, and any other side gives an
                // empty text.
                takeProfitValueTextView.text = when(it.tradeSide) {
                    "BUY" -> {
                        resolvePriceLabel(takeProfit?.first) + " <= " + takeProfitValue
                    }
                    "SELL" -> {
                        resolvePriceLabel(takeProfit?.first) + " >= " + takeProfitValue
                    }
                    else -> ""
                }

                //止盈委托
                val takeProfitOrderPrice = it.takeProfitOrderPrice
                // The order-price row shows only when the take-profit row is visible and the price
                // is non-null and non-blank, so "  " hides it.
                val shouldShowTpOrderPrice = !isTakeProfitZero && takeProfitOrderPrice != null && takeProfitOrderPrice.isNotBlank()
                takeProfitOrderPriceTitleTextView.isVisible = shouldShowTpOrderPrice
                takeProfitOrderPriceValueTextView.isVisible = shouldShowTpOrderPrice
                // The text is set even while the row is hidden; null becomes an empty string.
                takeProfitOrderPriceValueTextView.text = takeProfitOrderPrice ?: ""

                //止损
                val stopLoss = it.stopLossTypeValue
                val stopLossValue = stopLoss?.second ?: "0"
                val isStopLossZero = with(FuturesPositionTPSLConfirmBean) { stopLossValue.isZero() }
                stopLossTitleTextView.isVisible = !isStopLossZero
                stopLossValueTextView.isVisible = !isStopLossZero
                // The operators run opposite to take-profit: BUY shows " >= " and SELL shows " <=
                // ".
                stopLossValueTextView.text = when(it.tradeSide) {
                    "BUY" -> {
                        resolvePriceLabel(stopLoss?.first) + " >= " + stopLossValue
                    }
                    "SELL" -> {
                        resolvePriceLabel(stopLoss?.first) + " <= " + stopLossValue
                    }
                    else -> ""
                }

                //止损委托
                val stopLossOrderPrice = it.stopLossOrderPrice
                // Same visibility rule as the take-profit order price, keyed to the stop-loss
                // value.
                val shouldShowSlOrderPrice = !isStopLossZero && stopLossOrderPrice != null && stopLossOrderPrice.isNotBlank()
                stopLossOrderPriceTitleTextView.isVisible = shouldShowSlOrderPrice
                stopLossOrderPriceValueTextView.isVisible = shouldShowSlOrderPrice
                stopLossOrderPriceValueTextView.text = stopLossOrderPrice ?: ""

            }

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A confirmed close has already run onConfirm, so the dismiss callback is skipped.
        if (!confirmed) {
            onDismissCallback()
        }
    }

    override fun getLogTag(): String {
        // The tag is the runtime subclass's simple name, not this abstract class's name.
        return javaClass.simpleName
    }

    companion object {
        /**
         * "MARK_PRICE" maps to the mark-price string; any other value, including null, maps to the
         * last-price string.
         */
        @JvmStatic
        fun resolvePriceLabel(workingType: String?): String {
            return if (workingType == "MARK_PRICE") {
                ViewExt.getStringOrEmpty(com.landaza.common.R.string.future_mark_price)
            } else {
                ViewExt.getStringOrEmpty(com.landaza.common.R.string.last_price)
            }
        }
    }
}
