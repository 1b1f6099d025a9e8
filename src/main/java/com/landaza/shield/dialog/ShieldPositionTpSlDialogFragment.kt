/*
 * Shows a bottom sheet for editing the stop-loss and take-profit triggers of an open shield
 * position, each as a trigger price and as an ROE percentage. Position data arrive as fragment
 * arguments and are copied into TpSlCalculatorViewModel in initViews. Market data from
 * ShieldMarketDataBlock fill the price labels in initData and keep the mark price current. Typing
 * a trigger price sends its text into the view model and a computed ROE back out through a state
 * flow into the matching percentage field, with guard flags stopping the echo. The save button is
 * enabled only while a trigger differs from the value passed in.
 */
package com.landaza.shield.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import databinding.ShieldDialogPositionTpslBinding
import clicks.click
import com.velnenor.android.uikit.R as UikitR
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.base.ext.applySpan
import com.landaza.base.ext.observeFlow
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.common.R
import com.landaza.futures.common.R as FuturesCommonR
import com.landaza.util.ScreenUtils
import app.format.FormatUtils
import format.parseDouble
import app.selector.DecimalInputWatcher
import locator.ServiceLocator
import app.position.live.ShieldMarketDataBlock

/**
 * Bottom sheet for editing the take-profit / stop-loss trigger prices of a shield position.
 */
class ShieldPositionTpSlDialogFragment : BaseBottomDialogFragment() {

    // Guard flags that stop the input watchers from reacting to their own updates.
    private var roeInputUpdating = false
    private var amountInputUpdating = false
    /**
     * takeProfitInputUpdating and stopLossInputUpdating only keep their own watcher from running
     * again inside its own write; the flow observers in beforeCreate use roeInputUpdating and
     * amountInputUpdating instead.
     */
    private var takeProfitInputUpdating = false
    private var stopLossInputUpdating = false
    /** Focus state the Java focus listeners record (MultiFocusChangeListener, FieldFocusHighlightListener, TpSlFocusListener). */
    @JvmField var inputFocused = false
    @JvmField var fieldFocused = false
    @JvmField var tpSlFocused = false
    /**
     * Arguments are read lazily on first access. A missing string becomes empty, a missing boolean
     * false and a missing int zero, while markPrice alone stays nullable.
     */
    val symbol: String by lazy { arguments?.getString("bundle_symbol").orEmpty() }
    private val markPrice: String? by lazy { arguments?.getString("markPrice") }
    private val price: String by lazy { arguments?.getString("entry_price").orEmpty() }
    private val estLiqPrice: String by lazy { arguments?.getString("est_liq_price").orEmpty() }
    /**
     * These are the original triggers; updateConfirmButton compares the edited values against them
     * to decide whether anything changed.
     */
    private val stopLossPrice: String by lazy { arguments?.getString("sl_trigger_price").orEmpty() }
    private val takeProfitPrice: String by lazy { arguments?.getString("tp_trigger_price").orEmpty() }
    private val isLong: Boolean by lazy { arguments?.getBoolean("is_long") ?: false }
    private val leverage: Int by lazy { arguments?.getInt("leverage") ?: 0 }

    /** The entry price as passed in: the open price both ROE formulas start from. */
    val priceString: String get() = price

    /** True while the stop-loss ROE field is the one being edited (its focus listener selects it). */
    val isRoeInput: Boolean get() = binding.etSlPercentage.isSelected
    /**
     * isRoeMode and calculateMode both forward isRoeInput, so all three read the same selection
     * state of the stop-loss ROE field.
     */
    val isRoeMode: Boolean get() = isRoeInput
    /** True while a typed value is an ROE that the calculator turns into the stop-loss trigger price. */
    val calculateMode: Boolean get() = isRoeMode
    fun calculatorViewModel(): TpSlCalculatorViewModel = viewModel
    /** When true, a positive price typed into the price input is rewritten as its negative (SymbolTextWatcher kind 1). */
    @JvmField
    var allowNegative = false
    /** The entry price text the calculator starts from. */
    fun baseValueText(): String = priceString

    override fun getLayoutId(): Int = -1

    /**
     * The view model is scoped to this fragment by viewModels(), so its state outlives
     * configuration changes for as long as the fragment does.
     */
    val viewModel: TpSlCalculatorViewModel by viewModels()

