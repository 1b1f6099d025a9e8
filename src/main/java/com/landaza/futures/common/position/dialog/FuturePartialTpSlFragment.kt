/*
 * Builds the partial take-profit and stop-loss settings panel for one futures position and turns
 * the entered values into one or more TP/SL order submissions. Concrete subclasses supply prices,
 * units, estimates and the actual submit calls through abstract hooks, while this base keeps the
 * shared state (order types, price types, BBO choices, input units) in fields and mirrors it onto
 * the bound views. Every setter updates its field, persists the choice to FutureLocalConfig where
 * relevant, adjusts labels and visibility, then recomputes estimates through refreshValues or
 * refreshSlValues. submit decides which orders exist, may first wait for a contract price, and
 * placeOrders then sets pendingCount, which keeps the parent confirm button disabled until
 * onTpSlResult or onParamsInvalid counts it back to zero. tickSize from the arguments must be set
 * before initViews first reads the lazy input watchers, because each watcher takes its decimal
 * places from tickSize when it is created.
 */
package com.landaza.futures.common.position.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import click.ClickBinder
import com.teltevo.exception.AquariusNetworkException
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.R as BaseR
import com.landaza.base.ext.ViewExt
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.track.AppEventTracker
import com.landaza.base.track.JsonTracker
import com.landaza.common.R
import com.landaza.data.beans.FutureContractPrice
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.R as FinanceR
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.finance.widgets.FutureUmOrderBBOEditText
import com.landaza.finance.widgets.TextInputField
import com.landaza.futures.common.R as FuturesR
import com.landaza.futures.common.TPSLOrderType
import com.landaza.futures.common.TpMode
import com.landaza.futures.common.TpslInputType
import com.landaza.futures.common.bean.FuturesPositionTPSLConfirmBean
import com.landaza.futures.common.trade.FuturesPlaceOrderSource
import com.landaza.futures.common.trade.FuturesPlaceOrderType
import com.landaza.futures.common.trade.PositionSide
import app.ui.binding.TpslSettingsBinding
import app.errors.ErrorReporter
import app.selector.DecimalInputWatcher
import app.kline.FuturesPlaceOrderInterceptor
import app.kline.FuturesPlaceOrderRequest
import com.landaza.futures.common.utils.FutureLocalConfig
import app.core2.AppStyle
import app.analytics3.PerpTracker
import app.analytics3.TpOrderTimestampTrack
import app.futures.trade.FuturesOrderConfirmViewModel
import watcher.ValueHolder
import java.math.BigDecimal

/**
 * Abstract base where each abstract member is a hook the concrete screen fills in; the base only
 * decides which submit hooks run and in what order.
 */
abstract class FuturePartialTpSlFragment : BaseAppFragment() {

    /**
     * Read only by submit when a trigger uses the contract price; the emission goes to
     * ContractPriceCallback together with the hasTp and hasSl flags.
     */
    abstract fun getContractPriceObservable(): io.reactivex.Observable<FutureContractPrice>?
    abstract fun getFormattedPrice(isTp: Boolean): String
    abstract fun getEntryPrice(): String
    abstract fun getPricePrecision(): Int
    abstract fun getPositionUnit(): String
    abstract fun getPriceUnit(): String
    abstract fun getTpUnit(): String
    abstract fun getSlUnit(): String
    abstract fun getTpslPreferences(): FutureLocalConfig
    abstract fun getOrderPlacer(): FuturesPlaceOrderInterceptor
    abstract fun findMarketPair(symbol: String): FutureMarketPair?
    abstract fun isLoading(): Boolean

    /**
     * Holds the runtime subclass's simple name, so each concrete screen logs under its own name.
     */
    val logKey: String = javaClass.simpleName

    final override fun getLogName(): String = logKey

    final override fun getLayoutId(): Int = FuturesR.layout.futures_dialog_partial_tpsl

    val helper = AppStyle()

    val futureViewModel by activityViewModels<FuturesOrderConfirmViewModel>()

    val tpslViewModel by activityViewModels<TpslTabViewModel>()

    @JvmField
    var binding: TpslSettingsBinding? = null

    @JvmField
    var position: FuturePosition? = null

    var extra: String? = null

    /**
     * Lazy, so onDestroy's read of value creates the composite if nothing touched it earlier, and
     * then disposes it.
     */
    val disposables3 = lazy { io.reactivex.disposables.CompositeDisposable() }

    /**
     * Read from preferences with "MARK_PRICE" as the default; the only other value set here is
     * "CONTRACT_PRICE". The setter is private, so changes go through setTpPriceType, which writes
     * the preference only when the value differs.
     */
    var tpPriceType = getTpslPreferences().let { it.prefs.getString(it.tpPriceTypeKey, "MARK_PRICE") }
        private set

    var slPriceType = getTpslPreferences().let { it.prefs.getString(it.slPriceTypeKey, "MARK_PRICE") }
        private set

    /**
     * Default of 8 decimal places, replaced by the "DEFAULT_TICK_SIZE" argument; it sets the BBO
     * field scale and the decimals of the price and PNL watchers.
     */
    @JvmField
    var tickSize = 8

