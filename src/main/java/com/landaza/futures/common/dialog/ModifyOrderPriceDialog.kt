/*
 * Bottom dialog for editing the price and amount of an order. Factory.newInstance stores every
 * input in the arguments. getBinding inflates dialog_modify_order_price on first use and caches
 * one QuantityInputBinding, which createContentView, initViews and later calls share. initViews
 * fills the symbol, mark price and last price rows, prefills and formats both inputs, and re-runs
 * updateConfirmEnabled after each edit, so confirm is enabled only for positive values that differ
 * from the originals. The confirm click goes to ModifyOrderConfirmClickListener, and
 * submitPriceAmend forwards the values to onConfirmListener with success and error callbacks.
 */
package com.landaza.futures.common.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.animation.core.u1_2
import androidx.compose.ui.layout.t1_2
import click.ClickBinder
import com.velnenor.android.uikit.R.color
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.common.R.string
import com.landaza.finance.widgets.TextInputField
import com.landaza.futures.common.R
import com.landaza.futures.openorder.UmOpenOrderSelectionCallback
import app.format.FormatUtils
import functions.SixArgFunction
import java.math.BigDecimal
import app.ui.MultiCallbackHelper
import app.ui.binding.ModifyOrderPriceInfoBinding
import app.ui.binding.QuantityInputBinding

class ModifyOrderPriceDialog : BaseBottomDialogFragment() {

    private val dialogTag = "ModifyOrderPriceDialog"
    override fun getLogTag(): String = dialogTag

    @JvmField var binding: QuantityInputBinding? = null
    /**
     * Receives the order id, price, quantity, execute price type, a success callback and an error
     * callback, in that order, from submitPriceAmend.
     */
    var onConfirmListener: SixArgFunction<in String, in String, in String, in String, in (() -> Unit), in ((Throwable) -> Unit), Unit>? =
        null

    var openOrderItem: UmOpenOrderSelectionCallback? = null

    /**
     * Invoked from onDismiss after the base dismissal, whichever way the dialog closes; a null
     * value is skipped.
     */
    var dismissCallback: (() -> Unit)? = null

    /**
     * Values set before initViews take priority; the markPrice and lastPrice arguments are used
     * only when these are blank.
     */
    var markPrice: String = ""
    var lastPrice: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back press and outside touch both close this dialog.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Returns 0; the content view comes from createContentView, which uses the cached binding.
     */
    override fun getLayoutId(): Int = 0

    override fun createContentView(): View = getBinding().root

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Without arguments nothing is filled or wired, including the confirm click listener.
        val args = arguments ?: return

        val priceUnit = args.getString("priceUnit") ?: ""
        val amountUnit = args.getString("amountUnit") ?: ""

        with(getBinding().includedBinding) {
            symbolValue.text = args.getString("symbolHeader")
            val side = args.getString("side") ?: ""
            // Any side other than BUY, compared case-insensitively, gets the sell color; a missing
            // side becomes an empty string and gets it too.
            val isBuy = side.equals("BUY", ignoreCase = true)
            context?.let {
                symbolValue.setTextColor(it.getColor(if (isBuy) color.color_t_buy else color.color_t_sell))
            }

            // Each label is built as the label string, then " (", the price unit and ")"; an empty
            // unit leaves just "()" after the label.
            MultiCallbackHelper.setJoinedText(
                getString(string.future_mark_price), " (", priceUnit, ")", this@with.markPriceLabel
            )
            MultiCallbackHelper.setJoinedText(
                getString(string.last_price), " (", priceUnit, ")", this@with.lastPriceLabel
            )

            // The check is for blank rather than empty, so a whitespace-only preset also falls
            // back to the argument.
            if (markPrice.isBlank()) {
                markPrice = args.getString("markPrice", "")
            }
            if (lastPrice.isBlank()) {
                lastPrice = args.getString("lastPrice", "")
            }
            markPriceValue.text = markPrice
            lastPriceValue.text = lastPrice
        }

        // Both scales default to 0 when the key is absent.
        val priceScale = args.getInt("priceScale", 0)
        val amountScale = args.getInt("amountScale", 0)

        // secondaryInput carries the price and primaryInput the amount throughout the dialog.
        getBinding().secondaryInput.setHint(getString(string._price))
        getBinding().secondaryInput.setTextInternal(args.getString("newPrice", ""), false)
        getBinding().secondaryInput.label = priceUnit
        getBinding().secondaryInput.scale = priceScale
        // Runs after the scale is set and reformats the prefilled price once; blank or non-numeric
        // text is left as it is.
        formatInputField(getBinding().secondaryInput, priceScale)
        // The focus listener gets this dialog and the same priceScale used for formatting.
        getBinding().secondaryInput.editText.onFocusChangeListener =
            PriceFocusListener(this, priceScale)


