/*
 * Drives the take-profit and stop-loss editor for one open futures position. It reads the position
 * from the arguments and fills the trigger fields from the position's existing orders. Text
 * watchers keep each trigger price, its PNL or ROI twin field and the preview line in step.
 * Subclasses supply the view models, the price and PNL/ROI arithmetic, the order call and the
 * confirm dialog, while updateButtonsState and refreshConfirmButton switch the parent dialog
 * between a locked view of existing orders and an editable form. A submit runs submitTpslInput, an
 * optional confirm dialog, submitTpslOrders and then placeTpslOrder, and each reply returns
 * through showSubmitResult, which counts replies against pendingOrderCount before it logs the
 * batch and reloads the position.
 */
package com.landaza.futures.common.features.tpsl

import analytics.TrackingProvider
import com.landaza.util.ApplicationHolder
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.KeyListener
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import app.analytics3.PerpTracker
import app.analytics3.TpOrderTimestampTrack
import click.ClickBinder as ClickUtils
import com.teltevo.exception.AquariusNetworkException
import com.velnenor.android.uikit.R.color
import com.landaza.base.R.drawable
import com.landaza.base.ext.ToastStyle
import com.landaza.base.ext.dpToPx
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.ext.isFragmentActive
import com.landaza.util.ext.moveCursorToEnd
import com.landaza.base.ext.showStyledToast
import com.landaza.base.ext.toBigDecimalOrZero
import com.landaza.base.fragment.BaseAppFragment
import androidx.compose.animation.g0_2
import com.landaza.base.track.AppEventTracker
import com.landaza.base.track.JsonTracker
import com.landaza.common.R as CommonR
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.widgets.TextInputField
import com.landaza.futures.common.R.layout
import com.landaza.futures.common.R.string
import com.landaza.futures.common.TPSLOrderType
import com.landaza.futures.common.TpslInputType
import com.landaza.futures.common.bean.FuturesPositionTPSLConfirmBean
import com.landaza.futures.common.exts.fullTitle
import com.landaza.futures.common.position.dialog.FutureTpslParentDialogFragment
import com.landaza.futures.common.position.dialog.TpslTabViewModel
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType
import com.landaza.futures.common.trade.FuturesPlaceOrderSource
import com.landaza.futures.common.trade.FuturesPlaceOrderType
import com.landaza.futures.common.trade.PositionSide
import com.landaza.futures.common.utils.FutureTextUtil
import com.landaza.futures.common.utils.StrategyOrderUtils
import com.landaza.futures.features.tpsl.TpslViewModel
import com.landaza.futures.features.tpsl.TpslActionHandler
import com.landaza.futures.features.tpsl.TpslMultiActionHandler
import app.actions.ActionThunk
import com.landaza.util.AppConfig
import com.landaza.futures.common.utils.FutureLocalConfig
import app.errors.ErrorReporter
import app.format.FormatUtils
import app.format.NumberParser
import app.selector.DecimalInputWatcher
import math.BigDecimalUtils
import app.kline.FuturesPlaceOrderInterceptor
import futures.trade.tracking.TradeEventTracker
import app.kline.FuturesPlaceOrderRequest
import app.settings2.StorageManager
import app.core2.AppStyle
import app.tracking2.AnalyticsTracker
import app.ui.binding.StopOrderSettingsBinding
import app.futures.trade.FutureAccountViewModel
import app.futures.trade.FuturesOrderConfirmViewModel
import app.ui2.ToggleChangeListener
import chase.TradeToggleListener
import watcher.NegativeInputWatcher
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

@Suppress("SpellCheckingInspection")
abstract class FuturePositionTpslFragment : BaseAppFragment()
{
    /**
     * The editor's two states: NoOrdersState is the editable form, and HasOrdersState shows the
     * existing orders read-only until Edit is pressed.
     */
    abstract class TpslEditState
    {
        object NoOrdersState : TpslEditState()
        object HasOrdersState : TpslEditState()
    }

    /**
     * Trigger price (first) and limit price (second) for take profit, read by submitTpslInput;
     * when this is null, that side counts as not set.
     */
    var takeProfitPriceValue: Triple<String, String, TPSLOrderType>? = null
    var stopLossPriceValue: Triple<String, String, TPSLOrderType>? = null
    /**
     * The position's current take-profit order, or null; refreshConfirmButton compares the inputs
     * with it, and cancelTpslOrders cancels it.
     */
    var selectedTakeProfitOrder: FutureHistoryOpenOrderItemBean? = null
    var selectedStopLossOrder: FutureHistoryOpenOrderItemBean? = null
    /**
     * How many orders the last submitTpslOrders placed; showSubmitResult finishes the batch only
     * when submitCount reaches this number.
     */
    var pendingOrderCount: Int = 0
    var submitCount: Int = 0
    /**
     * Symbol, first failure and start time of the submit in flight; showSubmitResult uses them
     * once for the success or failure event and then resets them.
     */
    var pendingCallbackSymbol: String? = null
    var pendingFailReason: Exception? = null
    var pendingStartTime: Long = 0
    var binding: StopOrderSettingsBinding? = null
    var position: FuturePosition? = null
    /**
     * Starts editable; initView switches to HasOrdersState when the position already has a
     * take-profit or stop-loss order.
     */
    var state: TpslEditState = TpslEditState.NoOrdersState

    val accountViewModel: FutureAccountViewModel by activityViewModels()

    var takeProfitOrderType: TPSLOrderType = TPSLOrderType.Market
    var stopLossOrderType: TPSLOrderType = TPSLOrderType.Market
    /**
     * Take-profit PNL/ROI field mode; it changes only through setTakeProfitInputType, so the
     * field's label, hint and decimal places follow it.
     */
    var takeProfitInputType: TpslInputType = TpslInputType.ROI
        private set
    val negativeInputWatcher by lazy { NegativeInputWatcher() }
    /** The focus state of the screen's input, kept by TpslFocusDispatcher kind 0. */
    @JvmField val focusHolder: Lazy<focusstate.ValueHolder> = lazy { focusstate.ValueHolder() }
    /**
     * Starts as ROI, copied from takeProfitInputType's initial value; it changes only through
     * setStopLossInputType.
     */
    var stopLossInputType: TpslInputType = takeProfitInputType
        private set
    /**
     * Decimal places allowed in a PNL entry; initView replaces it with the DEFAULT_TICK_SIZE
     * argument.
     */
    var tickSize = 8
    val submitting = AtomicBoolean(false)

