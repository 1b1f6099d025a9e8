/*
 * Lays out and drives an advanced take-profit/stop-loss form with three inputs: a trigger price
 * field (trailingInput), a percent field (stopLossInput) that holds ROI or PnL depending on
 * inputType, and a limit price field (takeProfitInput) shown only for limit orders. Edits to the
 * trigger or limit field go through handleInputText, which converts the trigger price into the
 * percent field with the bound formatter. PriceInputWatcher runs the reverse path, from the
 * percent to the prices. Every path ends in refreshSummary, which rebuilds the tip from the
 * trigger, limit, unit, price type and order type. bindFormatters should run before user input,
 * because until then the formatters and the decimal provider are null, conversions start from
 * empty strings and decimals fall back to 2.
 */
package com.landaza.futures.common.features.advancetpsl.view

import app.futures.helpers.ActionDispatcher
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.compose.foundation.text.b4_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import click.ClickBinder
import com.google.android.material.datepicker.f_2
import com.google.android.material.textfield.TakeProfitFocusListener
import com.landaza.base.ext.ViewExt
import com.landaza.common.R as CommonR
import com.landaza.finance.widgets.TextInputField
import com.landaza.futures.common.PriceType
import com.landaza.futures.common.R
import com.landaza.futures.common.TPSLOrderType
import com.landaza.futures.common.TpslInputType
import com.landaza.futures.common.utils.FutureTextUtil
import com.landaza.shield.dialog.FieldFocusHighlightListener
import com.landaza.util.KeyboardUtils
import ui.edgetoedge.DialogUtils
import app.format.FormatUtils
import app.format.NumberParser
import watcher.ValueHolder
import app.ui.binding.AdvanceTpslBinding
import app.tpsl2.TpslClickListener
import app.tpsl2.TpslTouchListener
import app.selector.DecimalInputWatcher