    /**
     * Loaded from preferences but written back only after a successful result in onTpSlResult, not
     * in setTpMode.
     */
    var tpMode = getTpslPreferences().getPartialTpMode()
        private set

    /**
     * Unlike tpMode, a change through setTpOrderType is persisted at once.
     */
    @JvmField
    var tpOrderType = getTpslPreferences().getTpOrderType()

    @JvmField
    var slOrderType = getTpslPreferences().getSlOrderType()

    /**
     * Reset to "REFERENCE_UNIT" when the TP order type leaves Limit; a reset also clears the limit
     * price field through updateTpBboUi.
     */
    var tpReferenceUnit = "REFERENCE_UNIT"

    var slReferenceUnit = "REFERENCE_UNIT"

    val tpInputUnit = "REFERENCE_UNIT"

    val slInputUnit = "REFERENCE_UNIT"

    /**
     * Toggled by clicking the percent field's label. ROI input uses 2 decimals and PNL input uses
     * tickSize decimals, and each switch clears the field.
     */
    @JvmField
    var tpInputType = TpslInputType.ROI

    @JvmField
    var slInputType = TpslInputType.ROI

    var firstLoad = true

    /**
     * Kotlin's lazy caches its first result, so if value were read while binding is still null the
     * watcher would stay null for the fragment's lifetime. The decimals are taken from tickSize at
     * creation, and later changes go through setDecimalPlaces.
     */
    val tpBboWatcher: Lazy<DecimalInputWatcher?> =
        lazy { binding?.takeProfitLimitPrice?.getEditText()?.let { DecimalInputWatcher(it, tickSize) } }

    val slBboWatcher: Lazy<DecimalInputWatcher?> =
        lazy { binding?.stopLossLimitPrice?.getEditText()?.let { DecimalInputWatcher(it, tickSize) } }

    val tpValueWatcher: Lazy<DecimalInputWatcher?> =
        lazy { binding?.takeProfitPriceInput?.editText?.let { DecimalInputWatcher(it, tickSize) } }

    val slValueWatcher: Lazy<DecimalInputWatcher?> =
        lazy { binding?.stopLossPriceInput?.editText?.let { DecimalInputWatcher(it, tickSize) } }

    /**
     * Percent watchers start at 2 decimals, which matches the ROI default of tpInputType and
     * slInputType.
     */
    val tpUnitWatcher: Lazy<DecimalInputWatcher?> =
        lazy { binding?.takeProfitPercentPnlInput?.editText?.let { DecimalInputWatcher(it, 2) } }

    val slUnitWatcher: Lazy<DecimalInputWatcher?> =
        lazy { binding?.stopLossPercentPnlInput?.editText?.let { DecimalInputWatcher(it, 2) } }

    val slFocusWatcher = ValueHolder(0)

    @JvmField var marketPair: FutureMarketPair? = null

    /**
     * Set true by placeOrders and cleared by the first result, so tracking and the TP mode
     * preference are handled once per submission, not once per order.
     */
    var awaitingResult = false

    /**
     * Number of order results still outstanding. submit is ignored while it is above zero, and the
     * parent confirm button is enabled only at zero.
     */
    var pendingCount = 0

    /**
     * True while a BBO type is selected on the TP limit field; getTpBboText then returns "0"
     * instead of the typed price.
     */
    var tpBboEnabled = false

    var slBboEnabled = false

    var tpBboType: UmPlaceOrderBBOType? = null

    var slBboType: UmPlaceOrderBBOType? = null

    /**
     * Set by submit only on the combined limit path, and cleared after that path's first result
     * has been reported.
     */
    var trackingEnabled = false

    /**
     * Id returned by PerpTracker.registerTpsl in submit and passed to every later tracker call for
     * the same submission.
     */
    @JvmField
    var trackingId = 0L

    var orderCount = 0

    abstract fun updateTpEstimate(size: String?, price: String?)

    abstract fun updateSlEstimate(size: String?, price: String?)

    abstract fun updateOrderTypeUi()

    abstract fun showPlacingState()

    abstract fun placeLimitTpslOrder()

    abstract fun showConfirmDialog(args: Bundle, onConfirm: () -> Unit, onCancel: () -> Unit)

    abstract fun showTpModeSelector(mode: TpMode, onSelected: (TpMode) -> Unit)

    abstract fun submitSlOrder()

    abstract fun submitTpOrder()

    abstract fun submitTpLimitOrder()

    abstract fun updateApplyButtonState(binding: TpslSettingsBinding)

    /**
     * Uses toBigDecimalOrNull, so null, "", "-" and "1.2.3" count as not numbers, while "12.5" and
     * "-3" do not.
     */
    fun isNotNumber(editable: Editable?): Boolean {
        return editable?.toString()?.toBigDecimalOrNull() == null
    }

    /**
     * Recomputes the TP estimate from the size text and the price that getTpPriceText picks for
     * the current mode. With no binding, Kotlin's nullable toString passes the text "null" as the
     * size.
     */
    fun refreshValues() {
        updateTpEstimate(binding?.sizeInput?.text.toString(), getTpPriceText())
    }