    /**
     * Trigger price source for take profit, MARK_PRICE or CONTRACT_PRICE. It is read from the
     * stored preference with MARK_PRICE as the default, and switchTakeProfitPriceType writes it
     * back.
     */
    var takeProfitPriceType: String = priceSettings.let { it.prefs.getString(it.positionTpPriceTypeKey, "MARK_PRICE") }
    var stopLossPriceType: String = priceSettings.let { it.prefs.getString(it.positionSlPriceTypeKey, "MARK_PRICE") }

    final override fun getLogName(): String = javaClass.simpleName

    final override fun getLayoutId(): Int = layout.futures_dialog_future_tp_sl

    val progressHelper = AppStyle()

    /**
     * Lazy, so the price precision comes from position, which initView sets before the watchers
     * are first attached; without exchange info, two decimal places are allowed.
     */
    val takeProfitPriceWatcher by lazy { DecimalInputWatcher(position?.exchangeInfo?.pricePrecision ?: 2) }
    val takeProfitLimitWatcher by lazy { DecimalInputWatcher(position?.exchangeInfo?.pricePrecision ?: 2) }
    /**
     * The PNL/ROI field filters start at two places; configureInputField switches them to tickSize
     * places in PNL mode.
     */
    val takeProfitAmountWatcher by lazy { DecimalInputWatcher(2) }
    val stopLossPriceWatcher by lazy { DecimalInputWatcher(position?.exchangeInfo?.pricePrecision ?: 2) }
    val stopLossLimitWatcher by lazy { DecimalInputWatcher(position?.exchangeInfo?.pricePrecision ?: 2) }
    val stopLossAmountWatcher by lazy { DecimalInputWatcher(2) }

    val tabViewModel: TpslTabViewModel by activityViewModels()

    /**
     * The two selectable trigger price sources with their labels. Each label toggle picks the
     * entry that differs from the current type, so MARK_PRICE flips to CONTRACT_PRICE and back.
     */
    val unitOptions: List<Pair<String, String>>
    init {
        StorageManager.getInstance()
        unitOptions = listOf(
            Pair("MARK_PRICE", string.future_trade_mark.getStringOrEmpty()),
            Pair("CONTRACT_PRICE", CommonR.string.future_last.getStringOrEmpty())
        )
    }

    /**
     * Reused buffer of the orders that cancelTpslOrders sends; it is cleared on every call.
     */
    val cancelOrders = ArrayList<FutureHistoryOpenOrderItemBean>()

    /** The page name that click events carry as their url. */
    final override val displayTitle: String get() = "stop_profit_loss"

    abstract val tpslViewModel: TpslViewModel

    abstract val orderConfirmViewModel: FuturesOrderConfirmViewModel

    abstract val placeOrderManager: FuturesPlaceOrderInterceptor

    abstract val priceSettings: FutureLocalConfig

    /**
     * Null when the fragment is not hosted by that dialog; in that case no buttons are driven.
     */
    val parentTpslDialog: FutureTpslParentDialogFragment?
        get() = parentFragment as? FutureTpslParentDialogFragment

    final override fun onDestroy()
    {
        // dismissLoading runs after super, so a loading indicator left by an unfinished submit
        // does not outlive the screen.
        super.onDestroy()
        dismissLoading()
    }

    final override fun initData(bundle: Bundle?)
    {
        // Queues loadConfirmation(false) through addLazyDisposable; submitTpslInput later reads
        // confirmationState to decide whether to show the confirm dialog.
        val viewModel = orderConfirmViewModel
        viewModel.addLazyDisposable { viewModel.loadConfirmation(false) }
    }

    final override fun showError(e: Throwable)
    {
        // Exceptions other than AquariusNetworkException reach the reporter as null.
        ErrorReporter.reportError(this, e as? AquariusNetworkException)
    }

    override fun subscribeLiveData()
    {
        val viewModel = tpslViewModel
        // Every single order result, success or error, goes to showSubmitResult, which counts the
        // replies of a batch.
        viewModel.placeOrderSuccess.observe(this) { showSubmitResult(null) }
        viewModel.placeOrderError.observe(this) { showSubmitResult(it) }
        // Both a cancellation (cancelTpslOrders' outcomes, posted to orders) and an order change reload
        // the position, which brings in the updated take-profit and stop-loss orders.
        viewModel.orders.observe(this) { refreshPositionData() }
        viewModel.orderChanged.observe(this) { refreshPositionData() }
        // A tab switch redraws the parent dialog's buttons; updateButtonsState acts only on the
        // position TP/SL tab.
        tabViewModel.tabState.observe(this) { updateButtonsState() }
        // Reloaded open orders refill the position's take-profit and stop-loss orders.
        accountViewModel.openOrders.observe(this) { TpslOpenOrdersObserver(this).invoke(it) }
        // New account data refreshes both previews, since their size text is derived from the
        // position.
        accountViewModel.accountData.observe(this) {
            binding?.let {
                refreshTakeProfitPreview(it, takeProfitPriceType, takeProfitOrderType)
                refreshStopLossPreview(it, stopLossPriceType, stopLossOrderType)
            }
        }
    }