class FuturesAdvanceTPSLView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Built in init from children found by id. requireChild throws if the inflated layout lacks
     * any of them, so the view never exists with a partial binding.
     */
    @JvmField
    internal val binding: AdvanceTpslBinding

    var fragmentManagerProvider: (() -> FragmentManager)? = null

    /**
     * Starts true and is changed by setupOrderType. It decides the order type, what isInputValid
     * checks, which field focusInput opens, and which price the summary's PnL part uses.
     */
    var isMarketOrder = true

    @JvmField
    val lock = ValueHolder(0)

    /**
     * Written only by setPriceType and setupPriceType; its type value is passed into the summary
     * tip.
     */
    var priceType: PriceType = PriceType.MARKET
        private set

    /**
     * Caps decimals in the trigger field. It starts at 2 and takes the provider's places once
     * bindFormatters registers it.
     */
    private val triggerDecimalLimitWatcher: DecimalInputWatcher by lazy {
        DecimalInputWatcher(binding.trailingInput.editText, 2)
    }
    /**
     * Same cap for the limit price field, also registered and sized in bindFormatters.
     */
    private val limitDecimalLimitWatcher: DecimalInputWatcher by lazy {
        DecimalInputWatcher(binding.takeProfitInput.editText, 2)
    }
    /**
     * The only decimal watcher registered in init; setupInputType resets its places on every mode
     * change.
     */
    private val pnlDecimalLimitWatcher: DecimalInputWatcher by lazy {
        DecimalInputWatcher(binding.stopLossInput.editText, 2)
    }

    /**
     * Every assignment, even of the current value, runs setupInputType, which relabels the percent
     * field, resets its decimal cap and empties it.
     */
    internal var inputType: TpslInputType = TpslInputType.ROI
        private set(value) {
            field = value
            setupInputType(value)
        }

    /**
     * Null until bindFormatters; until then every reader falls back to 2 decimal places.
     */
    private var decimalPlacesProvider: (() -> Int)? = null

    /**
     * Turns a price string into the percent-field value in ROI mode. pnlFormatter is its PnL
     * counterpart, which refreshSummary also applies to the trigger or limit price.
     */
    private var roiFormatter: (String.() -> String)? = null

    /**
     * The default formatters go the other way, turning the percent text into a trigger price when
     * the trigger field is empty.
     */
    private var roiDefaultFormatter: (String.() -> String)? = null

    private var pnlFormatter: (String.() -> String)? = null

    private var pnlDefaultFormatter: (String.() -> String)? = null

    var priceTypeSelectedListener: ((PriceType) -> Unit)? = null

    /**
     * Set to true by addTriggerWatcher and not reset in this class. Once it is set,
     * updateDefaultValueWhenUpdateTrigger recomputes the percent from the trigger instead of
     * filling in a default trigger.
     */
    @JvmField
    var updatingFromWatcher = false

    /**
     * Kept so addTriggerWatcher can detach the previous instance before adding a new one;
     * percentTextWatcher is held for the same removal.
     */
    var triggerTextWatcher: TextWatcher? = null

    var percentTextWatcher: TextWatcher? = null

    /**
     * binding must be assigned before any lazy watcher is read, because each lazy initializer
     * reaches into binding.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.futures_view_advance_tp_sl, this)
        val earnPercentInput = requireChild<TextInputField>(R.id.et_earn_percent)
        val limitPriceInput = requireChild<TextInputField>(R.id.et_limit_price)
        val triggerPriceInput = requireChild<TextInputField>(R.id.et_trigger_price)
        requireChild<Guideline>(R.id.guide_line1)
        val bottomTipView = requireChild<TextView>(R.id.tv_bottom_tip)
        val execToggleView = requireChild<TextView>(R.id.tv_exec_toggle)
        val titleView = requireChild<TextView>(R.id.tv_title)
        binding = AdvanceTpslBinding(
            this,
            earnPercentInput,
            limitPriceInput,
            triggerPriceInput,
            bottomTipView,
            execToggleView,
            titleView
        )
        // This is the same instance as pnlDecimalLimitWatcher, so setDecimalPlaces on it applies
        // to the percent field.
        val creator = pnlDecimalLimitWatcher
        binding.stopLossInput.editText.addTextChangedListener(creator)
        binding.stopLossInput.apply {
            labelEndIconRes = com.landaza.base.R.drawable.icon_switch_coin
            labelEndIconPaddingPx = DialogUtils.dpToPx(4)
            animateLabelOnClick = false
            onLabelClickListener = { toggleInputType() }
            labelEndIconTintRes = com.velnenor.android.uikit.R.color.color_t_primary
        }
        binding.trailingInput.apply {
            labelEndIconRes = com.landaza.base.R.drawable.icon_switch_coin
            labelEndIconPaddingPx = DialogUtils.dpToPx(4)
            animateLabelOnClick = false
            onLabelClickListener = { ActionDispatcher(this@FuturesAdvanceTPSLView, 3).invoke() }
            labelEndIconTintRes = com.velnenor.android.uikit.R.color.color_t_primary
            editText.setOnFocusChangeListener(FieldFocusHighlightListener(this@FuturesAdvanceTPSLView, 1))
        }
        binding.stopLossInput.editText.onFocusChangeListener = f_2(this, 3)
        binding.takeProfitInput.editText.onFocusChangeListener = TakeProfitFocusListener(this, 2)
        // Assigning runs the setter, so init ends in ROI mode with a 2-place cap and an empty
        // percent field.
        inputType = TpslInputType.ROI
        // Unsigned decimal keyboard by default; needShowMinusSign switches to a signed one.
        binding.stopLossInput.editText.inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.trailingInput.hint = context.getString(CommonR.string._trigger_price)
        binding.takeProfitInput.hint = context.getString(CommonR.string._price)
    }

    /**
     * Initialized after init. The list order fixes the popup positions, so position 0 is MARKET
     * and position 1 is LAST.
     */
    val priceTypeOptions: List<Pair<PriceType, String>> = listOf(
        PriceType.MARKET to ViewExt.getStringOrEmpty(R.string.future_trade_mark),
        PriceType.LAST to ViewExt.getStringOrEmpty(CommonR.string.future_last)
    )

    /**
     * The initializer sets the field without running the setter, so the keyboard type from init
     * stays until the first assignment.
     */
    var needShowMinusSign: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.stopLossInput.editText.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_SIGNED or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
            } else {
                binding.stopLossInput.editText.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
        }

    private fun toggleInputType() {
        // Cycles through the enum by index; with two entries, an index of 1 gives (1 + 1) % 2 = 0.
        // first throws if no entry carries the computed index, so the indices must run from 0
        // without gaps.
        val nextIndex = (inputType.index + 1) % TpslInputType.entries.size
        inputType = TpslInputType.entries.first { type -> type.index == nextIndex }
    }

    private fun setupInputType(inputType: TpslInputType) {
        if (inputType == TpslInputType.PNL) {
            // priceUnit is read at this moment, so a later priceUnit change does not relabel the
            // percent field until the mode is set again.
            binding.stopLossInput.label = priceUnit
            binding.stopLossInput.hint =
                context.getString(CommonR.string.future_input_unit_pnl_hint)
            // In PnL mode the percent field takes the provider's decimal places; ROI mode below
            // keeps 2.
            pnlDecimalLimitWatcher.setDecimalPlaces(decimalPlacesProvider?.invoke() ?: 2)
        } else {
            binding.stopLossInput.label = context.getString(CommonR.string.future_input_unit_roi_symbol)
            binding.stopLossInput.hint =
                context.getString(CommonR.string.future_input_unit_roi_hint)
            pnlDecimalLimitWatcher.setDecimalPlaces(2)
        }
        // The old value was in the other unit, so the field is emptied on every switch.
        binding.stopLossInput.setTextInternal("", false)
    }

    /**
     * The setter only labels the limit field; refreshSummary falls back to "USDT" while the value
     * is null.
     */
    var priceUnit: String? = null
        set(value) {
            binding.takeProfitInput.label = value
            field = value
        }

    // MODE_APPLY_TRIGGER writes the value into the trigger field first; MODE_PRESERVE_OTHER keeps a
    // percent value that is already entered unless the trigger field has focus.
    private fun handleInputText(value: String, mode: Int) {
        if ((mode and MODE_APPLY_TRIGGER) != 0) {
            binding.trailingInput.setTextInternal(value, false)
        }
        // When the trigger field has focus, the preserve bit is ignored and the percent is always
        // recomputed. Otherwise an entered or focused percent is left as is: editing the limit
        // price with "5" already in the percent field only refreshes the summary.
        if (!binding.trailingInput.editText.isFocused && (mode and MODE_PRESERVE_OTHER) != 0) {
            val percentText = binding.stopLossInput.text ?: ""
            if (percentText.isNotEmpty() || binding.stopLossInput.editText.isFocused) {
                ViewExt.moveCursorToEnd(binding.trailingInput.editText)
                refreshSummary()
                return
            }
        }

        // With no formatter bound, the converted value is built from an empty string. PnL uses the
        // provider's places, while ROI always uses 2.
        val percentValue = when (inputType) {
            TpslInputType.PNL -> {
                FormatUtils.formatFixedDigits(
                    pnlFormatter?.invoke(value) ?: "",
                    decimalPlacesProvider?.invoke() ?: 2,
                    true
                )
            }
            TpslInputType.ROI -> {
                FormatUtils.formatFixedDigits(roiFormatter?.invoke(value) ?: "", 2, true)
            }
        }
        binding.stopLossInput.setTextInternal(percentValue, false)
        // The cursor is put back at the end of the trigger field after each rewrite.
        ViewExt.moveCursorToEnd(binding.trailingInput.editText)
        refreshSummary()
    }

    /**
     * Reads the trigger field.
     */
    val stopPrice: String get() = binding.trailingInput.text.toString()

    var limitPrice: String
        get() = binding.takeProfitInput.text.toString()
        set(value) {
            binding.takeProfitInput.setTextInternal(value, false)
        }

    val orderType: TPSLOrderType
        get() = if (isMarketOrder) TPSLOrderType.Market else TPSLOrderType.Limit

    /**
     * Fills in a trigger price derived from the percent field, but only when the trigger is empty
     * and no trigger watcher has been installed yet.
     */
    fun updateDefaultValueWhenUpdateTrigger() {
        if (updatingFromWatcher) {
            // Once the trigger watcher exists, the trigger drives the percent instead, and an
            // entered percent is kept unless the trigger field has focus.
            handleInputText(binding.trailingInput.text.toString(), MODE_PRESERVE_OTHER)
            return
        }
        if (binding.trailingInput.text.toString().isEmpty()) {
            val rawText = binding.stopLossInput.text.toString()
            val resultValue = when (inputType) {
                TpslInputType.PNL -> pnlDefaultFormatter?.invoke(rawText)
                TpslInputType.ROI -> roiDefaultFormatter?.invoke(rawText)
            }
            // An empty or null default, including the case where no default formatter is bound,
            // clears the trigger.
            if (resultValue.isNullOrEmpty()) {
                binding.trailingInput.setTextInternal("", false)
            } else {
                val formatted = FormatUtils.formatFixedDigits(
                    resultValue,
                    decimalPlacesProvider?.invoke() ?: 2,
                    true
                )
                binding.trailingInput.setTextInternal(formatted, false)
                // The limit field gets the same value only while it is visible, which
                // setupOrderType ties to limit orders.
                if (binding.takeProfitInput.visibility == VISIBLE) {
                    binding.takeProfitInput.setTextInternal(formatted, false)
                }
            }
            refreshSummary()
        }
    }

    /**
     * Blank trigger text shows as "--"; otherwise it is formatted with grouping to the provider's
     * places. The PnL part applies pnlFormatter to the limit price for limit orders and to the
     * trigger for market orders, and shows "--" when no formatter is bound.
     */
    fun refreshSummary() {
        val decimalPlaces = decimalPlacesProvider?.invoke() ?: 2
        val triggerText = binding.trailingInput.text.toString()
        val fixedValue = if (binding.trailingInput.text.toString().isBlank()) {
            "--"
        } else {
            FormatUtils.formatGroupedDigits(triggerText, decimalPlaces, true)
        }
        val tip = FutureTextUtil.buildTpSlTriggerTips(
            fixedValue,
            priceUnit ?: "USDT",
            pnlFormatter?.let {
                it.invoke(
                    if (!isMarketOrder) limitPrice
                    else triggerText
                )
            } ?: "--",
            priceType.type,
            orderType
        )
        binding.label1.text = tip
    }

    /**
     * Removes whatever percentTextWatcher and triggerTextWatcher hold before adding a fresh
     * trigger watcher, so at most one watcher created here stays attached to the trigger field.
     */
    fun addTriggerWatcher() {
        updatingFromWatcher = true
        binding.stopLossInput.editText.removeTextChangedListener(percentTextWatcher)
        binding.trailingInput.editText.removeTextChangedListener(triggerTextWatcher)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString() ?: return
                // A negative trigger is replaced with "0"; the conversion below still uses the
                // original value string.
                if (NumberParser.parseDouble(value) < 0.0) binding.trailingInput.setTextInternal("0", false)
                // Unfocused changes, such as those written by code, are not converted into the
                // percent field.
                if (!binding.trailingInput.editText.isFocused) return
                handleInputText(value, MODE_PRESERVE_OTHER)
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }
        binding.trailingInput.editText.addTextChangedListener(watcher)
        triggerTextWatcher = watcher
    }

    /**
     * Market orders need only a non-blank trigger. Limit orders also need a limit price that is
     * non-blank and not zero according to ViewExt.isZero.
     */
    val isInputValid: Boolean
        get() {
            return if (isMarketOrder) {
                (binding.trailingInput.text ?: "").isNotBlank()
            } else {
                (binding.trailingInput.text ?: "").isNotBlank() &&
                        (binding.takeProfitInput.text ?: "").isNotBlank() &&
                        !ViewExt.isZero(binding.takeProfitInput.text.toString())
            }
        }

    /**
     * True when exactly one of trigger and limit is empty in a limit order: trigger "100" with an
     * empty limit gives true, and both empty gives false. Market orders always give false.
     */
    val isOnlyOneFieldEmpty: Boolean
        get() {
            return if (isMarketOrder) {
                false
            } else {
                val triggerFieldEmpty = (binding.trailingInput.text ?: "").isEmpty()
                val quantityFieldEmpty = (binding.takeProfitInput.text ?: "").isEmpty()
                (triggerFieldEmpty || quantityFieldEmpty) && !(triggerFieldEmpty && quantityFieldEmpty)
            }
        }

    /**
     * Stores the formatters and the decimal provider, then registers the watchers and touch
     * listeners that use them.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindFormatters(
        decimalPlacesProvider: () -> Int,
        roiFormatter: (String.() -> String),
        roiDefaultFormatter: (String.() -> String),
        pnlFormatter: (String.() -> String),
        pnlDefaultFormatter: (String.() -> String)
    ) {
        this.decimalPlacesProvider = decimalPlacesProvider
        this.roiFormatter = roiFormatter
        this.roiDefaultFormatter = roiDefaultFormatter
        this.pnlFormatter = pnlFormatter
        this.pnlDefaultFormatter = pnlDefaultFormatter
        // The first focused edit of the trigger field installs the converting trigger watcher, and
        // later focused edits replace it with a fresh instance through addTriggerWatcher.
        binding.trailingInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (!binding.trailingInput.editText.isFocused) return
                addTriggerWatcher()
            }
        })
        // The provider is read once here. The trigger and limit caps keep this value, while the
        // percent cap is reset by setupInputType on mode changes.
        val decimalPlaces = decimalPlacesProvider()
        binding.trailingInput.editText.addTextChangedListener(triggerDecimalLimitWatcher)
        binding.takeProfitInput.editText.addTextChangedListener(limitDecimalLimitWatcher)
        // Removing first keeps the watcher registered only once, since init already added it.
        binding.stopLossInput.editText.removeTextChangedListener(pnlDecimalLimitWatcher)
        binding.stopLossInput.editText.addTextChangedListener(pnlDecimalLimitWatcher)
        triggerDecimalLimitWatcher.setDecimalPlaces(decimalPlaces)
        limitDecimalLimitWatcher.setDecimalPlaces(decimalPlaces)
        // The percent field takes the provider's places in PnL mode only; ROI stays at 2.
        pnlDecimalLimitWatcher.setDecimalPlaces(if (inputType == TpslInputType.PNL) decimalPlaces else 2)

        binding.trailingInput.setOnTouchListener(TpslClickListener(this))
        binding.stopLossInput.editText.setOnTouchListener(
            TpslTouchListener(this, pnlDefaultFormatter, roiDefaultFormatter, decimalPlacesProvider)
        )

        // Limit edits clamp negatives to "0" and then re-run the conversion from the trigger text,
        // not from the limit value, keeping an existing percent.
        binding.takeProfitInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString() ?: return
                if (NumberParser.parseDouble(value) < 0.0) binding.takeProfitInput.setTextInternal("0", false)
                handleInputText(binding.trailingInput.text.toString(), MODE_PRESERVE_OTHER)
            }
        })
    }

    /**
     * Market orders focus the trigger. Limit orders focus the trigger while it is blank, and
     * otherwise the limit price.
     */
    fun focusInput() {
        if (isMarketOrder) {
            KeyboardUtils.focusAndShowKeyboard(binding.trailingInput)
            return
        }
        if ((binding.trailingInput.text ?: "").isBlank()) {
            KeyboardUtils.focusAndShowKeyboard(binding.trailingInput)
            return
        }
        KeyboardUtils.focusAndShowKeyboard(binding.takeProfitInput)
    }

    fun setTitle(titleText: String) {
        binding.label3.text = titleText
    }

    /**
     * Writes the trigger and, because the preserve bit is not set, always overwrites the percent
     * field with the converted value.
     */
    fun setTriggerPrice(value: String) {
        handleInputText(value, MODE_APPLY_TRIGGER)
    }

    fun setOnOrderPriceSwitchListener(listener: (Boolean) -> Unit) {
        ClickBinder.bind(binding.label2, b4_2(17, this, listener))
    }

    fun setPercentHint(value: String) {
        binding.stopLossInput.hint = value
    }

    /**
     * Updates the summary but not the trigger label, while setupPriceType does the reverse.
     * Callers that need both must call both, as buildPopup does.
     */
    fun setPriceType(type: PriceType) {
        priceType = type
        refreshSummary()
    }

    fun setupPriceType(priceType: PriceType) {
        this.priceType = priceType
        binding.trailingInput.label = if (priceType == PriceType.MARKET) {
            context.getString(R.string.future_trade_mark)
        } else {
            context.getString(CommonR.string.future_last)
        }
    }

    /**
     * Shows or hides the limit field and swaps the backgrounds of two or three fields to match.
     * The summary is not refreshed here.
     */
    fun setupOrderType(isMarketOrder: Boolean) {
        this.isMarketOrder = isMarketOrder
        binding.label2.setText(
            if (isMarketOrder) CommonR.string.future_market else CommonR.string.future_limit
        )
        binding.takeProfitInput.isVisible = !this.isMarketOrder
        if (isMarketOrder) {
            binding.trailingInput.inputLayout.setBackgroundResource(R.drawable.futures_bg_advance_tpsl_input_left)
            binding.stopLossInput.inputLayout.setBackgroundResource(R.drawable.futures_bg_advance_tpsl_input_right)
        } else {
            binding.trailingInput.inputLayout.setBackgroundResource(R.drawable.futures_bg_advance_tpsl_input_top_left)
            binding.stopLossInput.inputLayout.setBackgroundResource(R.drawable.futures_bg_advance_tpsl_input_top_right)
            binding.takeProfitInput.inputLayout.setBackgroundResource(R.drawable.futures_bg_advance_tpsl_input_bottom)
        }
    }

    /**
     * The cast is unchecked, so a wrong T fails only where the result is used; a missing id throws
     * with the resource name.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> requireChild(@IdRes id: Int): T {
        return t1_2.u(id, this) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

    companion object {
        /**
         * Each mode is a separate bit tested with and, so modes can be combined with or.
         */
        private const val MODE_APPLY_TRIGGER = 1 shl 1
        private const val MODE_PRESERVE_OTHER = 1 shl 2

        /**
         * The price-type menu under the trigger field: picking an option applies it as the label's
         * click does (ActionDispatcher kind 3), then the menu closes.
         */
        @JvmStatic
        fun buildPopup(view: FuturesAdvanceTPSLView): android.widget.ListPopupWindow =
            android.widget.ListPopupWindow(view.context).apply {
                anchorView = view.binding.trailingInput
                setAdapter(android.widget.ArrayAdapter(view.context, android.R.layout.simple_list_item_1, view.priceTypeOptions.map { it.second }))
                setOnItemClickListener { _, _, position, _ ->
                    val type = view.priceTypeOptions[position].first
                    view.setupPriceType(type)
                    view.priceTypeSelectedListener?.invoke(type)
                    view.refreshSummary()
                    dismiss()
                }
            }
    }
}
