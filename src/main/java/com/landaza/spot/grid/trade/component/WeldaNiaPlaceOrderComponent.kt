package com.landaza.spot.grid.trade.component

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.finance.WeldaNiaFormulaProcessor
import app.format.NumberParser
import app.lifecycle.BaseComponent
import app.pridetec.GridDetailRequest
import app.pridetec.WeldaNiaViewModel
import app.spot.grid.WeldaNiaOrderViewModel
import app.version.SpotExchangeInfoPo
import app.version.WeldaNiaConfigPo
import click.onClick
import com.airbnb.lottie.l_2
import com.landaza.base.manager.LoginManager
import com.landaza.futures.common.position.dialog.MultiInputTextWatcher
import com.landaza.shield.dialog.MultiFocusChangeListener
import com.landaza.spot.R
import app.click.SwitchObserver
import app.wallet2.UserAssetsDataBlock
import com.landaza.spot.classic.trade.transfer.SpotTransferHelper
import com.landaza.spot.framework.widget.TwoHintsEditText
import com.landaza.spot.grid.WeldaNiaPlaceOrderInterceptedType
import com.landaza.spot.grid.trade.WeldaNiaTradeState
import com.landaza.spot.grid.trade.model.WeldaNiaInvestmentMode
import com.landaza.spot.grid.trade.model.WeldaNiaType
import com.landaza.util.ext.rotateViewIn
import com.landaza.util.ext.rotateViewOut
import com.velnenor.android.uikit.slider.KitSlider
import com.velnenor.android.uikit.slider.SliderListener
import com.velnenor.android.uikit.slider.SliderValue
import lorvero.MaxValueInputFilter
import android.widget.PopupWindow
import spot.binding.OrderFormBinding
import submitter.SpotGridOrderSubmitter
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The order form of the spot grid screen: the grid type tabs, the price range, the grid count, the
 * investment (the quote amount, and the base amount too in BOTH mode) with their sliders, the
 * advanced trigger, stop-loss and take-profit prices, and the create button. The watchers and
 * handlers of this package call back in here: every field is checked as it is typed against the
 * symbol's trading rules and the grid formulas of [WeldaNiaFormulaProcessor], and each check's
 * outcome is kept in its `*Valid` field, which the create click puts into the order request for the
 * interceptors to refuse.
 */
class WeldaNiaPlaceOrderComponent : BaseComponent(0) {

    @JvmField
    var binding: OrderFormBinding? = null

    /** The grid types in tab order. */
    @JvmField
    val gridTypes: List<WeldaNiaType> = WeldaNiaType.entries

    @JvmField
    var baseSlider: KitSlider? = null
    @JvmField
    var baseQtyLayout: View? = null
    @JvmField
    var baseQtyInput: TwoHintsEditText? = null
    @JvmField
    var triggerPriceInput: TwoHintsEditText? = null
    @JvmField
    var stopLowerInput: TwoHintsEditText? = null
    @JvmField
    var stopUpperInput: TwoHintsEditText? = null
    private var advancedLayouts: List<View> = emptyList()
    private var availableText: android.widget.TextView? = null

    /** The trigger tooltip: its anchor, the window shown and the runnable that closes it. */
    @JvmField
    var tooltipAnchor: View? = null
    @JvmField
    var tooltipWindow: PopupWindow? = null
    @JvmField
    val tooltipDismissRunnable = l_2({
        tooltipWindow?.dismiss()
        tooltipWindow = null
    }, 18)

    /** The take-profit check's outcome (TakeProfitWatcher writes it). */
    @JvmField
    var interceptedType = WeldaNiaPlaceOrderInterceptedType.Passed
    @JvmField
    var lowerPriceValid = WeldaNiaPlaceOrderInterceptedType.LOWER_EMPTY
    @JvmField
    var upperPriceValid = WeldaNiaPlaceOrderInterceptedType.UPPER_EMPTY
    @JvmField
    var gridCountValid = WeldaNiaPlaceOrderInterceptedType.GRIDS_EMPTY
    @JvmField
    var quoteQtyValid = WeldaNiaPlaceOrderInterceptedType.QUOTE_EMPTY
    @JvmField
    var baseQtyValid = WeldaNiaPlaceOrderInterceptedType.BASE_EMPTY
    @JvmField
    var stopLossValid = WeldaNiaPlaceOrderInterceptedType.Passed
    @JvmField
    var triggerPriceValid = WeldaNiaPlaceOrderInterceptedType.Passed

