/*
 * A ConstraintLayout for one take-profit or stop-loss entry, with a title, an amount field and a
 * tappable summary text that shows the chosen price type. inputType decides how the typed value is
 * read: as a raw price, an ROI percentage or a PnL amount. calculatePrice turns that value into a
 * trigger price, using the entry price and amount from the host's provider lambdas and the
 * leverage field. Each inputType assignment clears the field and resets its decimal limit and
 * keyboard, reading stopLoss and precision at that moment. So the host sets those two first. Focus
 * changes and trigger hints go back to the host through the callback properties.
 */
package com.landaza.futures.common.features.advancetpsl.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.click.ClickDispatcher
import com.landaza.base.ext.ViewExt
import com.landaza.common.R as CoreR
import com.landaza.finance.widgets.TextInputField
import com.landaza.futures.common.PriceType
import com.landaza.futures.common.R
import com.landaza.futures.common.TradeTPSLInputType
import com.landaza.futures.trade.component.TpslInputWatcher
import com.landaza.growth.referral.DispatchingFunction0
import com.landaza.marketdetail.kline.skyline.SkylineDispatchFunction0
import app.selector.DecimalInputWatcher
import app.tpsl2.LambdaFunction
import math.DecimalMath as DecimalMath2
import util.decimal.DecimalMath
import touch.TouchDispatcher
import app.ui.binding.TpslViewBinding
import watcher.ValueHolder
import java.math.BigDecimal
import java.math.RoundingMode