    /**
     * Each decimal watcher is created lazily from binding and added in initViews before its
     * field's value watcher, so it is called first on every edit.
     */
    private val slSupplier: DecimalInputWatcher by lazy {
        DecimalInputWatcher(binding.etSlTriggerPrice.editText, 8)
    }

    private val roeSupplier: DecimalInputWatcher by lazy {
        DecimalInputWatcher(binding.etSlPercentage.editText, 4)
    }

    private val tpSupplier: DecimalInputWatcher by lazy {
        DecimalInputWatcher(binding.etTpTriggerPrice.editText, 8)
    }

    private val sdSupplier: DecimalInputWatcher by lazy {
        DecimalInputWatcher(binding.etTpPercentage.editText, 4)
    }

    /**
     * The binding is created once on first access and returned by createContentView; every view
     * access below goes through it.
     */
    val binding: ShieldDialogPositionTpslBinding by lazy {
        TpSlDirectionOrBindingSupplier(this, 1).invoke() as ShieldDialogPositionTpslBinding
    }

    /**
     * Subscriptions are set up before the views exist. A mark-price update refreshes the label,
     * and a change to roeState (the stop-loss trigger text) or triggerPriceState (the take-profit
     * trigger text) re-evaluates the save button.
     */
    override fun beforeCreate() {
        ServiceLocator.get(ShieldMarketDataBlock::class.java)?.observe(this) {
            updateMarkPrice()
        }
        observeFlow(viewModel.roeState, this) {
            updateConfirmButton()
        }
        // errorState carries the stop-loss ROE text. Writing it into the field with
        // roeInputUpdating set makes RoeValueTextWatcher return early instead of writing the same
        // text back into errorState.
        observeFlow(viewModel.errorState, this) { text ->
            roeInputUpdating = true
            binding.etSlPercentage.setTextInternal(text, false)
            roeInputUpdating = false
        }
        observeFlow(viewModel.triggerPriceState, this) {
            updateConfirmButton()
        }
        // hintState carries the take-profit ROE, and amountInputUpdating plays the same role for
        // AmountValueTextWatcher.
        observeFlow(viewModel.hintState, this) { text ->
            amountInputUpdating = true
            binding.etTpPercentage.setTextInternal(text, false)
            amountInputUpdating = false
        }
    }

    override fun onCancel(dialog: DialogInterface) {}

