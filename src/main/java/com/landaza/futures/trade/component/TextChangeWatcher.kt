/*
 * A single TextWatcher serves five different inputs, chosen by kind: 0 feeds a place-order form's
 * symbol, 1 the shield stop-loss price, 2 a percent entry field, 3 a kit input, and any other kind
 * a trade amount calculator. target must be the type its kind expects, since each branch casts it
 * directly. Only the calculator kind does work in onTextChanged, and beforeTextChanged does
 * nothing for any kind.
 */
package com.landaza.futures.trade.component

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.spot.trade.TradeAmountCalculator
import androidx.core.view.children
import com.velnenor.android.uikit.input.KitInputText
import com.landaza.finance.widgets.PercentItem
import com.landaza.futures.common.widget.PercentEditText2
import com.landaza.shield.trade.ShieldPlaceOrderFragment
import decimal.DecimalMath
import format.parseDouble

class TextChangeWatcher(val target: Any,
                        val kind: Int): TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        when (kind){
            0    -> {
                    val b__ = (target as UmTradePlaceOrderComponent)
                    // When tradeForm is null the text is dropped; a null Editable reaches
                    // setSymbol as the string "null".
                    b__.tradeForm?.setSymbol(s.toString())
            }
            1    -> {
                    val b_ = (target as ShieldPlaceOrderFragment)
                    s?.toString()?.let {
                        // The stop-loss field's price: a negative one is shown as "0" (no label
                        // animation) and the view model gets an empty price, never a negative one.
                        if (it.parseDouble() < 0.0) {
                            b_.binding.stopLossInput.setTextInternal("0", false)
                            b_.viewModel.stopLossPrice.value = ""
                        } else {
                            b_.viewModel.stopLossPrice.value = it
                        }
                    }
            }
            2    -> {
                    val b_ = (target as PercentEditText2).apply {
                        // When textWatcherEnable is false the whole callback returns here, so the
                        // percent selection is not cleared and onTextChanged is not called.
                        if (!textWatcherEnable) {
                            return
                        }
                        percentSelect.children.forEach {
                            (it as? PercentItem)?.setSelectedState(false)
                        }
                        percent = null
                    }
                    // Any accepted change has already deselected every PercentItem and cleared
                    // percent; text containing "%" is emptied in place before onTextChanged
                    // receives the same Editable, so the listener then sees empty text.
                    s?.let {
                        if (it.toString().contains("%")) {
                            it.replace(0, it.length, "")
                        }
                        b_.onTextChanged?.invoke(s)
                    }
            }
            3     ->  {
                val b_ = (target as KitInputText)
                    s?.toString()?.let {
                        b_.refreshTextStyle()
                        // The cancel icon shows only for non-empty text on an enabled,
                        // cancel-allowing, focusable input; clearing the text hides it before
                        // listener runs.
                        if (it.isNotEmpty() && b_.inputEnable && b_.allowCancelVisible && b_.isFocusable) {
                            b_.binding.ivInputCancel.visibility = View.VISIBLE
                        } else {
                            b_.binding.ivInputCancel.visibility = View.GONE
                        }
                        b_.listener?.invoke(it)
                    }
            }
            else    ->  {
                val tradeAmountSection_ = (target as TradeAmountCalculator)
                //分发数据结果回调给dialog

                var s_ = s?.toString() ?: ""
                // Empty text and exactly "0" reach the dialog unchanged; any other text, say
                // "1.5", is replaced by DecimalMath.format of the calculator's priceText and
                // rateText, so the dialog gets that formatted value rather than what was typed.
                if (!TextUtils.isEmpty(s_) && s_ != "0") {
                    val result = DecimalMath.format(
                        tradeAmountSection_.priceText, tradeAmountSection_.rateText
                    )
                    if (result != s_) {
                        s_ = result
                    }
                }
                tradeAmountSection_.dialog?.invoke(s_)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind){
            0     -> {

            }
            1    -> {

            }
            2   -> {

            }
            3    -> {

            }
            else    -> {

            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind){
            0    -> {
            }
            1   -> {
            }
            2   -> {

            }
            3    -> {

            }
            else    -> {
                val tradeAmountSection_ = (target as TradeAmountCalculator)

                tradeAmountSection_.apply {

                    //格式化输入框的数据
                    val lastText = TradeAmountCalculator.formatDecimalInput(s?.toString() ?: "", this.resultInput, precision)
                    // The formatted input is stored in lastResult before recalculate runs, and the
                    // slider is reset first when priceEnabled is false.
                    lastResult = lastText

                    if (!priceEnabled) {
                        resetSlider()
                    }
                    recalculate(3)
                }
            }
        }
    }
}