    /**
     * A Market SL estimates from the trigger field; any other SL type uses the limit text, which
     * is "0" while BBO is active.
     */
    fun refreshSlValues(unused: Boolean) {
        updateSlEstimate(
            binding?.sizeInput?.text.toString(),
            if (slOrderType == TPSLOrderType.Market) getSlTriggerText() else getSlBboText()
        )
    }

    /**
     * Errors that are not an AquariusNetworkException reach ErrorReporter as null.
     */
    final override fun showError(e: Throwable) {
        ErrorReporter.reportError(this, e as? AquariusNetworkException)
    }

    /**
     * True only when TP is in limit mode, both sides have values, and the SL is not a BBO limit
     * order. For example, a limit TP with a Market SL gives true and goes to placeLimitTpslOrder,
     * while a limit TP with a Limit SL using BBO gives false and is placed as separate orders.
     */
    fun isLimitPending(hasTp: Boolean, hasSl: Boolean): Boolean {
        val tpPending = tpMode.isLimit && hasTp
        return tpPending && hasSl && (!slOrderType.isLimit || !slBboEnabled)
    }

    /**
     * Switches the TP input between trigger mode and limit mode. In limit mode, the trigger field
     * itself carries the order price.
     */
    fun setTpMode(mode: TpMode) {
        tpMode = mode
        val b = binding ?: return
        val triggerField = b.takeProfitPriceInput
        val limitField = b.takeProfitLimitPrice
        val isLimitMode = mode.isLimit

        b.tpModeEntry.setText(
            getString(if (isLimitMode) R.string.futures_close_position_tp_mode_entry_limit else R.string.futures_close_position_tp_mode_entry_trigger)
        )
        // The Limit/Market toggle is hidden in limit mode because that mode already is a limit
        // order.
        b.tpExecToggle.visibility = if (isLimitMode) View.GONE else View.VISIBLE

        // In limit mode the label and switch icon are removed, so the mark/contract price toggle
        // is not offered, and the separate limit field is hidden.
        if (isLimitMode) {
            triggerField.setHint(getString(R.string._order_price))
            triggerField.label = ""
            triggerField.labelEndIconRes = 0
            limitField.visibility = View.GONE
        } else {
            triggerField.setHint(getString(R.string._trigger_price))
            triggerField.label = (
                if (tpPriceType == "MARK_PRICE") ViewExt.getString(FuturesR.string.future_trade_mark) else ViewExt.getString(R.string.future_last)
            )
            triggerField.labelEndIconRes = BaseR.drawable.icon_switch_coin
            // Back in trigger mode, the limit field returns only if the TP order type is Limit.
            limitField.visibility = if (tpOrderType.isLimit) View.VISIBLE else View.GONE
        }

        // Needed because getTpPriceText reads a different field depending on tpMode.
        refreshValues()
    }

    /**
     * Writes the preference only when the type changes, but refreshes the label on every call,
     * which lets initViews use it to set up the label.
     */
    fun setTpPriceType(priceType: String) {
        if (tpPriceType != priceType) {
            val prefs = getTpslPreferences()
            prefs.prefs.putString(prefs.tpPriceTypeKey, priceType)
        }
        tpPriceType = priceType
        binding?.takeProfitPriceInput?.label = (
            if (priceType == "MARK_PRICE") ViewExt.getString(FuturesR.string.future_trade_mark) else ViewExt.getString(R.string.future_last)
        )
    }

    fun setSlPriceType(priceType: String) {
        if (slPriceType != priceType) {
            val prefs = getTpslPreferences()
            prefs.prefs.putString(prefs.slPriceTypeKey, priceType)
        }
        slPriceType = priceType
        binding?.stopLossPriceInput?.label = (
            if (priceType == "MARK_PRICE") ViewExt.getString(FuturesR.string.future_trade_mark) else ViewExt.getString(R.string.future_last)
        )
    }

    /**
     * Mirrors setTpOrderType for the stop loss, but also refreshes the SL estimate, because the SL
     * price source depends on the order type.
     */
    fun setSlOrderType(orderType: TPSLOrderType) {
        if (slOrderType != orderType) {
            val prefs = getTpslPreferences()
            prefs.prefs.putString(prefs.slOrderTypeKey, orderType.type)
        }
        slOrderType = orderType
        val b = binding
        b?.slExecToggle?.setText(
            getString(
                if (orderType == TPSLOrderType.Limit) R.string.future_limit else R.string.future_market
            )
        )

        if (orderType == TPSLOrderType.Limit) {
            b?.stopLossLimitPrice?.visibility = View.VISIBLE
        } else {
            b?.stopLossLimitPrice?.visibility = View.GONE
            // Leaving Limit resets the reference unit; updateSlBboUi also clears any typed limit
            // price, so a stale value cannot be used later.
            if (slReferenceUnit != "REFERENCE_UNIT") {
                slReferenceUnit = "REFERENCE_UNIT"
                updateSlBboUi()
            }
        }
        // A Limit order gets top-corner backgrounds, which matches the limit field shown under
        // these two inputs.
        if (b != null) setInputBackground(
            b.stopLossPriceInput,
            b.stopLossPercentPnlInput,
            orderType == TPSLOrderType.Limit
        )

        updateOrderTypeUi()

        // Size precision and the position summary depend on the formatted price, so both are
        // redone after each order type change.
        b?.let {
            val price = getFormattedPrice(false)
            it.sizeInput.updateSize(getPricePrecision(), price)
            updatePositionSummary(it)
        }

        refreshValues()
        refreshSlValues(false)
    }