class FutureTradeTPSLView constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    /**
     * ROI entries always keep two decimals, so a new precision reaches the watcher only for Price
     * and PnL. It is still used to truncate every computed price.
     */
    var precision = 2
        set(value) {
            field = value
            if (inputType != TradeTPSLInputType.ROI) {
                decimalLimitWatcher.setDecimalPlaces(value)
            }
        }
    var inputType: TradeTPSLInputType = TradeTPSLInputType.Price
        set(value) {
            // The callback fires only on a real change and runs before the field is updated, so
            // inside it the property still returns the old type. The setup below runs even when
            // the value is unchanged, which clears the text.
            if (value != field) {
                onInputTypeChange(value)
            }
            field = value
            setupInputType(value)
        }

    /**
     * setupPriceType looks the type up in priceTypeOptions with first, so any type besides MARKET
     * or LAST throws NoSuchElementException.
     */
    var priceType: PriceType = PriceType.MARKET
        set(value) {
            field = value
            setupPriceType(value)
        }

    /**
     * Inflates the layout into this view and requires three children. id is reassigned before each
     * lookup, so the exception names the first view that is missing.
     */
    val binding: TpslViewBinding = run {
        LayoutInflater.from(context).inflate(R.layout.future_layout_trade_tpsl_input, this)
        var id = R.id.etPrice
        val etPrice = t1_2.u(id, this) as TextInputField?
        if (etPrice != null) {
            id = R.id.tvTitle
            val tvTitle = t1_2.u(id, this) as TextView?
            if (tvTitle != null) {
                id = R.id.tvWorkType
                val tvWorkType = t1_2.u(id, this) as AppCompatTextView?
                if (tvWorkType != null) {
                    return@run TpslViewBinding(this, etPrice, tvTitle, tvWorkType)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
    /**
     * Created on first access. setupInputType and onInputFocusChanged switch its value.
     */
    private val fixedPrefixTextWatchLazy = lazy(SkylineDispatchFunction0(this, 25))
    val fixedPrefixTextWatch: ValueHolder
        get() = fixedPrefixTextWatchLazy.value as ValueHolder

    /**
     * Created lazily, but the init block forces it when it attaches the watcher to the edit text.
     */
    private val decimalLimitWatcherLazy = lazy(DispatchingFunction0(this, 28))
    private val decimalLimitWatcher: DecimalInputWatcher
        get() = decimalLimitWatcherLazy.value as DecimalInputWatcher

    /**
     * Each entry pairs a price type with its label. The summary text and the trigger hint both
     * look labels up here.
     */
    val priceTypeOptions: List<Pair<PriceType, String>>
    var onInputTypeChange: (inputType: TradeTPSLInputType) -> Unit = {}
    var onPriceTypeChange: (priceType: PriceType) -> Unit = {}
    /**
     * calculatePrice reads both providers on every call. A null provider, or one returning an
     * empty string, makes the result null in the modes that need it.
     */
    @JvmField
    var entryPriceProvider: (() -> String)? = null
    @JvmField
    var amountProvider: ((direction: Int) -> String)? = null
    var fragmentManagerProvider: (() -> FragmentManager)? = null
    var focusChangeListener: ((hasFocus: Boolean) -> Unit)? = null
    @JvmField
    var showPopUpContent: ((msg: CharSequence) -> Unit)? = null

    init {
        priceTypeOptions = listOf(
            PriceType.MARKET to ViewExt.getStringOrEmpty(R.string.future_trade_mark),
            PriceType.LAST to ViewExt.getStringOrEmpty(CoreR.string.future_last),
        )
        // The switch icon is 14dp in pixels, for example 42 px at density 3.0. mutate stops the
        // tint below from changing other users of the same drawable.
        val iconSize = (14 * resources.displayMetrics.density).toInt()
        val icon = context.getDrawable(com.landaza.base.R.drawable.icon_switch_coin)
            ?.mutate()
            ?.apply {
                setBounds(0, 0, iconSize, iconSize)
            }
        binding.summaryText.run {
            // The icon sits at the end side of the summary text, with no gap.
            setCompoundDrawablesRelative(null, null, icon, null)
            compoundDrawablePadding = 0
            compoundDrawableTintList = ColorStateList.valueOf(
                context.getColor(com.velnenor.android.uikit.R.color.color_t_third)
            )
            setOnClickListener(ClickDispatcher(this@FutureTradeTPSLView, 22))
        }
        binding.amountInput.onLabelClickListener = { LambdaFunction(this, 0).invoke() }
        binding.amountInput.editText.run {
            setOnTouchListener(TouchDispatcher(this@FutureTradeTPSLView, 1))
            addTextChangedListener(decimalLimitWatcher)
            addTextChangedListener(TpslInputWatcher(this@FutureTradeTPSLView, 2))
            // Focus changes go through the companion function so that other callers share the same
            // handling.
            setOnFocusChangeListener { _, hasFocus -> onInputFocusChanged(this@FutureTradeTPSLView, hasFocus) }
        }
    }

    var title: String = ""
        set(value) {
            field = value
            binding.titleText.text = field
        }
    var hint: String = ""
        set(value) {
            field = value
            binding.amountInput.setHint(field)
        }

    var labelContentDescription: String? = null
        set(value) {
            binding.amountInput.labelDescription = value
            field = value
        }
    /**
     * When true, ROI and PnL modes accept a minus sign. Only setupInputType and focus gain read
     * it, so a change takes effect at the next of those.
     */
    @JvmField
    var stopLoss: Boolean = false
    @JvmField
    var leverage: Int = 0

    /**
     * Picks the field label and decimal limit for the mode, empties the field, then sets the
     * keyboard flags.
     */
    private fun setupInputType(inputType: TradeTPSLInputType) {
        val label = when (inputType) {
            TradeTPSLInputType.PnL -> {
                ViewExt.getStringOrEmpty(CoreR.string.future_input_unit_pnl_hint)
            }

            TradeTPSLInputType.ROI -> {
                ViewExt.getStringOrEmpty(CoreR.string.future_input_unit_roi)
            }

            TradeTPSLInputType.Price -> {
                ViewExt.getStringOrEmpty(CoreR.string._price)
            }
        }
        if (inputType == TradeTPSLInputType.ROI) {
            decimalLimitWatcher.setDecimalPlaces(2)
        } else {
            decimalLimitWatcher.setDecimalPlaces(precision)
        }
        binding.amountInput.label = label
        binding.amountInput.setTextInternal("", false)
        // Only a stop-loss entry in ROI or PnL mode gets the signed flag. Price mode never does.
        if (stopLoss && inputType != TradeTPSLInputType.Price) {
            binding.amountInput.editText.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            fixedPrefixTextWatch.value = true
        } else {
            binding.amountInput.editText.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            fixedPrefixTextWatch.value = false
        }
    }

    private fun setupPriceType(priceType: PriceType) {
        binding.summaryText.text =
            priceTypeOptions.first { it.first == priceType }.second
    }

    /**
     * Partial entries such as "", ".", "-", "-." and "0" count as empty, but "0.0" does not.
     */
    private fun TextInputField.isEmptyInput(text: String): Boolean {
        return text.isEmpty() || text == "." || text == "-" || text == "-." || text == "0"
    }

    companion object {
        /** The amount field's focus handling; TpslFocusDispatcher's default kind calls it too. */
        @JvmStatic
        fun onInputFocusChanged(view: FutureTradeTPSLView, hasFocus: Boolean) = with(view) {
            // The host hears about every focus change. On focus gain in stop-loss ROI or PnL mode,
            // the holder is set back to true. Losing focus leaves it as is.
            focusChangeListener?.invoke(hasFocus)
            if (hasFocus) {
                if (stopLoss) {
                    if (inputType != TradeTPSLInputType.Price) {
                        fixedPrefixTextWatch.value = true
                    }
                }
            }
        }

        // The trade panel and its input watcher call these two statically.
        @JvmStatic
        fun isMeaningfulInput(text: String): Boolean {
            // The exact inverse of isEmptyInput, for callers that have no view instance.
            return text.isNotEmpty() && text != "." && text != "-" && text != "-." && text != "0"
        }

        @JvmStatic
        fun String.isZeroValue(): Boolean {
            // Text that does not parse counts as zero: "abc" and "0.00" both give true.
            return (this.toDoubleOrNull() ?: 0.0) == 0.0
        }
    }

    /**
     * Without a side, the long result is used.
     */
    val price: BigDecimal?
        get() = longPrice
    val longPrice: BigDecimal?
        get() = calculatePrice(1)
    val shortPrice: BigDecimal?
        get() = calculatePrice(-1)

    /**
     * A direction of zero or more is the long side and a negative one is the short side. Each mode
     * returns null when its inputs are incomplete.
     */
    fun calculatePrice(direction: Int): BigDecimal? {
        val input = binding.amountInput.text.toString()

        return when (inputType) {
            TradeTPSLInputType.ROI -> {
                val entryPrice = entryPriceProvider?.invoke() ?: ""
                if (binding.amountInput.isEmptyInput(entryPrice) || binding.amountInput.isEmptyInput(
                        input
                    )
                ) {
                    return null
                }
                val roi = binding.amountInput.text.toString()
                val lev = leverage
                var result = "0"
                // The factor is 1 + (roi/100 × side)/leverage. With entry 100, ROI 50 and leverage
                // 10, long gives 1.05 and a price of 105, while short gives 0.95 and 95.
                if (entryPrice.toDoubleOrNull() != 0.0) {
                    val side = if (direction >= 0) "1" else "-1"
                    val factor = DecimalMath2.add(
                        "1",
                        DecimalMath2.divide(
                            DecimalMath2.multiply(DecimalMath2.divide(roi, "100"), side),
                            lev.toString()
                        )
                    )
                    // The price stays "0" unless the factor is positive
                    if (!((factor.toDoubleOrNull() ?: 0.0) <= 0.0)) {
                        result = DecimalMath2.multiply(entryPrice, factor)
                    }
                }
                // Truncates toward zero at precision, so 105.678 becomes 105.67 at precision 2. A
                // factor of zero or less yields 0.00 rather than null.
                result.toBigDecimalOrNull()?.setScale(precision, RoundingMode.DOWN)?.run {
                    this
                }
            }

            TradeTPSLInputType.PnL -> {
                val amount = amountProvider?.invoke(direction) ?: ""
                val entryPrice = entryPriceProvider?.invoke() ?: ""
                // Needs an amount, an entry price, a non-zero leverage and a non-zero input.
                // isZeroValue catches "0.00", which isEmptyInput lets through.
                if (amount.isEmpty() || entryPrice.isEmpty() || leverage == 0 || binding.amountInput.isEmptyInput(
                        input
                    ) || input.isZeroValue()
                ) {
                    return null
                }
                // The direction and the typed PnL go to calcRemainder. A result that does not
                // parse as a decimal becomes null, and otherwise it is truncated to precision.
                DecimalMath.calcRemainder(
                    direction,
                    binding.amountInput.text.toString(),
                    amount,
                    entryPrice
                ).toBigDecimalOrNull()?.setScale(precision, RoundingMode.DOWN)?.run {
                    this
                }
            }

            TradeTPSLInputType.Price -> {
                // Price mode ignores direction. Blank text gives null, and non-numeric text also
                // gives null through toBigDecimalOrNull.
                if (binding.amountInput.text.isNullOrEmpty() || binding.amountInput.text.isNullOrBlank()) {
                    return null
                }
                return binding.amountInput.text.toString().toBigDecimalOrNull()
            }
        }
    }

    /**
     * Both getters expose the same inner field, for hosts that need the view or its EditText
     * directly.
     */
    val inputAnchor: View get() = binding.amountInput
    val editText: EditText get() = binding.amountInput.editText

    /**
     * Builds a two-line message labelled with the current price type. The buy price is coloured
     * with the buy colour and the sell price with the sell colour. Nothing is shown when
     * showPopUpContent is null, and a price type missing from the options throws.
     */
    fun showTriggerHint(buyPrice: String, sellPrice: String) {
        val type = priceType
        priceTypeOptions.first { it.first == type }.second.let {
            val msgHint =
                context.getString(CoreR.string.future_buy_trigger_placeholder, it) + " "
            val msgTrigger =
                context.getString(CoreR.string.future_sell_trigger_placeholder, it) + " "
            val style = SpannableStringBuilder().apply {
                append(msgHint)
                // This append overload spans only the text just appended, so each colour covers
                // one price and not the labels.
                append(buyPrice, ForegroundColorSpan(
                    context.resources.getColor(
                        com.velnenor.android.uikit.R.color.color_t_buy, null)
                ), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append("\n")
                append(msgTrigger)
                append(sellPrice, ForegroundColorSpan(context.resources.getColor(
                    com.velnenor.android.uikit.R.color.color_t_sell, null)
                ), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            showPopUpContent?.invoke(style)
        }
    }
}