    /** Built on the first create click (WeldaNiaSubmitHandler). */
    @JvmField
    var submitter: SpotGridOrderSubmitter? = null
    @JvmField
    var orderViewModel: WeldaNiaOrderViewModel? = null

    /** True while the form writes its own inputs (a slider drag, a request copied in). */
    var syncing = false
    var tradeMode: SpotTransferHelper.TradeDirection = SpotTransferHelper.TradeDirection.Buy
        private set

    /** The grid config of the last exchange info (the buffers of the minimum investment). */
    private var gridConfig: WeldaNiaConfigPo? = null
    private val formulas = WeldaNiaFormulaProcessor()

    /** Exchange info (the symbol's rules and the grid config) and the average price of the pair. */
    val gridViewModel: WeldaNiaViewModel by lazy { ViewModelProvider(this)[WeldaNiaViewModel::class.java] }

    override fun getLayoutId(): Int = R.layout.spot_grid_place_order

    /** Throws IllegalArgumentException whenever panelState is not a WeldaNiaTradeState. */
    fun getTradeState(): WeldaNiaTradeState =
        panelState as? WeldaNiaTradeState ?: throw IllegalArgumentException("Required value was null.")

    fun getFragmentManager(): FragmentManager? = getHostFragmentManager()

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        val binding = OrderFormBinding.bind(contentView)
        this.binding = binding
        // The base row repeats the quote row's amount input and slider.
        baseQtyLayout = contentView.findViewById(R.id.layoutBaseInvestment)
        baseQtyInput = baseQtyLayout?.findViewById(R.id.etInvestmentAmount)
        baseSlider = baseQtyLayout?.findViewById(R.id.sliderInvestment)
        triggerPriceInput = contentView.findViewById(R.id.etGridTrigger)
        stopLowerInput = contentView.findViewById(R.id.etStopLoss)
        stopUpperInput = contentView.findViewById(R.id.etTakeProfit)
        advancedLayouts = listOfNotNull(
            contentView.findViewById<View>(R.id.fl_trigger_price),
            contentView.findViewById<View>(R.id.fl_stop_loss),
            contentView.findViewById<View>(R.id.fl_take_profit)
        )
        availableText = contentView.findViewById(R.id.tvAvblValue)
        tooltipAnchor = triggerPriceInput

        binding.tabLayout.setAdapter(WeldaNiaTypeTabAdapter(this))
        val lower = binding.lowerPriceInput
        val upper = binding.upperPriceInput
        // The watchers' names are swapped: the upper one re-checks the lower price and back.
        lower.editText?.addTextChangedListener(WeldaNiaUpperLimitWatcher(this, lower, lower))
        upper.editText?.addTextChangedListener(WeldaNiaLowerLimitWatcher(this, upper, upper))
        val gridCount = binding.gridCountInput
        gridCount.editText?.let { it.filters = arrayOf<InputFilter>(MaxValueInputFilter(it)) }
        gridCount.editText?.addTextChangedListener(MultiInputTextWatcher(2, this, gridCount))
        val quoteInput = binding.slideEdit.amountInput
        quoteInput.editText?.addTextChangedListener(SliderLinkedWatcher(this, quoteInput, quoteInput))
        binding.slideEdit.amountSlider.setOnSeekChangeListener(sliderAdapter(WeldaNiaSliderListener(this, false, quoteInput)))
        baseQtyInput?.let { it.editText?.addTextChangedListener(StopLossWatcher(this, it, it)) }
        baseSlider?.setOnSeekChangeListener(sliderAdapter(WeldaNiaSliderListener(this, true, baseQtyInput)))
        triggerPriceInput?.let { it.editText?.addTextChangedListener(StopTriggerWatcher(this, it, it)) }
        stopLowerInput?.let { it.editText?.addTextChangedListener(DelegatedInputWatcher(this, it, it)) }
        stopUpperInput?.let { it.editText?.addTextChangedListener(TakeProfitWatcher(this, it, it)) }
        listOfNotNull(lower.editText, upper.editText, gridCount.editText, stopLowerInput?.editText, stopUpperInput?.editText)
            .forEach { it.onFocusChangeListener = MultiFocusChangeListener(this, 1) }