    fun setTpOrderType(orderType: TPSLOrderType) {
        if (tpOrderType != orderType) {
            val prefs = getTpslPreferences()
            prefs.prefs.putString(prefs.tpOrderTypeKey, orderType.type)
        }
        tpOrderType = orderType
        val b = binding
        b?.tpExecToggle?.setText(
            getString(
                if (orderType == TPSLOrderType.Limit) R.string.future_limit else R.string.future_market
            )
        )

        if (orderType == TPSLOrderType.Limit) {
            // In TP limit mode the separate limit field stays hidden even for a Limit order type,
            // because the trigger field already holds the order price.
            b?.takeProfitLimitPrice?.visibility = if (tpMode.isLimit) View.GONE else View.VISIBLE
        } else {
            b?.takeProfitLimitPrice?.visibility = View.GONE
            if (tpReferenceUnit != "REFERENCE_UNIT") {
                tpReferenceUnit = "REFERENCE_UNIT"
                updateTpBboUi()
            }
        }

        if (b != null) setInputBackground(
            b.takeProfitPriceInput,
            b.takeProfitPercentPnlInput,
            orderType == TPSLOrderType.Limit
        )

        updateOrderTypeUi()

        b?.let {
            val price = getFormattedPrice(false)
            it.sizeInput.updateSize(getPricePrecision(), price)
            updatePositionSummary(it)
        }

        refreshValues()
    }

    /**
     * Shows the placeholder string when no position was passed in the arguments.
     */
    fun updatePositionSummary(binding: TpslSettingsBinding) {
        val pos = position
        if (pos == null) {
            binding.positionAmountValue.text = ViewExt.getString(R.string.placeholder)
        } else {
            val price = getFormattedPrice(true)
            binding.positionAmountValue.text = "$price ${getPositionUnit()}"
        }
    }

    /**
     * Resets hint, label and decimal input on the TP limit field and clears its text; it runs on
     * setup and whenever the reference unit is reset.
     */
    fun updateTpBboUi() {
        val b = binding
        b?.takeProfitLimitPrice?.setInputHint(getString(R.string._order_price))
        b?.takeProfitLimitPrice?.label = getTpUnit()
        b?.takeProfitLimitPrice?.getEditText()?.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        tpBboWatcher.value?.setDecimalPlaces(tickSize)
        b?.takeProfitLimitPrice?.setTextInternal("")
    }

    fun updateSlBboUi() {
        val b = binding
        b?.stopLossLimitPrice?.setInputHint(getString(R.string._order_price))
        b?.stopLossLimitPrice?.label = getSlUnit()
        b?.stopLossLimitPrice?.getEditText()?.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        slBboWatcher.value?.setDecimalPlaces(tickSize)
        b?.stopLossLimitPrice?.setTextInternal("")
    }

    /**
     * PNL input is labelled with the TP unit and allows tickSize decimals; ROI uses the ROI symbol
     * and 2 decimals. The text is cleared in both cases, so a value typed in one unit is never
     * read in the other.
     */
    fun updateTpInputUi() {
        if (tpInputType == TpslInputType.PNL) {
            binding?.takeProfitPercentPnlInput?.label = getTpUnit()
            binding?.takeProfitPercentPnlInput?.setHint(context?.getString(R.string.future_input_unit_pnl_hint))
            tpUnitWatcher.value?.setDecimalPlaces(tickSize)
        } else {
            binding?.takeProfitPercentPnlInput?.label = getString(R.string.future_input_unit_roi_symbol)
            binding?.takeProfitPercentPnlInput?.setHint(context?.getString(R.string.future_input_unit_roi_hint))
            tpUnitWatcher.value?.setDecimalPlaces(2)
        }
        binding?.takeProfitPercentPnlInput?.setTextInternal("", false)
    }