    override fun onStart() {
        super.onStart()
        // Stretches the sheet to the screen height minus the status bar. The size is applied only
        // when that difference is positive; otherwise the default layout stays.
        dialog?.window?.let { window ->
            val height = ScreenUtils.getScreenHeight(window.context) - ScreenUtils.getStatusBarHeight()
            if (height > 0) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            }
        }
    }

    override fun createContentView(): View? {
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(root: View, savedInstanceState: Bundle?) {
        // The view model is seeded before any listener is attached and before the initial trigger
        // texts are set below.
        viewModel.isLong = isLong
        viewModel.sizeText = estLiqPrice
        viewModel.priceText = price
        viewModel.leverage = leverage
        viewModel.markPrice = markPrice
        viewModel.selectedPair = ServiceLocator.get(ShieldMarketDataBlock::class.java)?.findPairBySymbol(symbol)
        binding.ivClose.click {
            dismiss()
        }

        binding.tvSymbolValue.text = symbol + " " + getString(R.string.shield)

        binding.tvDirection.setText(if (isLong) getString(R.string.future_long) else getString(R.string.future_short))
        binding.tvDirection.setType(if (isLong) AsterTag.TagType.GREEN else AsterTag.TagType.RED)
        binding.tvLeverage.setText("${leverage}x")
        binding.tvLeverage.setType(AsterTag.TagType.GREY)

        binding.tvEntryPriceTitle.text = getString(R.string.entry_price) + " USDT"
        binding.tvMarkPriceTitle.text = getString(R.string.future_mark_price) + " USDT"

        val noteTitle = getString(R.string.future_reverse_tips_title)
        val noteContent = getString(R.string.tpsl_note_content)
        binding.tvNote.text = SpannableString(noteTitle + noteContent).let { spannable ->
            spannable.applySpan(noteTitle, ForegroundColorSpan(requireContext().getColor(UikitR.color.color_primary)))
            spannable
        }

        binding.etSlTriggerPrice.setHint(getString(R.string.spot_grid_trigger_price))
        binding.etSlTriggerPrice.label = "USDT"
        binding.etSlTriggerPrice.setLabelColor(requireContext().getColor(UikitR.color.color_t_secondary))

        binding.etSlTriggerPrice.editText.addTextChangedListener(slSupplier)
        binding.etSlTriggerPrice.editText.addTextChangedListener(SlValueTextWatcher())
        binding.etSlTriggerPrice.editText.setOnFocusChangeListener { _, hasFocus ->
            binding.etSlTriggerPrice.isSelected = hasFocus
        }
        binding.etSlTriggerPrice.setTextInternal(stopLossPrice, false)

        binding.etTpTriggerPrice.setHint(getString(R.string.spot_grid_trigger_price))
        binding.etTpTriggerPrice.label = "USDT"
        binding.etTpTriggerPrice.setLabelColor(requireContext().getColor(UikitR.color.color_t_secondary))
        binding.etTpTriggerPrice.editText.addTextChangedListener(tpSupplier)
        binding.etTpTriggerPrice.editText.addTextChangedListener(TpValueTextWatcher())
        // The take-profit trigger uses TpSlFocusListener, which mirrors focus into isSelected just
        // as the lambdas on the other three fields do.
        binding.etTpTriggerPrice.editText.onFocusChangeListener = TpSlFocusListener()
        binding.etTpTriggerPrice.setTextInternal(takeProfitPrice, false)

        binding.etSlPercentage.setHint(getString(FuturesCommonR.string.futures_roe))
        binding.etSlPercentage.label = "%"
        binding.etSlPercentage.setLabelColor(requireContext().getColor(UikitR.color.color_t_secondary))
        binding.etSlPercentage.editText.addTextChangedListener(roeSupplier)
        binding.etSlPercentage.editText.addTextChangedListener(RoeValueTextWatcher())
        // Mirroring focus into isSelected here is what isRoeInput reads.
        binding.etSlPercentage.editText.setOnFocusChangeListener { _, hasFocus ->
            binding.etSlPercentage.isSelected = hasFocus
        }

        binding.etTpPercentage.setHint(getString(FuturesCommonR.string.futures_roe))
        binding.etTpPercentage.label = "%"
        binding.etTpPercentage.setLabelColor(requireContext().getColor(UikitR.color.color_t_secondary))
        // Only the take-profit ROE field is given a signed input type here, so a minus sign can be
        // typed into it.
        binding.etTpPercentage.editText.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        binding.etTpPercentage.editText.addTextChangedListener(sdSupplier)
        binding.etTpPercentage.editText.addTextChangedListener(AmountValueTextWatcher())
        binding.etTpPercentage.editText.setOnFocusChangeListener { _, hasFocus ->
            binding.etTpPercentage.isSelected = hasFocus
        }

        // Confirm saves the triggers (DialogCallbackDispatcher 1: validate, set-tp-sl request); on
        // success PositionTpSlObserver reloads the positions and closes the sheet (onRetry).
        binding.btnSave.click {
            DialogCallbackDispatcher(this, 1).invoke(null)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without a matching pair the method returns at once, leaving the entry, mark and
        // liquidation labels unset and the ROE fields unseeded.
        val shieldPair = ServiceLocator.get(ShieldMarketDataBlock::class.java)?.findPairBySymbol(symbol) ?: run {
            return
        }
        viewModel.selectedPair = shieldPair

        binding.tvEntryPriceValue.text = FormatUtils.formatWithGroupingOption(shieldPair.pricePrecision, price, true)
        val mark = shieldPair.markPrice
        // A blank mark price shows the placeholder. Otherwise updateMarkPrice looks the pair up
        // again and formats its mark with the pair's pricePrecision.
        if (mark.isNullOrBlank()) {
            binding.tvMarkPriceValue.text = getString(R.string.placeholder)
        } else {
            updateMarkPrice()
        }
        binding.tvEstLiqPriceValue.text = FormatUtils.formatWithGroupingOption(
            shieldPair.pricePrecision, estLiqPrice, true
        )

        // An ROE is seeded only for a trigger that parses above zero, so an unset trigger leaves
        // its percentage field empty. The value goes through errorState or hintState, whose
        // observers write it into the field under the guard flags.
        if (stopLossPrice.parseDouble() > 0.0) {
            viewModel.errorState.value = viewModel.computeRoe(price.toDouble(), stopLossPrice.toDouble())
        }

        if (takeProfitPrice.parseDouble() > 0.0) {
            viewModel.hintState.value = viewModel.computeRoe(price.toDouble(), takeProfitPrice.toDouble())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The original padding is captured once, so repeated inset dispatches add the navigation
        // bar height to it instead of piling up.
        val initialPaddingBottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.updatePadding(
                bottom = navigationBars.bottom + initialPaddingBottom
            )
            insets
        }
        // Requests an inset pass now, so the padding is applied without waiting for a later
        // change.
        ViewCompat.requestApplyInsets(view)
    }

    override fun isAdjustResize(): Boolean {
        return false
    }

    fun updateConfirmButton() {
        // Compares parseDouble values, not raw text. If the sheet opened with a stop loss of 95
        // and a take profit of 110, typing 96 into the stop-loss field enables save, and typing 95
        // back disables it again while the take profit still matches.
        binding.btnSave.isEnabled =
            stopLossPrice.parseDouble() != viewModel.roeState.value.parseDouble() ||
                    takeProfitPrice.parseDouble() != viewModel.triggerPriceState.value.parseDouble()
    }

    fun updateMarkPrice() {
        // Looks the pair up on every call so the label shows the latest mark. A missing pair or a
        // null mark leaves the label as it was.
        val shieldPair = ServiceLocator.get(ShieldMarketDataBlock::class.java)?.findPairBySymbol(symbol) ?: return
        shieldPair.markPrice?.let { mark ->
            binding.tvMarkPriceValue.text = FormatUtils.formatWithGroupingOption(
                shieldPair.pricePrecision, mark, true
            )
        }
    }

    /**
     * The raw stop-loss trigger text goes to roeState. When both the entry price and the trigger
     * parse as numbers, the computed ROE goes to errorState, whose observer fills the stop-loss
     * percentage field. An empty field or a lone "." still updates roeState but leaves the ROE
     * unchanged.
     */
    inner class SlValueTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (stopLossInputUpdating) {
                return
            }
            stopLossInputUpdating = true
            val text = s?.toString().orEmpty()
            viewModel.roeState.value = text
            val entry = price.toDoubleOrNull()
            val trigger = text.toDoubleOrNull()
            if (entry != null && trigger != null) {
                viewModel.errorState.value = viewModel.computeRoe(entry, trigger)
            }
            stopLossInputUpdating = false
        }
    }

    /**
     * This is the take-profit counterpart: the text goes into triggerPriceState, and the computed
     * ROE goes into hintState for the take-profit percentage field.
     */
    inner class TpValueTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (takeProfitInputUpdating) {
                return
            }
            takeProfitInputUpdating = true
            val text = s?.toString().orEmpty()
            viewModel.triggerPriceState.value = text
            val entry = price.toDoubleOrNull()
            val trigger = text.toDoubleOrNull()
            if (entry != null && trigger != null) {
                viewModel.hintState.value = viewModel.computeRoe(entry, trigger)
            }
            takeProfitInputUpdating = false
        }
    }

    /**
     * A typed stop-loss ROE is stored in errorState as it is. Its observer writes it back into the
     * same field under roeInputUpdating, so no loop arises.
     */
    inner class RoeValueTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (roeInputUpdating) {
                return
            }
            roeInputUpdating = true
            viewModel.errorState.value = s?.toString().orEmpty()
            roeInputUpdating = false
        }
    }

    /**
     * This does the same for the take-profit ROE, using hintState and amountInputUpdating.
     */
    inner class AmountValueTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (amountInputUpdating) {
                return
            }
            amountInputUpdating = true
            viewModel.hintState.value = s?.toString().orEmpty()
            amountInputUpdating = false
        }
    }

    inner class TpSlFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            binding.etTpTriggerPrice.isSelected = hasFocus
        }
    }

}