        getBinding().primaryInput.setHint(getString(string.string_amount))
        getBinding().primaryInput.setTextInternal(args.getString("amount", ""), false)
        getBinding().primaryInput.label = amountUnit
        getBinding().primaryInput.scale = amountScale
        formatInputField(getBinding().primaryInput, amountScale)
        getBinding().primaryInput.editText.onFocusChangeListener =
            AmountFocusListener(this, amountScale)


        // Every edit in either field re-evaluates whether confirm may be pressed.
        getBinding().secondaryInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateConfirmEnabled()
            }
        })

        getBinding().primaryInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateConfirmEnabled()
            }
        })

        // Run once so the button matches the prefilled values; if newPrice equals originalPrice
        // and amount equals originalAmount, it starts disabled.
        updateConfirmEnabled()

        ClickBinder.bind(getBinding().icon) { dismissAllowingStateLoss() }
        // The listener gets the scales, the units and the arguments bundle read above.
        getBinding().button.setOnClickListener(
            ModifyOrderConfirmClickListener(
                this, priceScale, amountScale, args, priceUnit, amountUnit
            )
        )
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes getBinding inflate a new view next time instead of reusing
        // views from the destroyed one.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }


    /**
     * Builds the binding lazily and caches it. Inflation uses a null parent, so the root gets no
     * layout params from a container.
     */
    fun getBinding(): QuantityInputBinding {
        val b = binding
        if (b != null) return b

        val root = LayoutInflater.from(context).inflate(R.layout.dialog_modify_order_price, null, false)

        // Every required child is looked up in turn; on failure, id names the missing view
        var id = R.id.btn_confirm
        val btConfirm = t1_2.u(id, root) as AsterButton?
        if (btConfirm != null) {
            id = R.id.iv_close
            val ivClose = t1_2.u(id, root) as ImageView?
            if (ivClose != null) {
                id = R.id.layout_order_price_info
                val layoutOrderPriceInfo = t1_2.u(id, root) as View?
                if (layoutOrderPriceInfo != null) {
                    // Views inside the info layout are checked with their own id variable, so an
                    // error there names the inner view.
                    var infoId = R.id.tv_last_price_label
                    val tvLastPriceLabel = t1_2.u(infoId, layoutOrderPriceInfo) as TextView?
                    if (tvLastPriceLabel != null) {
                        infoId = R.id.tv_last_price_value
                        val tvLastPriceValue = t1_2.u(infoId, layoutOrderPriceInfo) as TextView?
                        if (tvLastPriceValue != null) {
                            infoId = R.id.tv_mark_price_label
                            val tvMarkPriceLabel = t1_2.u(infoId, layoutOrderPriceInfo) as TextView?
                            if (tvMarkPriceLabel != null) {
                                infoId = R.id.tv_mark_price_value
                                val tvMarkPriceValue = t1_2.u(infoId, layoutOrderPriceInfo) as TextView?
                                if (tvMarkPriceValue != null) {
                                    infoId = R.id.tv_symbol_value
                                    val tvSymbolValue = t1_2.u(infoId, layoutOrderPriceInfo) as TextView?
                                    if (tvSymbolValue != null) {
                                        // The info container is cast to LinearLayout, so the
                                        // included layout's root must be one.
                                        val includedBinding = ModifyOrderPriceInfoBinding((layoutOrderPriceInfo as LinearLayout), tvLastPriceLabel, tvLastPriceValue, tvMarkPriceLabel, tvMarkPriceValue, tvSymbolValue)

                                        id = R.id.tif_amount
                                        val tifAmount = t1_2.u(id, root) as TextInputField?
                                        if (tifAmount != null) {
                                            id = R.id.tif_price
                                            val tifPrice = t1_2.u(id, root) as TextInputField?
                                            if (tifPrice != null) {
                                                // The title must exist but is not kept in the binding
                                                id = R.id.tv_title
                                                if ((t1_2.u(id, root) as TextView?) != null) {
                                                    val newBinding = QuantityInputBinding(root as LinearLayout, btConfirm, ivClose, includedBinding, tifAmount, tifPrice)
                                                    binding = newBinding
                                                    return newBinding
                                                }
                                            }
                                        }
                                        // Reached when the amount field, the price field or the
                                        // title is missing; id names the one that failed.
                                        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
                                    }
                                }
                            }
                        }
                    }
                    // Reached when a label or value inside the info layout is missing; infoId
                    // names it, and the message uses the info layout's resources.
                    throw NullPointerException("Missing required view with ID: " + layoutOrderPriceInfo.resources.getResourceName(infoId))
                }
            }
        }
        // Reached when the confirm button, the close icon or the info layout itself is missing.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    /**
     * Enables confirm only when both fields parse to numbers above zero and at least one differs
     * numerically from its original. Example: price "100" against original "100.00" counts as
     * unchanged, so with an unchanged amount the button stays disabled; changing the amount from
     * "1" to "2" enables it.
     */
    fun updateConfirmEnabled() {
        val priceText = getBinding().secondaryInput.getText()?.toString()?.trim().orEmpty()
        val amountText = getBinding().primaryInput.getText()?.toString()?.trim().orEmpty()

        // Text with grouping separators such as "1,234.5" does not parse here, so it counts as
        // having no value.
        val priceValue = priceText.toBigDecimalOrNull()
        val amountValue = amountText.toBigDecimalOrNull()

        val hasPrice = priceText.isNotEmpty() && priceValue != null && priceValue > BigDecimal.ZERO
        val hasAmount = amountText.isNotEmpty() && amountValue != null && amountValue > BigDecimal.ZERO

        // A missing original falls back to an empty string, which isSameValue compares as text, so
        // any non-empty input counts as changed.
        val originalPrice = arguments?.getString("originalPrice", "") ?: ""
        val originalAmount = arguments?.getString("originalAmount", "") ?: ""
        val isPriceChanged = !isSameValue(priceText, originalPrice)
        val isAmountChanged = !isSameValue(amountText, originalAmount)

        getBinding().button.isEnabled = hasPrice && hasAmount && (isPriceChanged || isAmountChanged)
    }

    /**
     * Every parameter is stored in the arguments under its own name, so the values outlive
     * fragment recreation, unlike the listener fields.
     */
    object Factory {
        @JvmStatic
        fun newInstance(
            orderId: String,
            side: String,
            symbol: String,
            symbolHeader: String,
            markPrice: String,
            lastPrice: String,
            newPrice: String,
            priceUnit: String,
            priceScale: Int,
            amount: String,
            amountUnit: String,
            amountScale: Int,
            originalPrice: String,
            originalAmount: String
        ): ModifyOrderPriceDialog {
            return ModifyOrderPriceDialog().apply {
                arguments = Bundle().apply {
                    putString("orderId", orderId)
                    putString("side", side)
                    putString("symbol", symbol)
                    putString("symbolHeader", symbolHeader)
                    putString("markPrice", markPrice)
                    putString("lastPrice", lastPrice)
                    putString("newPrice", newPrice)
                    putString("priceUnit", priceUnit)
                    putInt("priceScale", priceScale)
                    putString("amount", amount)
                    putString("amountUnit", amountUnit)
                    putInt("amountScale", amountScale)
                    putString("originalPrice", originalPrice)
                    putString("originalAmount", originalAmount)
                }
            }
        }
    }
    companion object {
        @JvmStatic
        fun submitPriceAmend(
            dialog: ModifyOrderPriceDialog,
            orderId: String,
            price: String,
            quantity: String,
            executePriceType: String,
            onResult: () -> Unit,
        ) {
            val onError: (Throwable) -> Unit = { throwable -> u1_2(dialog, 24).invoke(throwable) }
            // Checking binding for null before calling getBinding stops a dismissed or destroyed
            // dialog from inflating a new view here.
            if (!dialog.isAdded || dialog.binding == null) return
            // The button is disabled before the listener runs, and this method never turns it back
            // on.
            dialog.getBinding().button.isEnabled = false
            // With no listener set, the button stays disabled and neither callback runs.
            dialog.onConfirmListener?.invoke(orderId, price, quantity, executePriceType, { onResult() }, onError)
        }

        @JvmStatic
        fun isSameValue(input: String, original: String): Boolean {
            val inputValue = input.trim().toBigDecimalOrNull()
            val originalValue = original.trim().toBigDecimalOrNull()
            if (inputValue != null && originalValue != null) {
                return inputValue.compareTo(originalValue) == 0
            }
            return input.trim() == original.trim()
        }

        @JvmStatic
        fun formatInputField(field: TextInputField, scale: Int) {
            val current = field.getText()?.toString()?.trim().orEmpty()
            if (current.isEmpty()) return
            val value = current.toBigDecimalOrNull() ?: return
            val formatted = FormatUtils.formatWithGroupingOption(scale, value.toPlainString(), false)
            if (formatted.isNotEmpty() && formatted != current) {
                field.setTextInternal(formatted, false)
            }
        }
    }
}