    fun updateSlInputUi() {
        if (slInputType == TpslInputType.PNL) {
            binding?.stopLossPercentPnlInput?.label = getSlUnit()
            binding?.stopLossPercentPnlInput?.setHint(context?.getString(R.string.future_input_unit_pnl_hint))
            slUnitWatcher.value?.setDecimalPlaces(tickSize)
        } else {
            binding?.stopLossPercentPnlInput?.label = getString(R.string.future_input_unit_roi_symbol)
            binding?.stopLossPercentPnlInput?.setHint(context?.getString(R.string.future_input_unit_roi_hint))
            slUnitWatcher.value?.setDecimalPlaces(2)
        }
        binding?.stopLossPercentPnlInput?.setTextInternal("", false)
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so the default of 8 applies only when there are
     * no arguments at all.
     */
    override fun onInitData() {
        position = arguments?.getParcelable<FuturePosition>("KEY_EXTRA")
        tickSize = arguments?.getInt("DEFAULT_TICK_SIZE") ?: 8
        arguments?.getBoolean("BOOL_DUAL_POSITION_SIDE")

        // Uses this fragment as the lifecycle owner; each tab state emission recomputes only the
        // TP estimate.
        tpslViewModel.tabState.observe(this) {
            refreshValues()
        }
    }

    final override fun initData(savedInstanceState: Bundle?) {}

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // If binding fails, the failure is reported and binding stays null; the later view setup
        // is null-guarded, so the screen opens without its listeners.
        binding = runCatching { TpslSettingsBinding.bind(view) }.getOrElse { e ->
            androidx.compose.animation.g0_2.m(
                TpslSettingsBinding::class.java.canonicalName, " : ", e.message,
                JsonTracker.instance, "key_lib_viewbinding_bind_fail"
            )
            null
        }

        context?.let { ctx ->
            helper.loadFrom(ctx)
        }

        val pos = position
        // With no position the lookup runs with an empty symbol.
        marketPair = findMarketPair(pos?.symbol.orEmpty())
        val b = binding
        if (b != null) {
            val stopLossLimitPriceInput = b.stopLossLimitPrice
            val stopLossTriggerPriceInput = b.stopLossPriceInput
            val takeProfitLimitPriceInput = b.takeProfitLimitPrice
            val takeProfitTriggerPriceInput = b.takeProfitPriceInput
            val takeProfitPercentPnlInput = b.takeProfitPercentPnlInput
            val stopLossPercentPnlInput = b.stopLossPercentPnlInput

            setupBboInput(true)
            takeProfitPercentPnlInput.label = getTpUnit()
            // The signed flag allows a minus sign in ROI and PNL values.
            takeProfitPercentPnlInput.editText.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            // The watchers are created here, on first access, after binding has been assigned.
            tpValueWatcher.value?.let { takeProfitTriggerPriceInput.editText.addTextChangedListener(it) }
            tpBboWatcher.value?.let { takeProfitLimitPriceInput.getEditText().addTextChangedListener(it) }
            tpUnitWatcher.value?.let { takeProfitPercentPnlInput.editText.addTextChangedListener(it) }
            takeProfitTriggerPriceInput.editText.addTextChangedListener(NumberLimitTextWatcher())
            takeProfitLimitPriceInput.getEditText().addTextChangedListener(NumberLimitTextWatcher())

            setupBboInput(false)
            stopLossPercentPnlInput.label = getSlUnit()
            stopLossPercentPnlInput.editText.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            slValueWatcher.value?.let { stopLossTriggerPriceInput.editText.addTextChangedListener(it) }
            slBboWatcher.value?.let { stopLossLimitPriceInput.getEditText().addTextChangedListener(it) }
            slUnitWatcher.value?.let { stopLossPercentPnlInput.editText.addTextChangedListener(it) }
            slFocusWatcher.active = true
            stopLossPercentPnlInput.editText.addTextChangedListener(slFocusWatcher)
            stopLossTriggerPriceInput.editText.addTextChangedListener(NumberLimitTextWatcher())
            stopLossLimitPriceInput.getEditText().addTextChangedListener(NumberLimitTextWatcher())
        }

        // Runs after setupBboInput, so both limit fields start empty with the order price hint and
        // decimals equal to tickSize.
        updateTpBboUi()
        updateSlBboUi()

        b?.takeProfitPriceInput?.setHint(getString(R.string._trigger_price))
        b?.takeProfitPercentPnlInput?.label = getTpUnit()
        b?.takeProfitPriceInput?.editText?.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        tpValueWatcher.value?.setDecimalPlaces(tickSize)
        b?.takeProfitPriceInput?.editText?.setText("")

        b?.stopLossPriceInput?.setHint(getString(R.string._trigger_price))
        b?.stopLossPercentPnlInput?.label = getSlUnit()
        b?.stopLossPriceInput?.editText?.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        slValueWatcher.value?.setDecimalPlaces(tickSize)
        b?.stopLossPriceInput?.editText?.setText("")

        updateTpInputUi()
        updateSlInputUi()

        // Reapplies the stored price types to set the trigger labels; the stored value matches the
        // field, so no preference is rewritten.
        getTpslPreferences().let { setTpPriceType(it.prefs.getString(it.tpPriceTypeKey, "MARK_PRICE")) }
        getTpslPreferences().let { setSlPriceType(it.prefs.getString(it.slPriceTypeKey, "MARK_PRICE")) }

        // setTpMode runs last because it overrides the trigger label and limit field visibility
        // set by setTpPriceType and setTpOrderType; in limit mode it clears the label.
        setTpOrderType(getTpslPreferences().getTpOrderType())
        setSlOrderType(getTpslPreferences().getSlOrderType())
        setTpMode(getTpslPreferences().getPartialTpMode())

        b?.let { bound ->
            val stopLossPercentPnlInput = bound.stopLossPercentPnlInput
            val takeProfitPercentPnlInput = bound.takeProfitPercentPnlInput
            val stopLossTriggerPriceInput = bound.stopLossPriceInput
            val takeProfitTriggerPriceInput = bound.takeProfitPriceInput

            // Each tap flips between Limit and Market and persists the new type.
            ClickBinder.onClick(bound.tpExecToggle) {
                setTpOrderType(if (tpOrderType.isLimit) TPSLOrderType.Market else TPSLOrderType.Limit)
            }
            ClickBinder.onClick(bound.slExecToggle) {
                setSlOrderType(if (slOrderType.isLimit) TPSLOrderType.Market else TPSLOrderType.Limit)
            }
            ClickBinder.onClick(bound.tpModeEntry) {
                showTpModeSelector(tpMode) { mode -> setTpMode(mode) }
            }

            val iconRes = BaseR.drawable.icon_switch_coin
            val iconPadding = ViewExt.dp2px(4)
            val iconTint = UikitR.color.color_t_secondary

            takeProfitTriggerPriceInput.apply {
                labelEndIconRes = iconRes
                labelEndIconPaddingPx = iconPadding
                labelEndIconTintRes = iconTint
                animateLabelOnClick = false
                // Flips between "MARK_PRICE" and "CONTRACT_PRICE"; choosing the contract price
                // makes submit wait for a contract price first.
                onLabelClickListener = {
                    setTpPriceType(if (tpPriceType == "MARK_PRICE") "CONTRACT_PRICE" else "MARK_PRICE")
                }
            }
            stopLossTriggerPriceInput.apply {
                labelEndIconRes = iconRes
                labelEndIconPaddingPx = iconPadding
                labelEndIconTintRes = iconTint
                animateLabelOnClick = false
                onLabelClickListener = {
                    setSlPriceType(if (slPriceType == "MARK_PRICE") "CONTRACT_PRICE" else "MARK_PRICE")
                }
            }
            takeProfitPercentPnlInput.apply {
                labelEndIconRes = iconRes
                labelEndIconPaddingPx = iconPadding
                labelEndIconTintRes = iconTint
                animateLabelOnClick = false
                onLabelClickListener = {
                    tpInputType = if (tpInputType == TpslInputType.ROI) TpslInputType.PNL else TpslInputType.ROI
                    updateTpInputUi()
                }
            }
            stopLossPercentPnlInput.apply {
                labelEndIconRes = iconRes
                labelEndIconPaddingPx = iconPadding
                labelEndIconTintRes = iconTint
                animateLabelOnClick = false
                onLabelClickListener = {
                    slInputType = if (slInputType == TpslInputType.ROI) TpslInputType.PNL else TpslInputType.ROI
                    updateSlInputUi()
                }
            }

            // Any edit to any of the six inputs lets the subclass re-evaluate whether the apply
            // button is enabled.
            takeProfitTriggerPriceInput.editText.doAfterTextChanged {
                updateApplyButtonState(bound)
            }
            stopLossTriggerPriceInput.editText.doAfterTextChanged {
                updateApplyButtonState(bound)
            }
            bound.takeProfitLimitPrice.getEditText().doAfterTextChanged {
                updateApplyButtonState(bound)
            }
            bound.stopLossLimitPrice.getEditText().doAfterTextChanged {
                updateApplyButtonState(bound)
            }
            takeProfitPercentPnlInput.editText.doAfterTextChanged {
                updateApplyButtonState(bound)
            }
            stopLossPercentPnlInput.editText.doAfterTextChanged {
                updateApplyButtonState(bound)
            }

            // Size changes refresh only the TP estimate.
            bound.sizeInput.onTextChanged = {
                refreshValues()
            }
        }

        refreshValues()
    }