    final override fun initView(view: View, bundle: Bundle?)
    {
        // A failed bind is reported and leaves binding null; every later use of binding is
        // null-safe, so the fields then stay unset instead of crashing the screen.
        binding = runCatching { StopOrderSettingsBinding.bind(view) }.getOrElse { error ->
            g0_2.m(
                StopOrderSettingsBinding::class.java.canonicalName, " : ", error.message,
                JsonTracker.instance, "key_lib_viewbinding_bind_fail"
            )
            null
        }
        context?.let { progressHelper.loadFrom(it) }
        // The position comes from KEY_EXTRA; sending, previews and conversions stop or fall back
        // to defaults while it is null.
        position = arguments?.getParcelable<FuturePosition>("KEY_EXTRA")
        // With no arguments the tick size stays 8; Bundle.getInt returns 0 when the bundle lacks
        // the key.
        tickSize = arguments?.getInt("DEFAULT_TICK_SIZE") ?: 8
        arguments?.getBoolean("BOOL_DUAL_POSITION_SIDE")
        binding?.let {
            it.slUnitText.text = getPnlUnitLabel()
            it.tpUnitText.text = getPnlUnitLabel()
        }
        binding?.tpLimitCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            binding?.tpLimitPriceInput?.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding?.slLimitCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            binding?.slLimitPriceInput?.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding?.let { activeBinding ->
            val stopLossLimitInput = activeBinding.slLimitPriceInput
            val takeProfitAmountInput = activeBinding.tpTriggerPnlInput
            val takeProfitLimitInput = activeBinding.tpLimitPriceInput
            val stopLossPriceInput = activeBinding.slTriggerPriceInput
            val takeProfitPriceInput = activeBinding.tpTriggerPriceInput
            val stopLossAmountInput = activeBinding.slTriggerPnlInput
            val triggerPriceHint = CommonR.string._trigger_price
            takeProfitPriceInput.setHint(getString(triggerPriceHint))
            stopLossPriceInput.setHint(getString(triggerPriceHint))
            // Each price field gets a decimal filter plus a watcher that refreshes the preview and
            // converts to PNL/ROI; each PNL/ROI field gets a filter plus a watcher that converts
            // back to a price.
            takeProfitPriceInput.editText.addTextChangedListener(takeProfitPriceWatcher)
            takeProfitLimitInput.addTextChangedListener(takeProfitLimitWatcher)
            takeProfitAmountInput.editText.addTextChangedListener(takeProfitAmountWatcher)
            takeProfitPriceInput.editText.addTextChangedListener(TakeProfitPriceWatcher(activeBinding, this))
            takeProfitAmountInput.editText.addTextChangedListener(TakeProfitRoiWatcher(activeBinding, this))
            // The stop-loss PNL/ROI field also carries negativeInputWatcher, whose lastValue
            // syncConvertedInput writes into its log line.
            stopLossAmountInput.editText.addTextChangedListener(negativeInputWatcher)
            stopLossPriceInput.editText.addTextChangedListener(stopLossPriceWatcher)
            stopLossLimitInput.addTextChangedListener(stopLossLimitWatcher)
            stopLossAmountInput.editText.addTextChangedListener(stopLossAmountWatcher)
            stopLossPriceInput.editText.addTextChangedListener(StopLossPriceWatcher(activeBinding, this))
            stopLossAmountInput.editText.addTextChangedListener(StopLossRoiWatcher(activeBinding, this))
            // stop-loss PNL/ROI may be negative
            stopLossAmountInput.editText.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            // Keeps the cursor after any prefilled text, such as the "-" that setStopLossInputType
            // writes.
            stopLossAmountInput.editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) binding?.slTriggerPnlInput?.editText?.moveCursorToEnd()
            }
            // On focus, places the cursor at the end of the limit price so typing appends.
            takeProfitLimitInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) activeBinding.tpLimitPriceInput.setSelection(activeBinding.tpLimitPriceInput.length())
            }
            stopLossLimitInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) activeBinding.slLimitPriceInput.setSelection(activeBinding.slLimitPriceInput.length())
            }
            activeBinding.tpLimitCheckbox.setOnCheckedChangeListener { button, isChecked ->
                // The box sets the take-profit order type first (limit when checked), so the
                // preview and the order read it.
                ToggleChangeListener(this, 1).onCheckedChanged(button, isChecked)
                binding?.let {
                    it.tpLimitPriceInput.visibility = if (isChecked) View.VISIBLE else View.GONE
                    refreshTakeProfitPreview(it, takeProfitPriceType, takeProfitOrderType)
                }
            }
            // Runs its toggle handler before the refresh, so the stop-loss preview reads whatever
            // that handler changed.
            activeBinding.slLimitCheckbox.setOnCheckedChangeListener { button, isChecked ->
                TradeToggleListener(this, 1).onCheckedChanged(button, isChecked)
                binding?.let {
                    it.slLimitPriceInput.visibility = if (isChecked) View.VISIBLE else View.GONE
                    refreshStopLossPreview(it, stopLossPriceType, stopLossOrderType)
                }
            }
            // Tapping a PNL/ROI field's label or its unit icon flips that side between PNL and
            // ROI; the set*InputType methods then reconfigure the field and reset its text.
            binding?.let { labelBinding ->
                setupFieldLabel(labelBinding.tpTriggerPnlInput) {
                    setTakeProfitInputType(if (takeProfitInputType == TpslInputType.PNL) TpslInputType.ROI else TpslInputType.PNL)
                }
                setupFieldLabel(labelBinding.slTriggerPnlInput) {
                    setStopLossInputType(if (stopLossInputType == TpslInputType.PNL) TpslInputType.ROI else TpslInputType.PNL)
                }
                val unitIconClickListener = View.OnClickListener { clicked ->
                    if (clicked == labelBinding.tpRoeTips) {
                        setTakeProfitInputType(if (takeProfitInputType == TpslInputType.PNL) TpslInputType.ROI else TpslInputType.PNL)
                    } else {
                        setStopLossInputType(if (stopLossInputType == TpslInputType.PNL) TpslInputType.ROI else TpslInputType.PNL)
                    }
                }
                for (icon in arrayOf(labelBinding.tpRoeTips, labelBinding.slRoeTips)) {
                    icon.setOnClickListener(unitIconClickListener)
                }
            }
        }
        // Fills both sides from the position's current orders; a null order still shows the set
        // group, with the field left for input.
        setTakeProfitOrder(position?.takeProfitMarketOrder)
        setStopLossOrder(position?.stopMarketOrder)
        // Any existing order opens the screen read-only, with Cancel order and Edit buttons.
        state = if (selectedTakeProfitOrder == null && selectedStopLossOrder == null)
            TpslEditState.NoOrdersState else TpslEditState.HasOrdersState
    }

    abstract fun showTpslConfirmDialog(bundle: Bundle, onCancel: () -> Unit, onConfirm: () -> Unit)

    abstract fun getQuoteAsset(): String

    /**
     * Sends one order. orderType is TAKE_PROFIT, TAKE_PROFIT_MARKET, STOP or STOP_MARKET,
     * workingType is the price source, and limitPrice is non-null only for TAKE_PROFIT and STOP.
     */
    abstract fun placeTpslOrder(orderType: String, workingType: String, price: String, limitPrice: String?)

    abstract fun refreshPositionData()

    abstract fun findMarketPair(symbol: String): FutureMarketPair?

    abstract fun calcPnlFromPrice(price: String): String?

    abstract fun calcRoiFromPrice(price: String): String?

    abstract fun calcPriceFromPnl(pnl: String): String?

    abstract fun calcPriceFromRoi(roi: String): String?

    abstract fun formatSizedPrice(quantity: String, price: String): String

    /**
     * Unit label for PNL, shown on both unit texts and as the PNL field label.
     */
    abstract fun getPnlUnitLabel(): String

    /**
     * Absolute position size as text: -0.5 gives "0.5", and no position gives "0.0".
     */
    fun getPositionSize(): String
    {
        val amount = position?.positionAmount ?: 0.0
        return abs(amount).toString()
    }

    /**
     * Handles one order's reply. Network errors go to the interceptor, and every error goes to the
     * reporter; a success shows a toast while the fragment is active. The batch is finished only
     * when submitCount reaches pendingOrderCount. For example, with both sides set
     * pendingOrderCount is 2: the first reply makes submitCount 1 and returns, and the second
     * makes it 2 and finishes.
     */
    fun showSubmitResult(exception: Exception?)
    {
        if (exception != null) {
            (exception as? AquariusNetworkException)?.let { placeOrderManager.fail(it, "", "", "") }
            showError(exception)
        } else {
            placeOrderManager.success()
            if (isFragmentActive()) {
                view?.showStyledToast(
                    getString(CommonR.string.future_create_order_success),
                    ToastStyle.SUCCESS,
                    com.velnenor.android.uikit.R.drawable.icon_toast_success
                )
            }
        }
        // Keeps only the first failure, so one failed order in a batch of two still reports the
        // batch as failed.
        if (exception != null && pendingFailReason == null) {
            pendingFailReason = exception
        }
        // wait until every placed order has reported back
        if (++submitCount != pendingOrderCount) return
        // A null symbol means no batch was registered by submitTpslOrders, so no event is sent.
        val symbol = pendingCallbackSymbol
        if (symbol != null) {
            val fail = pendingFailReason
            if (fail == null) {
                AppEventTracker.logEvent(
                    "perp",
                    "core_perp_set_position_tpsl_success",
                    TpOrderTimestampTrack(symbol, null, pendingStartTime)
                )
            } else {
                PerpTracker.reportSetTpslFail(symbol, pendingStartTime, error = fail)
            }
        }
        // Clears the batch, hides loading and reloads the position so the new orders appear;
        // resetting submitCount last readies the counter for the next batch.
        pendingCallbackSymbol = null
        pendingFailReason = null
        pendingStartTime = 0L
        dismissLoading()
        refreshPositionData()
        submitCount = 0
    }

    /**
     * Switches a PNL/ROI field between modes. PNL shows the PNL unit label and allows tickSize
     * decimals; ROI shows the ROI symbol label and allows two. The unit icon is hidden in both
     * modes.
     */
    fun configureInputField(type: TpslInputType, field: TextInputField, unitIcon: ImageView, watcher: DecimalInputWatcher?)
    {
        if (type == TpslInputType.PNL) {
            field.label = getPnlUnitLabel()
            field.setHint(context?.getString(CommonR.string.future_input_unit_pnl_hint))
            unitIcon.visibility = View.GONE
            watcher?.setDecimalPlaces(tickSize)
        } else {
            field.label = getString(CommonR.string.future_input_unit_roi_symbol)
            field.setHint(context?.getString(CommonR.string.future_input_unit_roi_hint))
            unitIcon.visibility = View.GONE
            watcher?.setDecimalPlaces(2)
        }
    }

    /**
     * Starts a submit from the current inputs. Nothing is sent when neither trigger price parses
     * above zero, when there is no position, or, unless bypassRegionConfirm is set, when
     * validateStrategyTpSl returns true for the prices against the mark price. If deferConfirm is
     * false and the loaded settings have STOP_MARKET set, the confirm dialog runs first; otherwise
     * the orders go out at once.
     */
    fun submitTpslInput(deferConfirm: Boolean, bypassRegionConfirm: Boolean)
    {
        val takeProfitInput = takeProfitPriceValue?.first
        val stopLossInput = stopLossPriceValue?.first
        val takeProfitLimit = takeProfitPriceValue?.second
        val stopLossLimit = stopLossPriceValue?.second
        // For example, take profit "0" with stop loss "-5" fails this check and returns; a
        // positive value on either side lets the submit continue.
        if (NumberParser.parseDouble(takeProfitInput) <= 0.0 && NumberParser.parseDouble(stopLossInput) <= 0.0) return

        val takeProfitPrice = takeProfitInput?.toBigDecimalOrNull()
        val stopLossPrice = stopLossInput?.toBigDecimalOrNull()
        val currentPosition = position ?: return
        val currentPrice = currentPosition.markPrice.toBigDecimalOrZero()
        val positionSide = StrategyOrderUtils.toOrderSide(currentPosition.positionSide, currentPosition.side)

        if (!bypassRegionConfirm &&
            StrategyOrderUtils.validateStrategyTpSl(requireContext(), takeProfitPrice, stopLossPrice, currentPrice, positionSide)
        ) {
            return
        }
        // All values are captured before the dialog opens, so the confirmed submit sends what was
        // on screen at the tap, even if the order types change meanwhile.
        if (!deferConfirm) {
            val confirmation = orderConfirmViewModel.confirmationState.value
            // The dialog is shown only when the settings are loaded and STOP_MARKET is set; a null
            // state skips it.
            if (confirmation != null && confirmation.STOP_MARKET) {
                val takeProfit = takeProfitInput.orEmpty()
                val stopLoss = stopLossInput.orEmpty()
                val takeProfitLimitPrice = takeProfitLimit.orEmpty()
                val takeProfitType = takeProfitOrderType.type
                val stopLossLimitPrice = stopLossLimit.orEmpty()
                val stopLossType = stopLossOrderType.type
                confirmTpsl(takeProfit, stopLoss) {
                    submitTpslOrders(
                        takeProfit, stopLoss,
                        takeProfitLimitPrice, takeProfitType,
                        stopLossLimitPrice, stopLossType
                    )
                }
                return
            }
        }
        submitTpslOrders(
            takeProfitInput.orEmpty(), stopLossInput.orEmpty(),
            takeProfitLimit.orEmpty(), takeProfitOrderType.type,
            stopLossLimit.orEmpty(), stopLossOrderType.type
        )
    }

    /**
     * Places one order for each side whose trigger parses above zero and counts them in
     * pendingOrderCount for showSubmitResult. The counters reset first. If either side parses to
     * exactly -1.0, it records an intercepted InvalidTpslPrice and places nothing. For example,
     * take profit 70000 as market with stop loss 0 places one TAKE_PROFIT_MARKET order without a
     * limit price, and pendingOrderCount becomes 1.
     */
    fun submitTpslOrders(
        takeProfit: String,
        stopLoss: String,
        takeProfitLimit: String,
        takeProfitType: String,
        stopLossLimit: String,
        stopLossType: String
    )
    {
        if (binding == null) return
        val currentPosition = position ?: return
        val takeProfitValue = NumberParser.parseDouble(takeProfit)
        val stopLossValue = NumberParser.parseDouble(stopLoss)
        pendingOrderCount = 0
        submitCount = 0
        if (takeProfitValue == -1.0 || stopLossValue == -1.0) {
            trackPlaceOrder(currentPosition)
            TradeEventTracker.cancelWithReason(placeOrderManager, FuturesPlaceOrderInterceptedType.InvalidTpslPrice)
            return
        }
        // The batch's symbol, failure slot and start time are set before any order goes out, so
        // they are ready when replies reach showSubmitResult.
        pendingCallbackSymbol = currentPosition.symbol
        pendingFailReason = null
        pendingStartTime = PerpTracker.registerTpsl(
            currentPosition.symbol, 0, null, takeProfitValue > 0.0, stopLossValue > 0.0
        )
        // LIMIT maps to TAKE_PROFIT, which carries the limit price; any other type maps to
        // TAKE_PROFIT_MARKET without one.
        if (takeProfitValue > 0.0) {
            trackPlaceOrder(currentPosition)
            pendingOrderCount++
            val orderType = if (takeProfitType == "LIMIT") "TAKE_PROFIT" else "TAKE_PROFIT_MARKET"
            placeTpslOrder(orderType, takeProfitPriceType, takeProfit, if (orderType == "TAKE_PROFIT") takeProfitLimit else null)
        }
        // The same rule for stop loss: LIMIT maps to STOP with the limit price, and anything else
        // maps to STOP_MARKET.
        if (stopLossValue > 0.0) {
            trackPlaceOrder(currentPosition)
            pendingOrderCount++
            val orderType = if (stopLossType == "LIMIT") "STOP" else "STOP_MARKET"
            placeTpslOrder(orderType, stopLossPriceType, stopLoss, if (orderType == "STOP") stopLossLimit else null)
        }
    }

    /**
     * Reports an attempt to the interceptor as a STOP_MARKET request from the position TP/SL
     * source, once per order and once for a rejected submit. PositionSide.valueOf throws
     * IllegalArgumentException if positionSide is not one of its constant names.
     */
    fun trackPlaceOrder(currentPosition: FuturePosition)
    {
        placeOrderManager.trigger(
            FuturesPlaceOrderRequest(
                currentPosition.symbol,
                FutureOrderType.STOP_MARKET,
                FuturesPlaceOrderSource.PositionTPSL,
                PositionSide.valueOf(currentPosition.positionSide),
                FuturesPlaceOrderType.Normal
            )
        )
    }

    /**
     * Changes the stop-loss PNL/ROI mode, reconfigures the field and prefills it with "-", with
     * the cursor after it, so a typed value starts negative. The mode is stored even when there is
     * no binding.
     */
    fun setStopLossInputType(type: TpslInputType)
    {
        stopLossInputType = type
        val activeBinding = binding ?: return
        val field = activeBinding.slTriggerPnlInput
        configureInputField(type, field, activeBinding.slRoeTips, stopLossAmountWatcher)
        field.setTextInternal("-", false)
        field.editText.moveCursorToEnd()
    }

    /** The price type the orders trigger on: the take-profit's, which changePriceType sets on both (i1_2 kind 11 toggles it). */
    val priceType: String get() = takeProfitPriceType

    /**
     * Sets both sides to the same price source; each switch persists the choice and refreshes its
     * own side.
     */
    fun changePriceType(type: String) {
        switchTakeProfitPriceType(type)
        switchStopLossPriceType(type)
    }

    /**
     * Stores the new source in preferences only when it differs from the current one. It then
     * relabels the trigger field as mark or last price and refreshes the confirm button and the
     * preview; without a binding, only the field changes.
     */
    fun switchStopLossPriceType(type: String)
    {
        if (stopLossPriceType != type) {
            val settings = priceSettings
            settings.prefs.putString(settings.positionSlPriceTypeKey, type)
        }
        stopLossPriceType = type
        val activeBinding = binding ?: return
        activeBinding.slTriggerPriceInput.label = getString(if (type == "MARK_PRICE") string.future_trade_mark else CommonR.string.future_last)
        refreshConfirmButton()
        refreshStopLossPreview(activeBinding, stopLossPriceType, stopLossOrderType)
    }

    /**
     * Loads an existing stop-loss order, or null, into the form: it shows the set group, restores
     * the stored price source, resets the PNL/ROI field to ROI, installs the label toggle and
     * writes the order's stop price. Only a stop price above zero triggers the ROI conversion and
     * a confirm button refresh.
     */
    fun setStopLossOrder(order: FutureHistoryOpenOrderItemBean?)
    {
        selectedStopLossOrder = order
        binding?.slUnsetGroup?.visibility = View.GONE
        binding?.slSetGroup?.visibility = View.VISIBLE
        val settings = priceSettings
        switchStopLossPriceType(settings.prefs.getString(settings.positionSlPriceTypeKey, "MARK_PRICE"))
        setStopLossInputType(TpslInputType.ROI)

        binding?.let {
            setupFieldLabel(it.slTriggerPriceInput) {
                switchStopLossPriceType(unitOptions.first { option -> option.first != stopLossPriceType }.first)
            }
            refreshStopLossPreview(it, stopLossPriceType, stopLossOrderType)
        }
        // Writes the stop price, or empty text when there is no order, before the positive-price
        // check.
        binding?.slTriggerPriceInput?.setTextInternal(order?.stopPrice.orEmpty(), false)
        if (order?.stopPrice.toBigDecimalOrZero() > BigDecimal.ZERO) {
            binding?.let {
                it.slTriggerPriceInput.setTextInternal(order?.stopPrice.orEmpty(), false)
                refreshStopLossPreview(it, stopLossPriceType, stopLossOrderType)
                syncConvertedInput(it.slTriggerPriceInput.text.toString(), it.slTriggerPnlInput, stopLossInputType)
            }
            refreshConfirmButton()
        }
    }

    /**
     * Rebuilds the tip under the stop-loss trigger from several parts: the typed price grouped to
     * the pair's precision ("--" when empty), the quote asset, the signed size value from
     * formatPositionAmountPrice ("--" when empty), the price source and the order type. It returns
     * without change while detached from a context.
     */
    fun refreshStopLossPreview(binding: StopOrderSettingsBinding, contractType: String, orderType: TPSLOrderType)
    {
        val input = binding.slTriggerPriceInput.text.toString()
        val context = context ?: return
        val formattedPrice = if (input.isEmpty()) "--"
            else FormatUtils.formatGroupedDigits(input, position?.exchangeInfo?.pricePrecision ?: 2, true)
        binding.slTips.setTextColor(context.getColor(color.color_t_third))

        val sizeText = formatPositionAmountPrice(getPositionSize(), input).ifEmpty { "--" }
        val fullText = FutureTextUtil.buildTpSlTriggerTips(formattedPrice, getQuoteAsset(), sizeText, contractType, orderType)
        binding.slTips.text = fullText
    }

    /**
     * Returns empty unless a position exists and both strings parse as numbers. The quantity's
     * absolute value is signed by the position direction before formatSizedPrice: with
     * positionAmount -0.5, "0.5" is multiplied by "-1" for the short.
     */
    fun formatPositionAmountPrice(quantity: String?, price: String): String
    {
        if (position == null || quantity.isNullOrEmpty() || price.isEmpty() ||
            quantity.toDoubleOrNull() == null || price.toDoubleOrNull() == null
        ) {
            return ""
        }
        val quantityValue = (quantity.toBigDecimalOrNull() ?: BigDecimal.ZERO).abs().toString()
        val positionDirection = if ((position?.positionAmount ?: 0.0) < 0.0) "-1" else "1"
        return formatSizedPrice(BigDecimalUtils.multiply(quantityValue, positionDirection), price)
    }

    /**
     * The take-profit counterpart of setStopLossInputType, except the field is cleared instead of
     * prefilled with a minus sign.
     */
    fun setTakeProfitInputType(type: TpslInputType)
    {
        takeProfitInputType = type
        val activeBinding = binding ?: return
        val field = activeBinding.tpTriggerPnlInput
        configureInputField(type, field, activeBinding.tpRoeTips, takeProfitAmountWatcher)
        field.setTextInternal("", false)
    }

    /**
     * The take-profit counterpart of setStopLossOrder; here the trigger field is written only when
     * the order's stop price is above zero, so a null order leaves the field as it was.
     */
    fun setTakeProfitOrder(order: FutureHistoryOpenOrderItemBean?)
    {
        selectedTakeProfitOrder = order
        binding?.tpUnsetGroup?.visibility = View.GONE
        binding?.tpSetGroup?.visibility = View.VISIBLE
        val settings = priceSettings
        switchTakeProfitPriceType(settings.prefs.getString(settings.positionTpPriceTypeKey, "MARK_PRICE"))
        setTakeProfitInputType(TpslInputType.ROI)

        binding?.let {
            setupFieldLabel(it.tpTriggerPriceInput) {
                switchTakeProfitPriceType(unitOptions.first { option -> option.first != takeProfitPriceType }.first)
            }
            refreshTakeProfitPreview(it, takeProfitPriceType, takeProfitOrderType)
        }
        if (order?.stopPrice.toBigDecimalOrZero() > BigDecimal.ZERO) {
            binding?.let {
                it.tpTriggerPriceInput.setTextInternal(order?.stopPrice.orEmpty(), false)
                refreshTakeProfitPreview(it, takeProfitPriceType, takeProfitOrderType)
                syncConvertedInput(it.tpTriggerPriceInput.text.toString(), it.tpTriggerPnlInput, takeProfitInputType)
            }
            refreshConfirmButton()
        }
    }

    /**
     * Builds the same tip as refreshStopLossPreview, from the take-profit trigger field into
     * tpTips.
     */
    fun refreshTakeProfitPreview(binding: StopOrderSettingsBinding, contractType: String, orderType: TPSLOrderType)
    {
        val input = binding.tpTriggerPriceInput.text.toString()
        val context = context ?: return
        val formattedPrice = if (input.isEmpty()) "--"
            else FormatUtils.formatGroupedDigits(input, position?.exchangeInfo?.pricePrecision ?: 2, true)
        binding.tpTips.setTextColor(context.getColor(color.color_t_third))

        val sizeText = formatPositionAmountPrice(getPositionSize(), input).ifEmpty { "--" }
        val fullText = FutureTextUtil.buildTpSlTriggerTips(formattedPrice, getQuoteAsset(), sizeText, contractType, orderType)
        binding.tpTips.text = fullText
    }

    /**
     * Works like switchStopLossPriceType for take profit, except the confirm button is refreshed
     * before the label and the preview.
     */
    fun switchTakeProfitPriceType(type: String)
    {
        if (takeProfitPriceType != type) {
            val settings = priceSettings
            settings.prefs.putString(settings.positionTpPriceTypeKey, type)
        }
        takeProfitPriceType = type
        val activeBinding = binding ?: return
        refreshConfirmButton()
        activeBinding.tpTriggerPriceInput.label = getString(if (type == "MARK_PRICE") string.future_trade_mark else CommonR.string.future_last)
        refreshTakeProfitPreview(activeBinding, takeProfitPriceType, takeProfitOrderType)
    }

    /**
     * Rebinds the parent dialog's buttons and the fields' editability for the current state, only
     * on the position TP/SL tab. In HasOrdersState, the four fields are locked, the label toggles
     * are removed, the labels are dimmed and the buttons read Cancel order and Edit. Otherwise the
     * fields unlock and the toggles return; Cancel shows only when an order exists, and confirm
     * then reads Save, or Confirm when there are none.
     */
    fun updateButtonsState()
    {
        if (tabViewModel.isPositionTpslTab()) {
            // The click listeners are set again on every call, replacing the earlier ones; cancel
            // always cancels the selected orders.
            parentTpslDialog?.getCancelButton()?.let { button ->
                ClickUtils.setSafeClickListener(button) {
                    cancelTpslOrders()
                }
            }
            parentTpslDialog?.getConfirmButton()?.let { button ->
                ClickUtils.setSafeClickListener(button) {
                    // While orders exist, the confirm button acts as "Edit". It switches to the
                    // editable state and redraws the buttons instead of submitting; otherwise the
                    // confirm handler reads the inputs and submits them.
                    if (state is TpslEditState.HasOrdersState) {
                        state = TpslEditState.NoOrdersState
                        updateButtonsState()
                    } else {
                        TpslConfirmHandler(this).invoke(button)
                    }
                }
            }
            if (state !is TpslEditState.HasOrdersState) {
                //noTpsl：允许编辑，可对需要更改项进行保存
                parentTpslDialog?.run {
                    getCancelButton()?.visibility = if (selectedTakeProfitOrder == null && selectedStopLossOrder == null)
                        View.GONE else View.VISIBLE
                    getCancelButton()?.text = getString(CommonR.string.cancel)
                    getConfirmButton()?.text = if (selectedTakeProfitOrder == null && selectedStopLossOrder == null)
                        getString(CommonR.string.confirm) else getString(CommonR.string.feature_hub_save)
                }

                binding?.run {
                    val amountInput = slTriggerPnlInput
                    val amountPicker = tpTriggerPnlInput
                    val priceInput = slTriggerPriceInput
                    val pricePicker = tpTriggerPriceInput
                    // setEditTextEditable locks when its second argument is true, so false here
                    // makes all four fields editable.
                    setEditTextEditable(pricePicker.editText, false)
                    setEditTextEditable(priceInput.editText, false)
                    setEditTextEditable(amountPicker.editText, false)
                    setEditTextEditable(amountInput.editText, false)
                    val labelColor = requireContext().getColor(color.color_t_primary)
                    pricePicker.setLabelColor(labelColor)
                    priceInput.setLabelColor(labelColor)
                    amountPicker.setLabelColor(labelColor)
                    amountInput.setLabelColor(labelColor)
                    setupFieldLabel(pricePicker) {
                        switchTakeProfitPriceType(unitOptions.first { it.first != takeProfitPriceType }.first)
                    }
                    setupFieldLabel(priceInput) {
                        switchStopLossPriceType(unitOptions.first { it.first != stopLossPriceType }.first)
                    }
                    setupFieldLabel(amountPicker) {
                        setTakeProfitInputType(if (takeProfitInputType == TpslInputType.PNL) TpslInputType.ROI else TpslInputType.PNL)
                    }
                    setupFieldLabel(amountInput) {
                        setStopLossInputType(if (stopLossInputType == TpslInputType.PNL) TpslInputType.ROI else TpslInputType.PNL)
                    }
                }
                // Enables confirm only when the inputs differ from the existing orders.
                refreshConfirmButton()
            } else {
                //hasTpsl：不允许编辑，操作按钮显示「撤单」「编辑」
                parentTpslDialog?.run {
                    getCancelButton()?.visibility = View.VISIBLE
                    getCancelButton()?.isEnabled = true
                    getCancelButton()?.text = getString(CommonR.string.cancel_order)
                    getConfirmButton()?.visibility = View.VISIBLE
                    getConfirmButton()?.isEnabled = true
                    getConfirmButton()?.text = getString(CommonR.string._edit)
                }

                binding?.run {
                    val amountInput = slTriggerPnlInput
                    val amountPicker = tpTriggerPnlInput
                    val priceInput = slTriggerPriceInput
                    val pricePicker = tpTriggerPriceInput
                    // true locks each field and keeps its key listener in the tag, so a later
                    // unlock can restore it.
                    setEditTextEditable(pricePicker.editText, true)
                    setEditTextEditable(priceInput.editText, true)
                    setEditTextEditable(amountPicker.editText, true)
                    setEditTextEditable(amountInput.editText, true)
                    pricePicker.onLabelClickListener = null
                    priceInput.onLabelClickListener = null
                    amountPicker.onLabelClickListener = null
                    amountInput.onLabelClickListener = null
                    val labelColor = requireContext().getColor(color.color_t_third)
                    pricePicker.setLabelColor(labelColor)
                    priceInput.setLabelColor(labelColor)
                    amountPicker.setLabelColor(labelColor)
                    amountInput.setLabelColor(labelColor)
                }
            }
        }
    }

    /**
     * Enables confirm when either side has changed. With an existing order, a different trigger
     * price or price source counts as a change; without one, a trigger above zero does. Example: a
     * take-profit order at 100 on MARK_PRICE, the field at 100 on MARK_PRICE, and stop loss 0 with
     * no order leave confirm disabled; typing 101 enables it.
     */
    fun refreshConfirmButton()
    {
        if (tabViewModel.isPositionTpslTab()) {

            // Cancel stays hidden while the position has no order to cancel.
            parentTpslDialog?.getCancelButton()?.visibility = if (selectedTakeProfitOrder == null && selectedStopLossOrder == null)
                View.GONE else View.VISIBLE

            val takeProfitInput = binding?.tpTriggerPriceInput?.text?.toString()?.trim() ?: ""
            val takeProfitValue = NumberParser.parseDouble(takeProfitInput)
            val takeProfitChanged = selectedTakeProfitOrder?.let {
                NumberParser.parseDouble(it.stopPrice) != takeProfitValue || selectedTakeProfitOrder?.workingType != takeProfitPriceType
            } ?: (takeProfitValue > 0.0)

            val stopLossInput = binding?.slTriggerPriceInput?.text?.toString()?.trim() ?: ""
            val stopLossValue = NumberParser.parseDouble(stopLossInput)
            val stopLossChanged = selectedStopLossOrder?.let {
                NumberParser.parseDouble(it.stopPrice) != stopLossValue || selectedStopLossOrder?.workingType != stopLossPriceType
            } ?: (stopLossValue > 0.0)

            parentTpslDialog?.getConfirmButton()?.isEnabled = takeProfitChanged || stopLossChanged
        }
    }

    /**
     * Converts a trigger price into the PNL or ROI field using the subclass formulas. A null or
     * unparsable price clears the target, a null result writes empty text, and the result is
     * logged only in debug builds.
     */
    fun syncConvertedInput(priceInput: String?, targetField: TextInputField, inputType: TpslInputType)
    {
        if (priceInput == null || priceInput.toBigDecimalOrNull() == null) {
            targetField.setTextInternal("", false)
            return
        }
        val result = when (inputType) {
            TpslInputType.PNL -> calcPnlFromPrice(priceInput)
            TpslInputType.ROI -> calcRoiFromPrice(priceInput)
        }
        val message = "updatePnlOrROI result = $result ${negativeInputWatcher.lastValue}"
        if (AppConfig.isDebug) {
            Log.d("OrionLog", message)
        }
        targetField.setTextInternal(result.orEmpty(), false)
    }

    /**
     * The reverse direction: turns a PNL or ROI entry into the trigger price field, with the same
     * clearing rules.
     */
    fun applyConvertedInput(input: String?, targetField: TextInputField, inputType: TpslInputType)
    {
        if (input == null || input.toBigDecimalOrNull() == null) {
            targetField.setTextInternal("", false)
            return
        }
        val result = when (inputType) {
            TpslInputType.PNL -> calcPriceFromPnl(input)
            TpslInputType.ROI -> calcPriceFromRoi(input)
        }
        targetField.setTextInternal(result.orEmpty(), false)
    }

    /**
     * Cancels the selected take-profit and stop-loss orders in one request on tpslViewModel.
     * Orders for which loadOrderStrategies yields null are dropped; when nothing is left, or no
     * order is selected, no request is launched.
     */
    fun cancelTpslOrders()
    {
        val ordersToCancel = cancelOrders
        ordersToCancel.clear()
        selectedTakeProfitOrder?.let { ordersToCancel.add(it) }
        selectedStopLossOrder?.let { ordersToCancel.add(it) }
        val viewModel = tpslViewModel
        val orderIds = ordersToCancel.map { it.orderId }
        val currentSymbol = position?.symbol.orEmpty()
        val cancelRequests = orderIds
            .mapNotNull { orderId ->
                // Each cancel answers a CancelOutcome, a failure too, as in the open TP/SL orders list.
                TpslViewModel.loadOrderStrategies(orderId, currentSymbol)
                    ?.map(TpslActionHandler(orderId, 0)::invoke)?.onErrorReturn(TpslMultiActionHandler(orderId, 0)::invoke)
            }
        if (cancelRequests.isEmpty()) return
        viewModel.launchRequest(ActionThunk(3, cancelRequests, viewModel))
    }

    /**
     * Shows the subclass confirm dialog with a bean holding the pair's title (the raw symbol when
     * the pair or context is missing), the side that reverses the position, and each side's price
     * source and price. onConfirm runs only from the dialog's confirm action, and cancel does
     * nothing; without a position, no dialog appears.
     */
    fun confirmTpsl(takeProfitPrice: String, stopLossPrice: String, onConfirm: () -> Unit)
    {
        position?.let { currentPosition ->
            val args = Bundle()
            val pair = findMarketPair(currentPosition.symbol)
            val pairTitle = pair?.let { p -> context?.let { ctx -> fullTitle(ctx, p) } } ?: currentPosition.symbol
            val reverseTradeSide = FuturesPositionTPSLConfirmBean.getReverseTradeSide(currentPosition.positionAmount)
            args.putParcelable(
                "key_futures_position_tpsl_confirm_bean",
                FuturesPositionTPSLConfirmBean(
                    pairTitle,
                    reverseTradeSide,
                    Pair(takeProfitPriceType, takeProfitPrice),
                    Pair(stopLossPriceType, stopLossPrice)
                )
            )
            showTpslConfirmDialog(
                args,
                {},
                { onConfirm() }
            )
        }
    }

    /**
     * After each take-profit trigger edit, refreshes the preview and the confirm button, and
     * converts to PNL/ROI only while the price field has focus. That focus check prevents a loop:
     * when TakeProfitRoiWatcher writes the price, the price field is not focused, so nothing is
     * written back.
     */
    class TakeProfitPriceWatcher(
        private val binding: StopOrderSettingsBinding,
        private val fragment: FuturePositionTpslFragment
    ) : TextWatcher
    {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
        {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
        {}

        override fun afterTextChanged(s: Editable?)
        {
            fragment.refreshTakeProfitPreview(binding, fragment.takeProfitPriceType, fragment.takeProfitOrderType)
            if (binding.tpTriggerPriceInput.editText.isFocused) {
                fragment.syncConvertedInput(binding.tpTriggerPriceInput.text, binding.tpTriggerPnlInput, fragment.takeProfitInputType)
            }
            fragment.refreshConfirmButton()
        }
    }

    /**
     * Converts a focused PNL/ROI entry into the trigger price; text set by code on an unfocused
     * field is ignored. The write to the price field then fires TakeProfitPriceWatcher, which
     * refreshes the preview.
     */
    class TakeProfitRoiWatcher(
        private val binding: StopOrderSettingsBinding,
        private val fragment: FuturePositionTpslFragment
    ) : TextWatcher
    {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
        {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
        {}

        override fun afterTextChanged(s: Editable?)
        {
            if (binding.tpTriggerPnlInput.editText.isFocused) {
                fragment.applyConvertedInput(binding.tpTriggerPnlInput.text, binding.tpTriggerPriceInput, fragment.takeProfitInputType)
                fragment.refreshConfirmButton()
            }
        }
    }

    /**
     * The stop-loss twin of TakeProfitPriceWatcher, with the same focus guard against writing back
     * and forth.
     */
    class StopLossPriceWatcher(
        private val binding: StopOrderSettingsBinding,
        private val fragment: FuturePositionTpslFragment
    ) : TextWatcher
    {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
        {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
        {}

        override fun afterTextChanged(s: Editable?)
        {
            fragment.refreshStopLossPreview(binding, fragment.stopLossPriceType, fragment.stopLossOrderType)
            if (binding.slTriggerPriceInput.editText.isFocused) {
                fragment.syncConvertedInput(binding.slTriggerPriceInput.text, binding.slTriggerPnlInput, fragment.stopLossInputType)
            }
            fragment.refreshConfirmButton()
        }
    }

    /**
     * The stop-loss twin of TakeProfitRoiWatcher; only edits typed into the focused PNL/ROI field
     * move the trigger price.
     */
    class StopLossRoiWatcher(
        private val binding: StopOrderSettingsBinding,
        private val fragment: FuturePositionTpslFragment
    ) : TextWatcher
    {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
        {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
        {}

        override fun afterTextChanged(s: Editable?)
        {
            if (binding.slTriggerPnlInput.editText.isFocused) {
                fragment.applyConvertedInput(binding.slTriggerPnlInput.text, binding.slTriggerPriceInput, fragment.stopLossInputType)
                fragment.refreshConfirmButton()
            }
        }
    }

    companion object
    {
        // When locked is true, keeps the key listener in the view's tag, removes it and turns off
        // the cursor, focus and long press. When false, it restores a KeyListener found in the tag
        // and turns those back on. The tag is the only place the listener survives, so any other
        // use of that tag would lose it.
        @JvmStatic
        fun setEditTextEditable(editText: EditText, locked: Boolean)
        {
            if (locked) {
                editText.keyListener?.let { editText.tag = it }
                editText.keyListener = null
                editText.isCursorVisible = false
                editText.isFocusable = false
                editText.isFocusableInTouchMode = false
                editText.isLongClickable = false
                return
            }
            (editText.tag as? KeyListener)?.let {
                editText.keyListener = it
                editText.tag = null
            }
            editText.isCursorVisible = true
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.isLongClickable = true
        }

        // Turns a field's label into a toggle: a switch icon with 4 dp padding sits after the
        // label, the label animation is off, and a tap runs onClick.
        @JvmStatic
        fun setupFieldLabel(field: TextInputField, onClick: () -> Unit)
        {
            field.animateLabelOnClick = false
            field.labelEndIconRes = drawable.icon_switch_coin
            field.labelEndIconPaddingPx = dpToPx(4)
            field.labelEndIconTintRes = color.color_t_secondary
            field.onLabelClickListener = onClick
        }

        // Sends an $AppClick event marked pending, carrying pct for ROI or usd for PNL, the module
        // and url values, and the given type.
        @JvmStatic
        fun trackInputTypeClick(type: String, inputType: TpslInputType)
        {
            val event = TrackingProvider.create(ApplicationHolder.getAppContext()).resolve("\$AppClick")
            event.addProperty("tpsl_prompt", "module")
            event.addProperty("stop_profit_loss", "\$url")
            event.addProperty(if (inputType == TpslInputType.ROI) "pct" else "usd", "\$element_id")
            event.addProperty(type, "type")
            event.pending = true
            event.send()
        }
    }
}