        contentView.findViewById<View>(R.id.layoutInvestCoins)?.onClick(WeldaNiaModeDialogHandler(this, 0))
        contentView.findViewById<View>(R.id.tvInvestCoin)?.onClick(WeldaNiaStateHandler(this, 1))
        contentView.findViewById<View>(R.id.tvAdvanced)?.onClick(WeldaNiaErrorHandler(this, 1))
        contentView.findViewById<View>(R.id.tvPriceRange)?.onClick(WeldaNiaActionHandler(this, 1))
        contentView.findViewById<View>(R.id.ivGridTypeDesc)?.onClick(WeldaNiaHintHandler(this, 1))
        contentView.findViewById<View>(R.id.tvGridTrigger)?.onClick(WeldaNiaHintHandler(this, 2))
        contentView.findViewById<View>(R.id.tvStopTrigger)?.onClick(WeldaNiaModeDialogHandler(this, 1))
        contentView.findViewById<View>(R.id.tvAvbl)?.onClick(WeldaNiaOrderResultHandler(this, 1))
        contentView.findViewById<View>(R.id.btnCreate)?.onClick(WeldaNiaSubmitHandler(this, 1))
        setExpanded(false)
    }

    override fun onAttached() {
        val orderViewModel = ViewModelProvider(this)[WeldaNiaOrderViewModel::class.java]
        this.orderViewModel = orderViewModel
        observeLiveData(orderViewModel.loading) { WeldaNiaSubmitHandler(this, 0).invoke(it) }
        observeLiveData(orderViewModel.error) { WeldaNiaSubmitHandler(this, 2).invoke(it) }
        observeLiveData(orderViewModel.resultLiveData) { WeldaNiaOrderResultHandler(this, 0).invoke(it) }
        observeLiveData(gridViewModel.stateLiveData) { WeldaNiaSellHandler(this, 1).invoke(it) }
        observeLiveData(gridViewModel.eventLiveData) { WeldaNiaStateHandler(this, 2).invoke(it) }
        observeLiveData(gridViewModel.error) { WeldaNiaErrorHandler(this, 0).invoke(it) }
        observeLiveData(getTradeState().symbolLiveData) { WeldaNiaPlaceOrderCallback(this, 0).invoke(it) }
        // The user's assets give the pair's free balances (SwitchObserver kind 15, which nothing else registers).
        getDataCenter().get(UserAssetsDataBlock::class.java)?.let { observeBlock(it) { assets -> SwitchObserver(this, 15).onChanged(assets) } }
    }

    private fun sliderAdapter(listener: SliderListener) = object : KitSlider.OnSeekListener {
        override fun onSeeking(seekParams: KitSlider.SeekParams) {
            listener.onValueChanged(SliderValue().apply {
                value = seekParams.progress.toInt()
                dragging = seekParams.fromUser
                slider = seekParams.seekBar
            })
        }
    }

    // ---- the form's values

    fun getLowerLimit(): String = binding?.lowerPriceInput?.getInputText().orEmpty()

    fun getUpperLimit(): String = binding?.upperPriceInput?.getInputText().orEmpty()

    /** The upper end of the range, as the take-profit check reads it. */
    fun getUpperPrice(): String = getUpperLimit()

    fun getGridCount(): String = binding?.gridCountInput?.getInputText().orEmpty()

    fun getQuoteInput(): TwoHintsEditText? = binding?.slideEdit?.amountInput

    fun getQuoteQty(): String = getQuoteInput()?.getInputText().orEmpty()

    /** Only BOTH mode invests base as well. */
    fun getBaseQty(): String =
        if (getTradeState().investmentMode == WeldaNiaInvestmentMode.BOTH) baseQtyInput?.getInputText().orEmpty() else ""

    fun getTriggerPrice(): String = triggerPriceInput?.getInputText().orEmpty()

    private fun latestPrice(): String = getTradeState().getClosePrice()

    private fun lowerPriceMin(): BigDecimal =
        formulas.calculateMinInvestmentLimit(getTradeState().symbolInfo, getTradeState().marketInfo, latestPrice())

    private fun upperPriceMax(): BigDecimal =
        formulas.calculateMaxPriceLimit(getTradeState().symbolInfo, getTradeState().marketInfo, latestPrice())

    /** The least quote investment for the range and grid count; zero while either is missing. */
    private fun minInvestment(): BigDecimal {
        if (getLowerLimit().isBlank() || getUpperLimit().isBlank() || getGridCount().isBlank()) return BigDecimal.ZERO
        return formulas.calculateMinInvestment(
            getLowerLimit(), getUpperLimit(), getTradeState().marketInfo?.getPrice(), latestPrice(),
            getGridCount(), getTradeState().symbolInfo, gridConfig
        )
    }

    private fun showResult(field: TwoHintsEditText?, result: WeldaNiaPlaceOrderInterceptedType, message: Int, vararg args: Any) {
        if (result == WeldaNiaPlaceOrderInterceptedType.Passed) field?.hideError()
        else field?.showError(context.getString(message, *args))
    }

    // ---- the checks

    /** The lower price: set, at least the symbol's lowest allowed price, below the highest. */
    fun applyLowerPrice(input: TwoHintsEditText?, text: String) {
        val price = NumberParser.parseBigDecimal(text)
        val min = lowerPriceMin()
        val max = upperPriceMax()
        var message = R.string.spot_grid_lower_price_less_than_min_price_error
        lowerPriceValid = when {
            text.isBlank() -> WeldaNiaPlaceOrderInterceptedType.LOWER_EMPTY
            price < min -> WeldaNiaPlaceOrderInterceptedType.LOWER_LESS_THAN_MIN
            max.signum() > 0 && price >= max -> {
                message = R.string.spot_grid_lower_price_more_than_max_price_error
                WeldaNiaPlaceOrderInterceptedType.LOWER_GREATER_THAN_MAX
            }
            else -> WeldaNiaPlaceOrderInterceptedType.Passed
        }
        // An empty field shows no error, it only blocks the order.
        if (lowerPriceValid == WeldaNiaPlaceOrderInterceptedType.LOWER_EMPTY) input?.hideError()
        else showResult(input, lowerPriceValid, message, if (message == R.string.spot_grid_lower_price_less_than_min_price_error) min.toPlainString() else max.toPlainString())
    }

    /** The upper price: set, above the lower price, at most the symbol's highest allowed price. */
    fun applyUpperPrice(input: TwoHintsEditText?, text: String) {
        val price = NumberParser.parseBigDecimal(text)
        val max = upperPriceMax()
        var message = R.string.spot_grid_upper_price_less_than_lower_price_error
        upperPriceValid = when {
            text.isBlank() -> WeldaNiaPlaceOrderInterceptedType.UPPER_EMPTY
            getLowerLimit().isNotBlank() && price <= NumberParser.parseBigDecimal(getLowerLimit()) ->
                WeldaNiaPlaceOrderInterceptedType.UPPER_LESS_THAN_LOWER
            max.signum() > 0 && price > max -> {
                message = R.string.spot_grid_upper_price_more_than_max_error
                WeldaNiaPlaceOrderInterceptedType.UPPER_GREATER_THAN_MAX
            }
            else -> WeldaNiaPlaceOrderInterceptedType.Passed
        }
        if (upperPriceValid == WeldaNiaPlaceOrderInterceptedType.UPPER_EMPTY) input?.hideError()
        else showResult(input, upperPriceValid, message, max.toPlainString())
    }

    /** The grid count (MultiInputTextWatcher): 2 to 45, and a spacing of at least one tick. */
    fun onInputChanged(input: TwoHintsEditText, text: String) {
        val count = text.toIntOrNull() ?: 0
        gridCountValid = when {
            text.isBlank() -> WeldaNiaPlaceOrderInterceptedType.GRIDS_EMPTY
            count < MIN_GRIDS -> WeldaNiaPlaceOrderInterceptedType.GRIDS_TOO_SMALL
            count > MAX_GRIDS -> WeldaNiaPlaceOrderInterceptedType.GRIDS_GREATER_THAN_MAX
            getLowerLimit().isNotBlank() && getUpperLimit().isNotBlank() &&
                formulas.calculateGridSpacing(getTradeState().pricePrecision, getLowerLimit(), getUpperLimit(), text).signum() <= 0 ->
                WeldaNiaPlaceOrderInterceptedType.COMPUTE_GRID_TOO_SMALL
            else -> WeldaNiaPlaceOrderInterceptedType.Passed
        }
        if (gridCountValid == WeldaNiaPlaceOrderInterceptedType.Passed) input.hideError()
        onPriceChanged()
    }

    fun clearInputError() {
        binding?.gridCountInput?.hideError()
    }

    /** Re-checks the amounts, whose minimum follows the range and the grid count. */
    fun validateInputs() {
        validateQuoteAmount(getQuoteInput(), getQuoteQty())
        if (getTradeState().investmentMode == WeldaNiaInvestmentMode.BOTH) {
            validateBaseAmount(baseQtyInput, baseQtyInput?.getInputText().orEmpty())
        }
    }

    /** The quote investment: set, at least the grid's minimum, at most the free quote balance. */
    fun validateQuoteAmount(errorField: TwoHintsEditText?, text: String) {
        quoteQtyValid = checkAmount(
            errorField, text, minInvestment(), getTradeState().quoteAvailable,
            WeldaNiaPlaceOrderInterceptedType.QUOTE_EMPTY, WeldaNiaPlaceOrderInterceptedType.QUOTE_QTY_LESS_THAN_MIN,
            WeldaNiaPlaceOrderInterceptedType.QUOTE_QTY_GREATER_THAN_BALANCE,
            R.string.spot_grid_input_quote_qty_less_than_min_error, R.string.spot_grid_quote_avbl_less_than_min_error
        )
    }

    /** The base investment (BOTH mode): set, at least one order's quantity, at most the free base. */
    fun validateBaseAmount(errorField: TwoHintsEditText?, text: String) {
        val min = if (getLowerLimit().isBlank()) BigDecimal.ZERO
        else formulas.calculateBaseAmount(getLowerLimit(), getTradeState().symbolInfo)
        baseQtyValid = checkAmount(
            errorField, text, min, getTradeState().baseAvailable,
            WeldaNiaPlaceOrderInterceptedType.BASE_EMPTY, WeldaNiaPlaceOrderInterceptedType.BASE_QTY_LESS_THAN_MIN,
            WeldaNiaPlaceOrderInterceptedType.BASE_QTY_GREATER_THAN_BALANCE,
            R.string.spot_grid_invest_base_less_than_min_error, R.string.spot_grid_invest_base_qty_less_than_avbl_error
        )
    }

    /** An amount: [empty] when blank, [belowMin] under [min], [aboveBalance] over [available] when logged in. */
    private fun checkAmount(
        errorField: TwoHintsEditText?, text: String, min: BigDecimal, available: String,
        empty: WeldaNiaPlaceOrderInterceptedType, belowMin: WeldaNiaPlaceOrderInterceptedType,
        aboveBalance: WeldaNiaPlaceOrderInterceptedType, belowMinMessage: Int, aboveBalanceMessage: Int
    ): WeldaNiaPlaceOrderInterceptedType {
        val amount = NumberParser.parseBigDecimal(text)
        val result = when {
            text.isBlank() -> empty
            amount < min -> belowMin
            !LoginManager.isLoggedOut() && amount > NumberParser.parseBigDecimal(available) -> aboveBalance
            else -> WeldaNiaPlaceOrderInterceptedType.Passed
        }
        // An empty field shows no error, it only blocks the order.
        if (result == empty) errorField?.hideError()
        else showResult(errorField, result, if (result == aboveBalance) aboveBalanceMessage else belowMinMessage, min.toPlainString())
        return result
    }

    /** The trigger price (optional): within the symbol's lowest and highest allowed prices. */
    fun validateTriggerPrice(errorField: TwoHintsEditText?, text: String) {
        val price = NumberParser.parseBigDecimal(text)
        val min = lowerPriceMin()
        val max = upperPriceMax()
        var message = R.string.spot_grid_trigger_price_less_than_min_price_error
        triggerPriceValid = when {
            text.isBlank() -> WeldaNiaPlaceOrderInterceptedType.Passed
            price < min -> WeldaNiaPlaceOrderInterceptedType.TRIGGER_PRICE_LESS_THAN_MIN
            max.signum() > 0 && price > max -> {
                message = R.string.spot_grid_trigger_price_more_than_max_price_error
                WeldaNiaPlaceOrderInterceptedType.TRIGGER_PRICE_GREATER_THAN_MAX
            }
            else -> WeldaNiaPlaceOrderInterceptedType.Passed
        }
        showResult(errorField, triggerPriceValid, message, if (price < min) min.toPlainString() else max.toPlainString())
    }

    /**
     * The stop-loss price (optional): below the lower price, and below the trigger price when one is
     * set, else below the latest price.
     */
    fun validatePriceInput(errorField: TwoHintsEditText?, text: String) {
        val price = NumberParser.parseBigDecimal(text)
        val reference = getTriggerPrice().ifBlank { latestPrice() }
        var message = R.string.spot_grid_stop_loss_more_than_lower_error
        stopLossValid = when {
            text.isBlank() || LoginManager.isLoggedOut() -> WeldaNiaPlaceOrderInterceptedType.Passed
            getLowerLimit().isNotBlank() && price >= NumberParser.parseBigDecimal(getLowerLimit()) ->
                WeldaNiaPlaceOrderInterceptedType.STOP_LOSS_GREATER_THAN_TRIGGER
            price >= NumberParser.parseBigDecimal(reference) -> {
                message = R.string.spot_grid_stop_loss_more_than_latest_error
                WeldaNiaPlaceOrderInterceptedType.STOP_LOSS_GREATER_THAN_CLOSE
            }
            else -> WeldaNiaPlaceOrderInterceptedType.Passed
        }
        showResult(errorField, stopLossValid, message)
    }

    // ---- what the checks and the data change

    /** Shows the profit per grid of the current range and count. */
    fun onPriceChanged() {
        val text = if (getLowerLimit().isBlank() || getUpperLimit().isBlank() || getGridCount().isBlank()) "--"
        else formulas.calculateProfitRange(getLowerLimit(), getTradeState().pricePrecision, getUpperLimit(), getGridCount(), null)
        binding?.profitPerGridText?.text = text
        getQuoteInput()?.setEndHint(getTradeState().getQuoteAsset())
    }

    fun onPriceCleared() {
        binding?.profitPerGridText?.text = "--"
    }

    fun onGridTypeChanged() {
        onPriceChanged()
    }

    fun onCoinsUpdated() {
        updateViews()
    }

    fun onInitializedChanged() {
        updateViews()
    }

    /** Takes [symbol]'s trading rules and the grid config out of the exchange info. */
    fun applyExchangeInfo(symbol: String, info: SpotExchangeInfoPo?) {
        gridConfig = info?.weldaNiaConfig
        val symbolInfo = info?.symbols?.firstOrNull { it.getSymbol().equals(symbol, ignoreCase = true) } ?: return
        val state = getTradeState()
        state.applyPrecisions(symbolInfo)
        state.symbol = state.getBaseAsset()
        state.quoteSymbol = state.getQuoteAsset()
    }

    /** Puts the pair's assets and precisions on the inputs. */
    fun onSymbolChanged(baseAsset: String, quoteAsset: String) {
        val state = getTradeState()
        listOfNotNull(binding?.lowerPriceInput, binding?.upperPriceInput, triggerPriceInput, stopLowerInput, stopUpperInput)
            .forEach {
                it.setTickSize(state.pricePrecision)
                it.setEndHint(quoteAsset)
            }
        getQuoteInput()?.let {
            it.setTickSize(state.quantityPrecision)
            it.setEndHint(quoteAsset)
        }
        baseQtyInput?.let {
            it.setTickSize(state.quantityPrecision)
            it.setEndHint(baseAsset)
        }
    }

    /** The free balances of the pair's assets (SwitchObserver, from the user's assets). */
    fun updateBalances(baseFree: String?, quoteFree: String?) {
        val state = getTradeState()
        state.baseAvailable = baseFree.orEmpty()
        state.quoteAvailable = quoteFree.orEmpty()
    }

    /** Re-runs every check and redraws the form. */
    fun refreshState() {
        refreshValidation(this, ALL)
        validateInputs()
        updateViews()
    }

    /** A new pair: the form is emptied and the checks start over. */
    fun resetState() {
        resetForm()
        getTradeState().marketInfo = null
    }

    /** After an order was placed, or for another pair: every input emptied. */
    fun resetForm() {
        listOfNotNull(
            binding?.lowerPriceInput, binding?.upperPriceInput, binding?.gridCountInput, getQuoteInput(),
            baseQtyInput, triggerPriceInput, stopLowerInput, stopUpperInput
        ).forEach { it.clearInput() }
    }

    /** Loads the new pair's rules and average price. */
    fun updateSymbol(symbol: String?, direction: SpotTransferHelper.TradeDirection) {
        tradeMode = direction
        if (symbol.isNullOrBlank()) return
        gridViewModel.addLazyDisposable(GridDetailRequest(symbol, false, gridViewModel))
        updateViews()
    }

    fun setTradeDirection(direction: SpotTransferHelper.TradeDirection) {
        tradeMode = direction
        updateViews()
    }

    /**
     * A copied request is about to write the advanced fields: opens the advanced part. [syncing] is
     * left alone, as nothing clears it after the copy and the sliders stop following typed amounts while it is set.
     */
    fun markSyncing(value: Boolean) {
        if (value) setExpanded(true)
    }

    fun setInvestmentMode(mode: WeldaNiaInvestmentMode) {
        applyInvestmentMode(mode)
    }

    /** SINGLE invests quote only; BOTH shows the base amount too. */
    fun applyInvestmentMode(mode: WeldaNiaInvestmentMode) {
        getTradeState().investmentMode = mode
        baseQtyLayout?.visibility = if (mode == WeldaNiaInvestmentMode.BOTH) View.VISIBLE else View.GONE
        binding?.modeArrow?.rotateViewIn()
        updateViews()
    }

    /** Shows or hides the advanced part (trigger, stop loss, take profit); the arrow's tag keeps it. */
    fun setExpanded(expanded: Boolean) {
        val arrow = binding?.expandView
        arrow?.tag = expanded
        if (expanded) arrow?.rotateViewOut() else arrow?.rotateViewIn()
        advancedLayouts.forEach { it.visibility = if (expanded) View.VISIBLE else View.GONE }
    }

    fun updateViews() {
        updateViews(this, ALL)
    }

    companion object {
        private const val MIN_GRIDS = 2
        private const val MAX_GRIDS = 45

        /** Every part of [updateViews] and [refreshValidation]. */
        private const val ALL = 31

        /**
         * Redraws the parts of the form whose bit is set in [parts]: 1 the range, 2 the grid count,
         * 4 the investment, 8 the investment mode, 16 the create button.
         */
        @JvmStatic
        fun updateViews(component: WeldaNiaPlaceOrderComponent, parts: Int) {
            val state = component.getTradeState()
            if (parts and 1 != 0 || parts and 2 != 0) component.onPriceChanged()
            if (parts and 4 != 0) {
                val available = state.quoteAvailable.ifBlank { "--" }
                component.availableText?.text = "$available ${state.getQuoteAsset()}".trim()
            }
            if (parts and 8 != 0) {
                component.baseQtyLayout?.visibility =
                    if (state.investmentMode == WeldaNiaInvestmentMode.BOTH) View.VISIBLE else View.GONE
            }
            if (parts and 16 != 0) {
                component.rootView?.findViewById<View>(R.id.btnCreate)?.isEnabled = state.symbolLiveData.value != null
            }
        }

        /** Re-runs the checks whose bit is set in [checks]: 1 lower, 2 upper, 4 grids, 8 quote, 16 base. */
        @JvmStatic
        fun refreshValidation(component: WeldaNiaPlaceOrderComponent, checks: Int) {
            val binding = component.binding
            if (checks and 1 != 0) component.applyLowerPrice(binding?.lowerPriceInput, component.getLowerLimit())
            if (checks and 2 != 0) component.applyUpperPrice(binding?.upperPriceInput, component.getUpperLimit())
            val gridCount = binding?.gridCountInput
            if (checks and 4 != 0 && gridCount != null) component.onInputChanged(gridCount, component.getGridCount())
            if (checks and 8 != 0) component.validateQuoteAmount(component.getQuoteInput(), component.getQuoteQty())
            if (checks and 16 != 0 && component.getTradeState().investmentMode == WeldaNiaInvestmentMode.BOTH) {
                component.validateBaseAmount(component.baseQtyInput, component.baseQtyInput?.getInputText().orEmpty())
            }
        }

        /** Moves [slider] to [text]'s share of [available] (0 to 100); a blank or zero balance gives 0. */
        @JvmStatic
        fun syncSlider(component: WeldaNiaPlaceOrderComponent, slider: KitSlider?, text: String, available: String) {
            // A drag writes the text itself, which must not move the slider back.
            if (slider == null || component.syncing) return
            val total = NumberParser.parseBigDecimal(available)
            val percent = if (total.signum() <= 0) BigDecimal.ZERO
            else NumberParser.parseBigDecimal(text).multiply(BigDecimal(100)).divide(total, 0, RoundingMode.DOWN)
            slider.setProgress(percent.min(BigDecimal(100)).toInt())
        }
    }
}