    /**
     * Configures the TP or SL limit field as a BBO input with the "TPSL_LIMIT" order type and
     * COUNTERPARTY_1 as the default BBO type. Its callback stores the chosen type when active or
     * null when inactive, and keeps the enabled flag equal to type != null.
     */
    fun setupBboInput(isTp: Boolean) {
        val b = binding
        val field: FutureUmOrderBBOEditText? = if (isTp) {
            b?.takeProfitLimitPrice
        } else {
            b?.stopLossLimitPrice
        }
        if (field == null) return

        field.scale = tickSize
        field.label = if (isTp) getTpUnit() else getSlUnit()
        field.setInputHint(getString(R.string._order_price))
        field.bboDefaultType = UmPlaceOrderBBOType.COUNTERPARTY_1
        field.setOrderType("TPSL_LIMIT")
        field.binding?.inputLayout?.setBackgroundResource(FinanceR.drawable.finance_bg_bbo_view_bottom)
        field.binding?.bboInput?.setBackgroundResource(FinanceR.drawable.finance_bg_bbo_view_bottom)
        field.bboBackgroundRes = FinanceR.drawable.base_bbo_selector_bottom
        // The entry background is set only when the BBO entry is not disabled.
        if (!field.bboEntryDisabled) {
            field.binding?.entry?.setBackgroundResource(FinanceR.drawable.base_bbo_selector_bottom)
        }
        field.onClickBBOTypeCallBack = { bboType: UmPlaceOrderBBOType, active: Boolean ->
            val type: UmPlaceOrderBBOType? = if (active) bboType else null
            if (isTp) {
                tpBboType = type
                tpBboEnabled = type != null
            } else {
                slBboType = type
                slBboEnabled = type != null
            }
            refreshValues()
            refreshSlValues(false)
        }
    }

    abstract fun getTpInputLabel(): String?
    abstract fun getSlInputLabel(): String?
    abstract fun getTpInputHint(): String?
    abstract fun getSlInputHint(): String?
    abstract fun getTpPrice(): String?
    abstract fun getTpTrigger(): String?
    abstract fun getSlPrice(): String?
    abstract fun getSlTrigger(): String?

    fun getTpPriceText(): String {
        // Limit mode reads the trigger field, which holds the order price there; trigger mode with
        // a Limit order reads the limit field (or "0" while BBO is active); otherwise it reads the
        // trigger field.
        if (tpMode.isLimit) {
            return getTpTriggerText()
        }
        if (tpOrderType.isLimit) {
            return getTpBboText()
        }
        return getTpTriggerText()
    }

    /**
     * While BBO is active the typed limit price is ignored and "0" is returned.
     */
    fun getTpBboText(): String {
        if (tpBboEnabled) return "0"
        return binding?.takeProfitLimitPrice?.getText() ?: ""
    }

    fun getSlBboText(): String {
        if (slBboEnabled) return "0"
        return binding?.stopLossLimitPrice?.getText() ?: ""
    }

    fun getTpTriggerText(): String {
        return binding?.takeProfitPriceInput?.text?.toString() ?: ""
    }

    fun getSlTriggerText(): String {
        return binding?.stopLossPriceInput?.text?.toString() ?: ""
    }

    /**
     * In limit mode the price must be above zero. Otherwise a BBO limit order only needs a
     * positive trigger, since its price text is "0". For example, trigger "25000" with BBO active
     * gives true, while a limit order without BBO and an empty limit field gives false even when a
     * trigger is typed.
     */
    fun hasTpValue(): Boolean {
        val price = getTpPriceText()
        if (tpMode.isLimit) {
            return ViewExt.toBigDecimalOrZero(price) > BigDecimal.ZERO
        }
        return tpOrderType.isLimit && tpBboEnabled && ViewExt.toBigDecimalOrZero(getTpTriggerText()) > BigDecimal.ZERO ||
            ViewExt.toBigDecimalOrZero(price) > BigDecimal.ZERO
    }

    /**
     * Same rule for the SL: a BBO limit order needs a positive trigger, any other Limit order
     * needs a positive limit price, and a Market order needs a positive trigger.
     */
    fun hasSlValue(): Boolean {
        val isSlLimitOrder = slOrderType.isLimit
        val price = if (isSlLimitOrder) getSlBboText() else getSlTriggerText()
        return isSlLimitOrder && slBboEnabled && ViewExt.toBigDecimalOrZero(getSlTriggerText()) > BigDecimal.ZERO ||
            ViewExt.toBigDecimalOrZero(price) > BigDecimal.ZERO
    }

    /**
     * Null when the fragment is not hosted by FutureTpslParentDialogFragment, in which case
     * confirm button updates are skipped.
     */
    fun getParentDialog(): FutureTpslParentDialogFragment? {
        return parentFragment as? FutureTpslParentDialogFragment
    }

    /**
     * Returns null for Market orders and for blank or zero limit prices. With BBO active it
     * returns the BBO title; otherwise it returns price and unit, so "25000" with unit U gives
     * "25000 U".
     */
    fun getPriceSummary(isTp: Boolean): String? {
        val isLimit = if (isTp) tpOrderType.isLimit else slOrderType.isLimit
        if (!isLimit) return null
        val enabled = if (isTp) tpBboEnabled else slBboEnabled
        if (enabled) {
            val bbo = if (isTp) tpBboType else slBboType
            return bbo?.let { bbo.getTitle(requireContext()) }
        }
        val price = if (isTp) getTpBboText() else getSlBboText()
        if (price.isBlank() || FuturesPositionTPSLConfirmBean.run { price.isZero() }) return null
        val unit = if (isTp) getTpUnit() else getSlUnit()
        return "$price $unit"
    }

    /**
     * Ignored while results are still pending. The tracker count is 0 on the combined limit path
     * and one per order otherwise, so TP plus SL in trigger mode registers 2.
     */
    fun submit() {
        if (pendingCount > 0) return

        val hasTp = hasTpValue()
        val hasSl = hasSlValue()
        val isLimitOrder = isLimitPending(hasTp, hasSl)
        trackingEnabled = isLimitOrder
        val tpOrderCount = (if (hasTp) 1 else 0)
        val slOrderCount = (if (hasSl) 1 else 0)
        trackingId = PerpTracker.registerTpsl(
            position?.symbol.orEmpty(),
            if (isLimitOrder) 0 else tpOrderCount + slOrderCount,
            tpMode.trackType,
            hasTp,
            hasSl
        )

        // Contract-price triggers need the latest contract price before the orders can be placed
        val needsContractPriceConvert = !tpMode.isLimit &&
            ((tpPriceType == "CONTRACT_PRICE" && hasTp) || (slPriceType == "CONTRACT_PRICE" && hasSl))
        // This path applies only in trigger mode; loading is shown and this method returns without
        // placing orders itself.
        if (needsContractPriceConvert) {
            getContractPriceObservable()?.subscribeWith(ContractPriceCallback(this, hasTp, hasSl))
            showLoading()
            return
        }

        placeOrders(hasTp, hasSl)
    }

    /**
     * pendingCount is 1 on the combined limit path and one per order otherwise, so TP plus SL in
     * trigger mode waits for 2 results; the confirm button is disabled before any order is sent.
     */
    fun placeOrders(hasTp: Boolean, hasSl: Boolean) {
        awaitingResult = true
        val isLimitOrder = isLimitPending(hasTp, hasSl)
        pendingCount = if (!isLimitOrder) (if (hasTp) 1 else 0) + (if (hasSl) 1 else 0) else 1
        updateParentEnabled()
        if (isLimitOrder) {
            placeLimitTpslOrder()
            return
        }
        // A limit-mode TP that is not combined (because the SL is a BBO limit order) is sent as
        // its own limit order, followed by a separate SL.
        if (tpMode.isLimit && hasTp) {
            submitTpLimitOrder()
            if (hasSl) {
                placeSlOrder()
            }
        } else {
            if (hasTp) {
                val pos = position
                if (pos != null) {
                    // A Limit order type maps to STOP_LIMIT and anything else maps to STOP_MARKET.
                    val orderType = if (tpOrderType.isLimit) FutureOrderType.STOP_LIMIT else FutureOrderType.STOP_MARKET
                    // The request goes to the interceptor before the subclass submit hook runs.
                    // Enum valueOf throws unless positionSide exactly matches a PositionSide
                    // constant name.
                    getOrderPlacer().trigger(
                        FuturesPlaceOrderRequest(
                            pos.symbol,
                            orderType,
                            FuturesPlaceOrderSource.Tpsl,
                            PositionSide.valueOf(pos.positionSide),
                            FuturesPlaceOrderType.Normal,
                        )
                    )
                    submitTpOrder()
                }
            }
            if (hasSl) {
                placeSlOrder()
            }
        }
    }

    /**
     * Same interceptor-then-submit order as the TP path; nothing is sent when there is no
     * position.
     */
    fun placeSlOrder() {
        val pos = position ?: return
        val orderType = if (slOrderType.isLimit) FutureOrderType.STOP_LIMIT else FutureOrderType.STOP_MARKET
        getOrderPlacer().trigger(
            FuturesPlaceOrderRequest(
                pos.symbol,
                orderType,
                FuturesPlaceOrderSource.Tpsl,
                PositionSide.valueOf(pos.positionSide),
                FuturesPlaceOrderType.Normal,
            )
        )
        submitSlOrder()
    }

    fun updateParentEnabled() {
        getParentDialog()?.getConfirmButton()?.isEnabled = pendingCount <= 0
    }

    /**
     * Counts down one pending result and reports a failure to PerpTracker; the guard keeps
     * pendingCount from going below zero, and awaitingResult clears once no results remain.
     */
    fun onParamsInvalid() {
        if (pendingCount <= 0) return
        pendingCount--
        updateParentEnabled()
        if (pendingCount == 0) awaitingResult = false
        PerpTracker.onTpslResult(trackingId, IllegalStateException("params invalid, intercepted"))
    }

    /**
     * Every result counts down pendingCount, but only the first one after placeOrders gets past
     * the awaitingResult check. With two orders, the first result lowers the count to 1, reports
     * tracking and saves tpMode on success, and the second only lowers it to 0. The tracking uses
     * TpMode.LIMIT because trackingEnabled is set only on the combined limit path.
     */
    fun onTpSlResult(resultError: Throwable?, success: Boolean) {
        if (pendingCount > 0) {
            pendingCount--
            updateParentEnabled()
            if (!awaitingResult) return
            awaitingResult = false
            if (trackingEnabled) {
                val symbol = position?.symbol.orEmpty()
                if (success) {
                    AppEventTracker.logEvent(
                        "perp",
                        "core_perp_set_position_tpsl_success",
                        TpOrderTimestampTrack(symbol, TpMode.LIMIT.trackType, trackingId),
                    )
                } else {
                    PerpTracker.reportSetTpslFail(symbol, trackingId, TpMode.LIMIT.trackType, resultError)
                }
                trackingEnabled = false
            }
            if (success) {
                val prefs = getTpslPreferences()
                prefs.prefs.putString(prefs.partialTpModeKey, tpMode.type)
            }
        }
    }

    /**
     * Limit orders use top-left and top-right shapes; Market orders use plain left and right
     * shapes.
     */
    fun setInputBackground(first: TextInputField, second: TextInputField, isLimitOrder: Boolean) {
        if (isLimitOrder) {
            first.inputLayout.setBackgroundResource(FuturesR.drawable.futures_bg_advance_tpsl_input_top_left)
            second.inputLayout.setBackgroundResource(FuturesR.drawable.futures_bg_advance_tpsl_input_top_right)
        } else {
            first.inputLayout.setBackgroundResource(FuturesR.drawable.futures_bg_advance_tpsl_input_left)
            second.inputLayout.setBackgroundResource(FuturesR.drawable.futures_bg_advance_tpsl_input_right)
        }
    }

    /**
     * Disposes the composite and dismisses any loading shown by submit.
     */
    final override fun onDestroy() {
        super.onDestroy()
        disposables3.value.dispose()
        dismissLoading()
    }
}
