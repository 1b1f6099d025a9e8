/*
 * Runs the futures order-entry form: it binds the order form layout, keeps one input panel per
 * order type and turns the user's price, amount, time-in-force, BBO and TP/SL choices into an
 * order request that goes through an interceptor chain. init must run first. It creates
 * orderDelegate and routes the view models' live data and the app's event flows to refresh methods
 * such as refreshLoginState, updateLocalCurrency and switchOrderType. onViewCreated then binds the
 * views and attaches the trade form. All form state lives in tradeState, the screen's shared panel
 * state, which other components also read and write. Balance figures are calculated off the main
 * thread and cached in lastAmount, and two ThrottleRegistry slots limit how often the form is
 * validated or recalculated.
 */
package com.landaza.futures.trade.component

import app.futures.trade.AssetIndexViewModel
import app.futures.trade.FuturesPositionViewModel
import app.futures.trade.FutureAccountViewModel
import app.futures.trade.FuturesOrderConfirmViewModel
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.coroutineScope
import app.core2.AppStyle
import app.core2.ColorStyleViewModel
import com.landaza.dexaccount.conncet.ConnectResultObserver
import com.landaza.futures.common.position.PositionRiskUtil
import tradechain.TradeChain
import tradechain.TradeInterceptor
import click.ClickBinder as ClickDebounce
import com.velnenor.android.uikit.R as UikitR
import com.velnenor.android.uikit.dialogs.BtnOrientation
import com.velnenor.android.uikit.dialogs.TIPSize
import com.velnenor.android.uikit.toast.KitToast
import com.velnenor.android.uikit.tooltip.KitToolTip
import com.velnenor.android.uikit.tooltip.KitToolTipPopupWindow
import com.landaza.base.R as BaseR
import com.landaza.base.ext.AppContextHolder as ContextHolder
import com.landaza.base.fragment.BaseFragment
import com.landaza.base.ext.resString
import com.landaza.base.ext.getFormatString
import com.landaza.base.ext.toBigDecimalOrZero
import com.landaza.base.track.JsonTracker
import com.landaza.common.R as CommonR
import com.landaza.finance.base.extensions.asyncCalExt
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.finance.trade.TimeInForceOption
import com.landaza.finance.widgets.FutureUmOrderBBOEditText
import com.landaza.finance.widgets.TextInputField
import com.landaza.finance.widgets.TwapSelectTimeView
import com.landaza.finance.widgets.dialogs.TimeInForceBottomSheetFragment
import com.landaza.finance.widgets.orderbook.bean.DepthItem
import com.landaza.futures.R as FuturesR
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.PriceType
import com.landaza.futures.common.R as FuturesCommonR
import com.landaza.futures.common.TradeTPSLInputType
import com.landaza.futures.common.bean.TimeInForceMethod
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView
import com.landaza.futures.common.trade.FuturesPlaceOrderSource
import com.landaza.futures.common.trade.FuturesPlaceOrderType
import com.landaza.futures.common.trade.PositionSide
import com.landaza.futures.common.trade.component.TradeComponent
import com.landaza.futures.common.utils.FutureMathUtils
import com.landaza.futures.common.viewmodel.IPlaceOrderStrategy
import com.landaza.futures.common.widget.TrailingStopRateView
import com.landaza.futures.features.twap.TwapViewModel
import com.landaza.futures.trade.FutureOrderDelegate
import com.landaza.futures.trade.utils.minimumOrderQty
import com.landaza.futures.trade.utils.FutureTradeOrderOptions
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel
import com.landaza.futures.trade.vu.ordertype.FutureChaseOrder
import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import com.landaza.util.ext.BigDecimalExt
import com.landaza.util.ext.toggleArrow
import com.landaza.util.flow.FlowCollectors
import app.events.ScaledOrderToastBus
import app.events4.TradeEventFlows
import com.landaza.util.model.BaseViewModel
import com.landaza.util.model.MvpView
import app.block.ContractUnitHolder
import app.block.FutureContractUnitDataBlock
import app.futures.FuturePriceConverter
import app.binding2.OrderFormFullBinding
import datablock.DataBlocks
import dimension.DimensionUtils as DensityUtils
import app.format.FormatUtils
import app.keyboard.KeyboardVisibilityDetector
import app.keyboard.KeyboardVisibilityListener
import app.keyboard.MinValueTipsPopup
import app.order2.BaseOrderHandler
import app.order2.OrderFilter
import app.order2.PerpetualTradeInterceptor
import io.sentry.android.core.b1_2
import kotlinx.coroutines.launch
import leverageevents.LeverageEventBus
import account.LoginChecks
import math.DecimalMath as DecimalMath2
import futures.order.ui.LimitOrderPanel
import futures.order.ui.MarketOrderPanel
import futures.order.ui.PostOnlyOrderPanel
import futures.order.ui.StopLimitOrderPanel
import futures.order.ui.StopMarketOrderInput
import futures.order.ui.OrderInput
import app.trade.FutureOrderViewModel
import app.trade.OrderInfo
import app.dispatch.ActionConsumer
import futures.order.ui.TrailingStopOrderInput
import futures.order.ui.TwapOrderInput
import app.kline.FuturesPlaceOrderRequest
import app.kline.FuturesPlaceOrderInterceptor
import app.ui.inflate.PanelView
import app.trade.ui3.TickPrecisionHelper
import app.futures.api3.FuturesApiHolder
import schedulers.IoScheduler as IoSchedulers
import mainthread.MainScheduler as MainSchedulers
import com.landaza.util.ScreenUtils
import app.settings2.StorageManager
import app.trade.intercept.PlaceOrderViewModel
import throttle.ThrottleRegistry
import tipdialog.TipDialog
import tracking.Analytics
import tradeevents.TradeEventBus
import app.trade.view.TradeFormView
import app.trade.instruction.TradeInstructionHost
import viewmodel.createViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.EnumMap

/**
 * A trade component that owns the order form's views and keeps them in step with tradeState, the
 * account view models and the order delegate; it also serves as the TradeInstructionHost the order
 * panels call back into.
 */
@SuppressLint("SetTextI18n")
class UmTradePlaceOrderComponent : TradeComponent(1), TradeInstructionHost {

    /**
     * Whether the alternative trade form from formLazyAlt is the attached one; init sets it from
     * hedgeMode and onHedgeModeChanged changes it.
     */
    var useAltForm = false
    /**
     * Set to true by checkMaxLeverage when tradeState has no bracket for the current symbol; it
     * returns to false only when that check goes on to show the exceeds dialog.
     */
    var bracketMissing = false
    /**
     * The form attachForm last inflated; it is null until onViewCreated attaches one, and every
     * use here is null-safe.
     */
    @JvmField var tradeForm: TradeFormView? = null
    var pendingPrice: String? = null
    var pendingQuantity: String? = null
    var pendingTriggerPrice: String? = null
    /**
     * The bound order form layout. It stays null when binding fails in onViewCreated, so each view
     * access below goes through ?. and then does nothing.
     */
    @JvmField var binding: OrderFormFullBinding? = null
    /**
     * Set once the scaled order's lowest and highest price fields have their text listeners, so
     * switchOrderType adds them only once.
     */
    var scaledFieldsHooked = false
    var pendingSide: String? = null
    /**
     * The input panel of the current order type, taken by switchOrderType from orderInputCache;
     * getOrderPrice and the order filter in placeOrder read it.
     */
    @JvmField var orderInput: OrderInput? = null
    /**
     * The minimum-quantity popup while it is shown; the keyboard listener dismisses it and clears
     * it, so the next keyboard show builds a new one.
     */
    @JvmField var minValueTips: MinValueTipsPopup? = null
    /**
     * Created in init. Reading it earlier throws UninitializedPropertyAccessException, and the
     * event observers, the order strategies and onResume all use it.
     */
    lateinit var orderDelegate: FutureOrderDelegate
    override val layoutRes: Int = FuturesR.layout.um_layout_trade_place_order

    /**
     * Each view model comes from the activity's store when the component has an activity, so the
     * fragment and sibling components on that activity share one instance; otherwise the
     * component's own store is used.
     */
    val accountViewModel: FutureAccountViewModel by createViewModel(this, FutureAccountViewModel::class) {
        (activity ?: this).viewModelStore
    }
    val assetIndexViewModel: AssetIndexViewModel by createViewModel(this, AssetIndexViewModel::class) {
        (activity ?: this).viewModelStore
    }
    val tradeViewModel: FutureTradeViewModel by createViewModel(this, FutureTradeViewModel::class) {
        (activity ?: this).viewModelStore
    }
    val twapViewModel: TwapViewModel by createViewModel(this, TwapViewModel::class) {
        (activity ?: this).viewModelStore
    }
    val orderConfirmViewModel: FuturesOrderConfirmViewModel by createViewModel(this, FuturesOrderConfirmViewModel::class) {
        (activity ?: this).viewModelStore
    }

    /**
     * The form builders are created on first access without locking (LazyThreadSafetyMode.NONE),
     * so they must be read only on the main thread; attachForm picks one of the first two.
     */
    val formLazy = lazy(LazyThreadSafetyMode.NONE, androidx.compose.foundation.i1_2(this, 27))
    val formLazyAlt = lazy(LazyThreadSafetyMode.NONE, androidx.compose.animation.core.p1_2(this, 26))
    val panelViewLazy = lazy(LazyThreadSafetyMode.NONE, androidx.compose.foundation.text.p_2(this, 16))

    // Strategy used to submit the order, chosen by whether TP/SL is attached.
    // PlaceOrderStrategyFactory kind 0 builds the map: a PlaceOrderStrategy for NORMAL and a
    // FuturePlaceOrderStrategy (TP/SL panel first) for TPSL, both on orderDelegate.
    @Suppress("UNCHECKED_CAST")
    val placeOrderStrategies: Map<IPlaceOrderStrategy.PlaceOrderType, IPlaceOrderStrategy> by lazy {
        // The lazy map is built on the first placeOrder, which comes after init has set
        // orderDelegate.
        PlaceOrderStrategyFactory(this, 0).invoke() as Map<IPlaceOrderStrategy.PlaceOrderType, IPlaceOrderStrategy>
    }
    /**
     * Starts as a default style and is replaced by each style the shared ColorStyleViewModel
     * emits; attachForm hands the latest one to a newly attached form.
     */
    @JvmField var appStyle: AppStyle? = AppStyle()

    // Holds the latest time-in-force selection for order submissions.
    var timeInForce = ""

    /** The time in force chosen before the hidden-order box was checked; unchecking it restores this one. */
    var lastTimeInForce: String? = null
    val deferredTask = DeferredTask(this, 0)
    /**
     * One input panel per order type, built on the first switch to that type and reused
     * afterwards, so a panel and its inflated stub persist across type changes.
     */
    val orderInputCache = EnumMap<FutureOrderType, OrderInput>(FutureOrderType::class.java)

    /** The trailing-stop order form, once built (f_2 kind 3 refreshes it). */
    val trailingStopController: TrailingStopOrderInput?
        get() = orderInputCache[FutureOrderType.TRAILING_STOP_MARKET] as? TrailingStopOrderInput
    @Volatile var lastAmount: BigDecimal = BigDecimal.ZERO
    @Volatile var lastInput: String = ""
    /** The book's top ask and bid TradeDepthObserver last took, so an unchanged price is not taken again. */
    @JvmField var lastBidPrice: String = ""
    @JvmField var lastAskPrice: String = ""

    // Shows the minimum quantity tips while the keyboard is up and the amount input is focused.
    val keyboardListener: KeyboardVisibilityDetector by lazy {
        // Registered on the fragment view's global layout in onResume and removed in onPause, so
        // keyboard changes are watched only while the screen is resumed.
        KeyboardVisibilityDetector(fragment, object : KeyboardVisibilityListener {
            override fun onKeyboardHidden() {
                // Clearing the reference after dismissing lets showMinQtyTipsPopup build a fresh
                // popup on the next keyboard show.
                minValueTips?.dismiss()
                minValueTips = null
            }

            override fun onKeyboardShown() {
                // Compares the window's focused view with the amount field's edit text; focus on
                // any other view returns without a popup.
                val currentFocus = activity?.window?.currentFocus
                val field = getAmountField()
                if (currentFocus != field?.editText) {
                    return
                }
                showMinQtyTipsPopup()
            }
        })
    }

    /**
     * The view models the base component is given to manage.
     */
    override val vmList: List<BaseViewModel>?
        get() = listOf(accountViewModel, tradeViewModel)

    /** The order form's state: the trade screen's panel state, which the fragment and the other components share. */
    val orderViewModel: FutureOrderViewModel
        get() = panelState as FutureOrderViewModel

    val tradeState: FutureOrderViewModel
        get() = orderViewModel

    /**
     * Runs before the view exists. It creates orderDelegate first, because the delegate's events
     * and the order strategies need it, then routes each live data and event source to the method
     * that redraws the part of the form it affects. The mark price and the asset index list are
     * each observed twice: once for display and once for state.
     */
    override fun init() {
        orderDelegate = FutureOrderDelegate(fragment!!, tradeState)
        val application = ApplicationHolder.getApplication()
        // Reuses the process-wide ColorStyleViewModel. On first use it creates one and stores it
        // in instance, so later components share it.
        val styleLiveData = ColorStyleViewModel.instance
            ?: androidx.compose.foundation.text.selection.x_2.b(application).also { ColorStyleViewModel.instance = it }
        styleLiveData.observe(this) { style ->
            appStyle = style
            tradeForm?.setOnChangeListener(style)
        }
        // hedgeMode starts false, so the regular form is used until onHedgeModeChanged switches to
        // the alternative one.
        isAltFormEnabled().let { enabled -> useAltForm = enabled }
        observeLiveData(FutureMarkPriceLiveData.get()) {
            updateLocalCurrency()
        }
        // the mark prices go to the form's reference price and its positions (those of the Trade tab's rows)
        observeLiveData(FutureMarkPriceLiveData.get()) { MarkPriceCallback(this, 3).invoke(it) }
        accountViewModel.loginStateLiveData.observe(this) {
            refreshLoginState()
        }
        accountViewModel.leverages.observe(this) {
            checkMaxLeverage()
        }
        accountViewModel.positions.observe(this) {
            // The form's checks (available balance, scaled orders) read the positions from its state.
            tradeState.items2 = it?.let { positions -> ArrayList(positions) }
            refreshLoginState()
        }
        // The form's checks read the balance list and the margin asset's balance from its state.
        accountViewModel.accountData.observe(this, ConnectResultObserver(this, 11))
        observeLiveData(AssetIndexViewModel.assetIndexList) {
            refreshLoginState()
        }
        // The asset index list the cross-margin balance reads; the first list rebuilds the form.
        observeLiveData(AssetIndexViewModel.assetIndexList) { TpSlStateUpdater(this, 0).invoke(it) }
        tradeState.refreshLiveData.observe(this) {
            refreshLoginState()
        }
        observeLiveData(tradeViewModel.clearInputEvent) {
            clearUserDisplay()
        }
        observeLiveData(tradeViewModel.clearScaledEvent) {
            clearScaledInputs()
        }
        // These delegate events exist only once orderDelegate has been created at the top of init.
        val events = orderDelegate.events()
        events.orderTypeEvent.observe(this) {
            // Reads the order type back from tradeState instead of taking the event's value, so
            // the form follows whatever type the state holds.
            switchOrderType(tradeState.orderType)
        }
        events.priceEvent.observe(this) {
            fillDefaultPrice()
        }
        events.bboEvent.observe(this) {
            updateBboEntryEnabled()
        }
        events.clearEvent.observe(this) {
            clearUserDisplay()
        }
        events.resetEvent.observe(this) {
            resetAmountInput()
        }
        events.maxPriceEvent.observe(this) {
            updateLocalCurrency()
        }
        events.reloadEvent.observe(this) {
            refreshLoginState()
        }
        tradeState.sideLiveData.observe(this) {
            updateUnitLabels()
        }
        tradeState.priceTypeLiveData.observe(this) {
            updateLocalCurrency()
        }
        tradeState.inputTypeLiveData.observe(this) {
            fillDefaultPrice()
        }
        // A new market pair changes the amount precision, the unit labels and the converted price
        // hints, so all three are redone.
        tradeState.marketPairState.observe(this) {
            updateAmountScale()
            updateUnitLabels()
            updateLocalCurrency()
        }
        // A changed time-in-force in the shared state is checked against the current order type's
        // options.
        tradeState.timeInForceLiveData.observe(this) {
            syncTimeInForce()
        }
        // The order book (same panel state) posts a tapped price to title and each depth snapshot to
        // selectedTimeframe: the form takes the tapped price and the book's top prices from them.
        observeLiveData(tradeState.title) { PlaceOrderUpdateCallback(this, 1).invoke(it) }
        observeLiveData(tradeState.selectedTimeframe) { TradeDepthObserver(this, 1).invoke(it) }
        // The page's data blocks, as its other components observe theirs when attached: the trade
        // page hands its ComponentHost, and kind 1 observes each block the host holds.
        (fragment as BaseFragment).withComponentHost { TradeDepositActionHandler(this, 1).invoke(it) }
        FuturesPositionViewModel.refreshLeverage(accountViewModel)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A failed bind is reported to JsonTracker with the binding class name and the error
        // message under a fixed key; binding is then left null, and the form does nothing instead
        // of crashing.
        val bindResult = runCatching { OrderFormFullBinding.bind(view) }
        val bindError = bindResult.exceptionOrNull()
        binding = if (bindError != null) {
            androidx.compose.animation.g0_2.m(
                OrderFormFullBinding::class.java.canonicalName, " : ", bindError.message,
                JsonTracker.instance, "key_lib_viewbinding_bind_fail"
            )
            null
        } else {
            bindResult.getOrNull()
        }
        binding?.takeProfitTip?.setIconRes(UikitR.drawable.uikit_tooltip_fallback_info)
        binding?.stopLossTip?.setIconRes(UikitR.drawable.uikit_tooltip_fallback_info)
        getAmountField()?.editText?.imeOptions = EditorInfo.IME_ACTION_DONE

        // Both TP/SL inputs restore their last input type and price type from the key-value store,
        // defaulting to Price and MARKET. A stored input type must be a TradeTPSLInputType
        // constant name, because valueOf accepts nothing else.
        getStopLossTpsl()?.let { stopLossView ->
            stopLossView.title = stopLossView.context.getString(CommonR.string.stop_loss)
            stopLossView.hint = stopLossView.context.getString(CommonR.string.future_stop_loss_abbr)
            stopLossView.stopLoss = true
            stopLossView.labelContentDescription = "stop_loss_input_type"
            stopLossView.inputType = (
                TradeTPSLInputType.valueOf(
                    StorageManager.instance.kvStore.getString("um_place_order_stop_loss_input_type", "Price")
                )
            )
            val priceType = StorageManager.instance.kvStore
                .getString("um_place_order_advance_tpsl_stop_loss_price_type_key", PriceType.MARKET.type)
            stopLossView.priceType = PriceType.fromType(priceType)
            stopLossView.fragmentManagerProvider = androidx.compose.animation.core.s1_2(this, 27)
            // Saves under the same key read above, so the chosen stop-loss input type survives the
            // next view creation.
            stopLossView.onInputTypeChange = { type: TradeTPSLInputType ->
                StorageManager.instance.kvStore.putString("um_place_order_stop_loss_input_type", type.name)
            }
            stopLossView.onPriceTypeChange = { androidx.compose.foundation.gestures.e_2(13).invoke(it) }
            // When the stop-loss input takes focus, its tooltip is moved above the input's anchor
            // by adjustTooltipMargin.
            stopLossView.focusChangeListener = { hasFocus: Boolean ->
                if (hasFocus) {
                    adjustTooltipMargin(binding?.stopLossTip, stopLossView)
                }
            }
            stopLossView.showPopUpContent = { androidx.compose.foundation.b_2(10, this, stopLossView).invoke(it) }
        }

        getTakeProfitTpsl()?.let { takeProfitView ->
            takeProfitView.title = takeProfitView.context.getString(FuturesCommonR.string.future_take_profit)
            takeProfitView.stopLoss = false
            takeProfitView.hint = takeProfitView.context.getString(CommonR.string.future_take_profit_abbr)
            takeProfitView.labelContentDescription = "take_profit_input_type"
            takeProfitView.inputType = (
                TradeTPSLInputType.valueOf(
                    StorageManager.instance.kvStore.getString("um_place_order_take_profit_input_type", "Price")
                )
            )
            val priceType = StorageManager.instance.kvStore
                .getString("um_place_order_advance_tpsl_take_profit_price_type_key", PriceType.MARKET.type)
            takeProfitView.priceType = PriceType.fromType(priceType)
            takeProfitView.fragmentManagerProvider = androidx.compose.foundation.text.r_2(this, 28)
            takeProfitView.onPriceTypeChange = { androidx.compose.foundation.gestures.k_2(12).invoke(it) }
            takeProfitView.onInputTypeChange = { androidx.compose.foundation.z1_2(13).invoke(it) }
            takeProfitView.focusChangeListener = { hasFocus: Boolean ->
                if (hasFocus) {
                    adjustTooltipMargin(binding?.takeProfitTip, takeProfitView)
                }
            }
            takeProfitView.showPopUpContent = { androidx.compose.foundation.n0_2(14, this, takeProfitView).invoke(it) }
        }

        binding?.availableAssetText?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, BaseR.drawable.icon_circle_plus, 0)

        // The trigger field starts on the latest price. Its label shows the second option, and the
        // global trigger timing is reset to Latest each time the view is created, whatever was
        // chosen before.
        val latestTiming = FutureTradeOrderOptions.PriceTriggerTiming.Latest
        val timingOptions = listOf(
            Pair(FutureTradeOrderOptions.PriceTriggerTiming.Mark, resString(FuturesCommonR.string.future_trade_mark)),
            Pair(latestTiming, resString(CommonR.string.future_last))
        )
        getTriggerField()?.label = timingOptions[1].second
        FutureTradeOrderOptions.priceTriggerTiming = latestTiming
        getTriggerField()?.labelEndIconRes = BaseR.drawable.icon_switch_coin
        getTriggerField()?.labelEndIconPaddingPx = DensityUtils.dpToPx(4)
        getTriggerField()?.labelEndIconTintRes = UikitR.color.color_t_primary
        getTriggerField()?.animateLabelOnClick = false
        getTriggerField()?.onLabelClickListener = (
            { androidx.compose.foundation.text.contextmenu.internal.f_2(3, this, timingOptions).invoke() }
        )

        // The panel view is inflated into the fragment's root before attachForm attaches the trade
        // form to it.
        fragment?.layoutInflater?.let { inflater ->
            (panelViewLazy.value as PanelView).inflateView(inflater, view as ViewGroup)
        }

        // Tapping the available amount asks for a form validation, throttled by
        // requestFormRefresh.
        binding?.availableAssetText?.let { maxAmountText ->
            ClickDebounce.setOnClick(maxAmountText) { requestFormRefresh() }
        }
        // Trigger, price and BBO edits refresh the converted local-currency hints; amount edits go
        // to the throttled cost recalculation.
        getTriggerField()?.editText?.doAfterTextChanged { updateLocalCurrency() }
        getPriceField()?.editText?.doAfterTextChanged { updateLocalCurrency() }
        getBboField()?.getEditText()?.doAfterTextChanged { updateLocalCurrency() }
        getAmountField()?.editText?.doAfterTextChanged { requestFormRecalculate() }
        getAmountField()?.editText?.onFocusChangeListener = com.google.android.material.datepicker.f_2(this, 2)

        initRxEvent()

        updateInputHints()
        // useAltForm was set in init, so the form that matches the position mode is attached.
        attachForm(useAltForm)
        binding?.tifLayout?.setOnClickListener {
            showTimeInForceSheet(binding?.tifTriangle)
        }
        binding?.tifTipsButton?.setOnClickListener(com.google.android.material.datepicker.s_2(this, 10))
        // Checking the box saves the current choice and switches to HIDDEN. Unchecking restores
        // the saved choice, or GTC if none was saved. For example, with IOC saved under LIMIT,
        // unchecking restores IOC; under TWAP the options are empty, so syncTimeInForce leaves "".
        binding?.hiddenOrderCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                lastTimeInForce = timeInForce
                timeInForce = TimeInForceMethod.HIDDEN.value
            } else {
                timeInForce = lastTimeInForce ?: TimeInForceMethod.GTC.value
                // The restored choice is checked against the current order type's options.
                syncTimeInForce()
            }
            updateTimeInForceVisibility()
        }
        updateInputHints()
        // Only without BBO pricing does the price get a default taken from the last price.
        if (!tradeState.bboEnabled) {
            fillDefaultPrice()
        }

        // The BBO type picker's two callback values go straight to the handler built here.
        getBboField()?.onClickBBOTypeCallBack = { a, b -> androidx.compose.foundation.layout.d_2(this, 4).invoke(a, b) }
        // A tap on the disabled BBO entry runs the action first and only then rechecks whether the
        // entry should be enabled.
        getBboField()?.onBBODisabledClick = {
            TradeActionCallback(this, 0).invoke()
            updateBboEntryEnabled()
        }

        binding?.priceInput?.labelDescription = "Unit"
        binding?.stopLimitInput?.labelDescription = "Price_Type"
        binding?.amountInput?.labelDescription = "USDT_BaseAsset"
    }

    /**
     * Subscribes to order results and app-wide flows for the current lifecycle owner; without an
     * owner nothing is subscribed. Each collector runs in the owner's lifecycle coroutine scope,
     * which is cancelled when that lifecycle is destroyed, so no collector outlives the view.
     */
    private fun initRxEvent() {
        lifecycleOwner()?.let { owner ->
            // An order placed here reports on the order delegate's view model; kind 0 shows it.
            orderDelegate.viewModel.placeOrderResult.observe(owner) { result ->
                PlaceOrderUpdateCallback(this, 0).invoke(result)
            }
            // an order with its TP/SL reports as a strategy (TradeOrderCallback's strategy branch); a refused order's error
            // goes to the form's error handler (ActionConsumer kind 4) with the order's figures
            orderDelegate.viewModel.strategyOrderResult.observe(owner) { it?.let { TradeOrderCallback(this, 3).invoke(it) } }
            orderDelegate.viewModel.errorResult.observe(owner) { error ->
                error?.let { ActionConsumer(this, 4).onChanged(Pair(it, OrderInfo(orderRequest.priceInput, orderRequest.quantityInput, null))) }
            }
        }
        lifecycleOwner()?.let { owner ->
            owner.lifecycle.coroutineScope.launch {
                // Each leverage update re-runs the maximum-leverage check, which may show the
                // exceeds dialog.
                accountViewModel.leverageUpdatedFlow.collect {
                    checkMaxLeverage()
                }
            }
        }
        lifecycleOwner()?.let { owner ->
            val scope = owner.lifecycle.coroutineScope
            FlowCollectors.collect(TradeEventBus.refreshFlow, scope, "UmTradePlaceOrderComponent") {
                refreshLoginState()
            }
        }
        FuturesPositionViewModel.refreshLeverage(accountViewModel)
        lifecycleOwner()?.let { owner ->
            val scope = owner.lifecycle.coroutineScope
            // A leverage change clears the user's inputs, so no amount or maximum entered under
            // the old leverage stays on screen.
            FlowCollectors.collect(LeverageEventBus.changedFlow, scope, "UmTradePlaceOrderComponent") {
                clearUserDisplay()
            }
            // Scaled orders report their outcome as a toast; a changed margin type refreshes the positions.
            FlowCollectors.collect(ScaledOrderToastBus.toastEvents, scope, "UmTradePlaceOrderComponent") { ScaledOrderToastHandler(this).onToast(it) }
            FlowCollectors.collect(TradeEventFlows.tradeEvents, scope, "UmTradePlaceOrderComponent") { FutureNameWatcher(this).onName(it) }
            scope.launch { LoadingFlagWatcher(this@UmTradePlaceOrderComponent).run() }
            scope.launch { LoginStateWatcher(this@UmTradePlaceOrderComponent).run() }
        }
    }

    override fun onDestroyView() {}

    /**
     * Lifts the tooltip above the TP/SL input by setting its bottom margin to the anchor's height
     * plus 2dp. For example, an anchor 120px high at density 3 gives an offset of 6 and a margin
     * of 126. It does nothing when either view is null, the anchor is missing, the anchor is not
     * laid out yet (height 0) or the params are not margin params.
     */
    fun adjustTooltipMargin(tip: KitToolTip?, view: FutureTradeTPSLView?) {
        if (tip != null && view != null) {
            val inputAnchor = view.inputAnchor ?: return
            val height = inputAnchor.height
            if (height > 0) {
                val offset = (2 * requireContext().resources.displayMetrics.density).toInt()
                val params = tip.layoutParams as? ViewGroup.MarginLayoutParams
                if (params != null) {
                    params.bottomMargin = height + offset
                    tip.layoutParams = params
                }
            }
        }
    }

    /**
     * The counterpart of onResume's registration, so the keyboard listener does not stay attached
     * while the screen is paused.
     */
    override fun onPause() {
        fragment?.view?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
    }

    /**
     * Logged out: clears the trigger, trailing, scaled and amount inputs, zeroes the cached
     * maximum and resets the form. Logged in: reloads the account panel, the leverage and the TWAP
     * orders. The keyboard is hidden in both cases.
     */
    fun refreshLoginState() {
        if (!LoginChecks.isLoggedIn(StorageManager.instance)) {
            if (AppConfig.debugEnabled) {
                Log.i("UmTradePlaceOrderComponent", "logoutUserDisplay")
            }
            getTriggerField()?.setTextInternal("", false)
            getTrailingView()?.clearInput()
            clearScaledInputs()
            resetAmountInput()
            resetMaxAmount()
            // submit is called before reset, the same order clearUserDisplay uses.
            tradeForm?.submit()
            tradeForm?.reset()
        } else {
            accountViewModel.reloadPanel()
            FuturesPositionViewModel.refreshLeverage(accountViewModel)
            twapViewModel.loadOrders()
        }
        tradeForm?.hideKeyboard()
    }

    /**
     * Resumes the form, refreshes it for the current login, registers the order-confirm loader on
     * the delegate's shared view model, and finally adds the keyboard listener that onPause
     * removes.
     */
    override fun onResume() {
        tradeForm?.onResume()
        refreshLoginState()
        val confirmViewModel = orderDelegate.sharedViewModelLazy.value
        confirmViewModel.addLazyDisposable(androidx.compose.foundation.text.OrderConfirmationLoader(confirmViewModel, false))
        fragment?.view?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardListener)
    }

    /**
     * Picks the amount field's decimal scale. Quote-asset units use the pair's price precision;
     * coin units and all TWAP orders use the quantity precision for the order type. TWAP amounts
     * are always in base units, matching updateUnitLabels and quantityToQuote.
     */
    fun updateAmountScale() {
        val field = getAmountField() ?: return
        val state = tradeState
        val marketPair = state.marketPair
        val orderType = state.orderType
        // The unit data block is looked up once and cached in ContractUnitHolder; quantityToQuote
        // does the same lookup.
        if (ContractUnitHolder.unitTypeBlock == null) {
            ContractUnitHolder.unitTypeBlock = DataBlocks.get(FutureContractUnitDataBlock::class.java)
        }
        val block = ContractUnitHolder.unitTypeBlock
        field.scale = (
            if (block?.value == FutureContractUnitType.QUOTE_ASSET && !orderType.isTWAP())
                TickPrecisionHelper.getPricePrecision(marketPair) else
                TickPrecisionHelper.getQtyPrecision(marketPair, orderType)
        )
    }

    /**
     * The amount hint is always set. Price and trigger hints are set only for the types listed, so
     * the other types keep the hints they already have.
     */
    fun updateInputHints() {
        getAmountField()?.setHint(requireContext().getString(CommonR.string.ms_label_amount))
        when (tradeState.orderType) {
            FutureOrderType.LIMIT, FutureOrderType.LIMIT_POST_ONLY -> {
                getPriceField()?.setHint(requireContext().getString(CommonR.string.ms_price))
            }

            FutureOrderType.STOP_LIMIT -> {
                getTriggerField()?.setHint(requireContext().getString(CommonR.string._trigger_price))
                getBboField()?.setInputHint(requireContext().getString(CommonR.string._order_price))
            }

            FutureOrderType.STOP_MARKET -> {
                getTriggerField()?.setHint(requireContext().getString(CommonR.string.stop_price))
            }

            FutureOrderType.TRAILING_STOP_MARKET -> {
                getTriggerField()?.setHint(requireContext().getString(FuturesCommonR.string.future_activation_price))
            }

            else -> {}
        }
    }

    /**
     * The hidden-order option is shown only for LIMIT, TWAP, SCALED_ORDER and CHASE_ORDER. For
     * those, a ticked box puts HIDDEN back, even when syncTimeInForce has just replaced it with
     * the first listed option. For every other type the group is hidden and the time-in-force
     * arrow and text return to their default look.
     */
    fun updateTimeInForceVisibility() {
        val orderType = tradeState.orderType
        if (orderType != FutureOrderType.LIMIT && orderType != FutureOrderType.TWAP &&
            orderType != FutureOrderType.SCALED_ORDER && orderType != FutureOrderType.CHASE_ORDER
        ) {
            binding?.hiddenOrderGroup?.visibility = View.GONE
            binding?.tifTriangle?.setImageDrawable(requireContext().getDrawable(BaseR.drawable.icon_cross_down_arrow))
            binding?.tifText?.setTextColor(requireContext().getColor(UikitR.color.color_t_primary))
        } else {
            binding?.hiddenOrderGroup?.visibility = View.VISIBLE
            if (binding?.hiddenOrderCheckbox?.isChecked == true) {
                timeInForce = TimeInForceMethod.HIDDEN.value
            }
        }
    }

    /**
     * An informational dialog: both buttons only dismiss it, and the close action is handled by
     * its own listener.
     */
    fun showTimeInForceTipDialog() {
        val dialog = TipDialog(
            requireContext(),
            requireContext().getString(CommonR.string.future_tif_tip_dialog_content),
            -1,
            TIPSize.MEDIUM
        )
        dialog.setTitleText(dialog.context.getString(CommonR.string.future_tif_tip_dialog_title))
        dialog.setBtnOrientation(BtnOrientation.VERTICAL)
        dialog.setLeftBtnVisible(true)
        dialog.setRightBtnVisible(true)
        dialog.setCloseListener({ androidx.compose.foundation.text.contextmenu.internal.e_2(dialog, 29).invoke() })
        dialog.setBtnOnClickListener(object : TipDialog.ButtonListener {
            override fun onLeftClick() {
                dialog.dismiss()
            }

            override fun onRightClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /** Points the user at the unticked confirm checkbox with a tip, anchored at [anchor], carrying the checkbox's text. */
    fun showConfirmTip(anchor: View?) {
        anchor ?: return
        KitToolTipPopupWindow(requireContext(), binding?.confirmCheckBox?.text).showAnchored(anchor)
    }

    /**
     * Shows at most one popup at a time. It is placed 40dp above the bottom of the window's
     * visible frame, so with a bottom of 1500px at density 3 it appears at y 1380. It returns
     * early when the fragment or its view is gone.
     */
    fun showMinQtyTipsPopup() {
        val host = fragment ?: return
        val anchor = host.view ?: return
        val popup = minValueTips
        if (popup == null || !popup.isShowing) {
            val tipsPopup = MinValueTipsPopup(
                requireContext(),
                host,
                getMinQtyTips(),
                { androidx.compose.foundation.text.o0_2(7, this, anchor).invoke() }
            )
            val visibleRect = Rect()
            anchor.getWindowVisibleDisplayFrame(visibleRect)
            tipsPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, visibleRect.bottom - ScreenUtils.dpToPx(40))
            minValueTips = tipsPopup
        }
    }

    /**
     * Non-limit types always allow the BBO entry; limit types disable it while the strategy
     * (TP/SL) checkbox is ticked.
     */
    fun updateBboEntryEnabled() {
        if (!tradeState.orderType.isLimit()) {
            getBboField()?.setBBOEntryEnabled(true)
        } else {
            val isChecked = binding?.strategyOrderCheckbox?.isChecked == true
            getBboField()?.setBBOEntryEnabled(!isChecked)
        }
    }

    /**
     * Converts an amount in quote asset into a quantity at the current order price.
     */
    fun quoteToQuantity(amount: String): String {
        // Divides the amount by the order price with RoundingMode.DOWN, then truncates to the
        // quantity precision. For example, 100 at price 25000 gives 0.004, and with precision 3
        // the result is "0.004". Any exception is logged in debug builds and yields "0".
        val price = getOrderPrice()
        val scale = tradeState.quantityPrecision()
        return try {
            val quantity = BigDecimalExt.divideOrZero(amount.toBigDecimalOrZero(), price.toBigDecimalOrZero(), RoundingMode.DOWN)
            FormatUtils.truncateToScale(scale, quantity.toPlainString())
        } catch (e: Exception) {
            val tag = FutureMathUtils::class.java.simpleName
            val message = e.toString()
            if (AppConfig.debugEnabled) {
                b1_2.c(tag, message)
            }
            "0"
        }
    }

    /**
     * Does nothing when the order type has no time-in-force options. Otherwise it normalises the
     * current choice to a listed option, passes the options and that choice to the bottom sheet as
     * arguments, and flips the arrow back when the sheet is dismissed.
     */
    fun showTimeInForceSheet(currencyIcon: ImageView?) {
        val availableOptions = timeInForceOptions()
        if (availableOptions.isEmpty()) return

        currencyIcon?.toggleArrow()
        val selectedOption = availableOptions.firstOrNull { it.type == timeInForce }
            ?: availableOptions.first()
        timeInForce = selectedOption.type
        binding?.tifText?.text = selectedOption.type
        binding?.hiddenTifText?.text = selectedOption.type

        val selectedType = timeInForce
        val bottomSheetFragment = TimeInForceBottomSheetFragment(
            { androidx.compose.foundation.text.b4_2(8, this, availableOptions).invoke(it) }
        )
        val arguments = Bundle()
        arguments.putParcelableArrayList("arg_options", ArrayList(availableOptions))
        arguments.putString("arg_selected_type", selectedType)
        bottomSheetFragment.arguments = arguments
        bottomSheetFragment.dismissCallback = {
            currencyIcon?.toggleArrow()
        }
        // The sheet is shown only when a fragment manager is available.
        fragmentManager()?.let {
            bottomSheetFragment.showDialog(it, "UmTradePlaceOrderComponent")
        }
    }

    /**
     * Switches the form to an order type. It first checks the time-in-force and hides the chase
     * rows, then finds or builds the type's panel, refreshes its layout and makes it current.
     * After that it resets the amount, redoes the scale, labels and converted prices, and updates
     * the BBO entry. syncTimeInForce runs before updateTimeInForceVisibility, so a ticked hidden
     * box puts HIDDEN back after the option check.
     */
    fun switchOrderType(type: FutureOrderType) {
        tradeState.orderType = type
        syncTimeInForce()
        rootView?.findViewById<View>(FuturesR.id.chaseBboPriceRow)?.visibility = View.GONE
        rootView?.findViewById<View>(FuturesR.id.chaseOrderView)?.visibility = View.GONE
        var currentInput = orderInputCache[type]
        if (currentInput == null) {
            val root = rootView
            currentInput = if (root != null) {
                // Scaled, trailing-stop and TWAP panels live in ViewStubs that are inflated before
                // the panel is built, so the panel can find its views. The cache keeps this to one
                // inflation per type.
                val stubId = when (type) {
                    FutureOrderType.SCALED_ORDER -> FuturesR.id.scaledOrderInputsLayout
                    FutureOrderType.TRAILING_STOP_MARKET -> FuturesR.id.trailStopRateView
                    FutureOrderType.TWAP -> FuturesR.id.twapSelectTimeView
                    else -> null
                }
                if (stubId != null) {
                    (root.findViewById<View>(stubId) as? ViewStub)?.inflate()
                }
                val createdInput: OrderInput? = when (type) {
                    FutureOrderType.LIMIT -> LimitOrderPanel(root, tradeState, this)
                    FutureOrderType.SCALED_ORDER -> FutureScaledOrder(root, tradeState, this)
                    FutureOrderType.STOP_LIMIT -> StopLimitOrderPanel(root, tradeState, this)
                    FutureOrderType.LIMIT_POST_ONLY -> PostOnlyOrderPanel(root, tradeState, this)
                    FutureOrderType.MARKET -> MarketOrderPanel(root, tradeState, this)
                    FutureOrderType.STOP_MARKET -> StopMarketOrderInput(root, tradeState, this)
                    FutureOrderType.TRAILING_STOP_MARKET -> TrailingStopOrderInput(root, tradeState, this)
                    FutureOrderType.TWAP -> TwapOrderInput(root, tradeState, this)
                    FutureOrderType.CHASE_ORDER -> FutureChaseOrder(root, tradeState, this)
                    // DEFAULT has no panel: nothing is cached, and orderInput becomes null.
                    // Without a root view, no panel is built or cached either, so a later switch
                    // tries again.
                    FutureOrderType.DEFAULT -> null
                }
                if (createdInput != null) {
                    orderInputCache[type] = createdInput
                }
                createdInput
            } else {
                null
            }
        }
        currentInput?.updateLayout()
        orderInput = currentInput
        tradeForm?.setOrderType(type)
        updateAmountScale()
        resetAmountInput()
        requestFormRecalculate()
        updateTimeInForceVisibility()
        // TWAP replaces the amount label's unit switch with a minimize label and removes the label
        // click. Other types restore the switch icon and click handler and drop any added label.
        if (tradeState.orderType == FutureOrderType.TWAP) {
            getAmountField()?.let { field ->
                val minTitle = resString(CommonR.string._minimize)
                field.addLabel(
                    field.context.getColor(UikitR.color.color_t_link), minTitle,
                    androidx.compose.foundation.text.contextmenu.internal.d_2(6, this, field)
                )
            }
            getAmountField()?.onLabelClickListener = null
        } else {
            getAmountField()?.labelEndIconRes = BaseR.drawable.icon_switch_coin
            getAmountField()?.labelEndIconPaddingPx = DensityUtils.dpToPx(4)
            getAmountField()?.labelEndIconTintRes = UikitR.color.color_t_primary
            getAmountField()?.animateLabelOnClick = false
            getAmountField()?.onLabelClickListener = (
                { androidx.compose.foundation.text.contextmenu.internal.e_2(this, 28).invoke() }
            )
            getAmountField()?.removeLabel()
        }

        updateUnitLabels()

        // The scaled price fields exist only after the scaled stub is inflated, so their listeners
        // are hooked on the first switch that finds both fields.
        if (!scaledFieldsHooked) {
            val lowField = getLowestPriceField()
            if (lowField != null) {
                val highField = getHighestPriceField()
                if (highField != null) {
                    lowField.editText.doAfterTextChanged { updateLocalCurrency() }
                    highField.editText.doAfterTextChanged { updateLocalCurrency() }
                    scaledFieldsHooked = true
                }
            }
        }

        updateLocalCurrency()
        updateBboEntryEnabled()
    }

    /**
     * Attaches the chosen form only when it differs from the current one. Without an inflater or a
     * ViewGroup root it returns and leaves tradeForm unchanged. Otherwise it inflates the new
     * form, styles it, and resets the panel view before attaching it to the new form.
     */
    fun attachForm(useAlt: Boolean) {
        val newForm = if (useAlt) {
            formLazyAlt.value as TradeFormView?
        } else {
            formLazy.value as TradeFormView?
        }
        if (newForm != null && newForm != tradeForm) {
            val inflater = fragment?.layoutInflater ?: return
            val parent = rootView as? ViewGroup ?: return
            tradeForm = newForm
            newForm.inflateView(inflater, parent)
            newForm.setOnChangeListener(appStyle)
            (panelViewLazy.value as PanelView).reset()
            (panelViewLazy.value as PanelView).attach(newForm)
        }
    }

    /**
     * Fills a default price from the last price, formatted, or empty when there is none. A pure
     * limit order with an empty BBO field gets it in the BBO field. Otherwise only a STOP_LIMIT
     * order whose price field returns null text gets it, in the price field.
     */
    fun fillDefaultPrice() {
        val bboText = getBboField()?.getText()
        var price = ""
        if (!bboText.isNullOrEmpty() || !tradeState.orderType.isPureLimit()) {
            val priceText = getPriceField()?.getText()
            if (priceText == null && tradeState.orderType == FutureOrderType.STOP_LIMIT) {
                if (tradeState.lastPrice.isNotEmpty()) {
                    price = FormatUtils.formatWithScaleOrDefault(tradeState.lastPrice, "")
                }
                getPriceField()?.setTextInternal(price, false)
            }
        } else {
            if (tradeState.lastPrice.isNotEmpty()) {
                price = FormatUtils.formatWithScaleOrDefault(tradeState.lastPrice, "")
            }
            getBboField()?.setTextInternal(price)
        }
    }

    /**
     * Compares the user's leverage for the symbol with the symbol's cap, the last risk bracket's
     * maxOpenPosLeverage (100 when there are no brackets). The leverage is 1 when the leverage
     * list is empty or has no entry for the symbol. For example, 75x against a cap of 50 shows a
     * non-cancelable dialog whose confirm button sets the leverage to 50. With no bracket for the
     * symbol it only sets bracketMissing and returns.
     */
    fun checkMaxLeverage() {
        val symbolName = getSymbol()
        val rootBracket = tradeState.brackets?.firstOrNull {
            it.symbol == symbolName
        }
        if (rootBracket == null) {
            bracketMissing = true
            return
        }
        val leverages = accountViewModel.leverages
        val currentLeverages = leverages.value
        val rawLeverage = if (currentLeverages != null && currentLeverages.isNotEmpty()) {
            leverages.value?.firstOrNull { it.symbol == symbolName }?.leverage ?: 1
        } else {
            1
        }

        val maxSymbolLeverage = rootBracket.riskBrackets.lastOrNull()?.maxOpenPosLeverage?.toInt() ?: 100
        val maxSymbol = rootBracket.symbol
        val message = "symbol: $maxSymbol maxLevel: ${rootBracket.getMaxLevel()} currentLevel: $rawLeverage"
        if (AppConfig.debugEnabled) {
            Log.d("UmTradePlaceOrderComponent", message)
        }

        if (rawLeverage > maxSymbolLeverage) {
            bracketMissing = false
            val exceedsDialog = TipDialog(
                requireContext(),
                requireContext().getString(CommonR.string.future_exceeds_maximum_leverage_tip, maxSymbolLeverage),
                BaseR.drawable.icon_illustration_notice,
                TIPSize.CUSTOMIZATION
            )
            exceedsDialog.setBtnOrientation(BtnOrientation.VERTICAL)
            exceedsDialog.contentMarginBottom = 94
            exceedsDialog.setLeftBtnVisible(true)
            exceedsDialog.setCancelable(false)
            exceedsDialog.confirmButton?.text =
                exceedsDialog.context.getString(CommonR.string.future_adjust_to_leverage, maxSymbolLeverage)
            exceedsDialog.setBtnOnClickListener(object : TipDialog.ButtonListener {
                // The left (confirm) button applies the capped leverage through the account view
                // model before closing; the right button only closes.
                override fun onLeftClick() {
                    accountViewModel.changeLeverage(symbolName, maxSymbolLeverage)
                    exceedsDialog.dismiss()
                }

                override fun onRightClick() {
                    exceedsDialog.dismiss()
                }
            })
            exceedsDialog.show()
        }
    }

    /**
     * Refreshes the approximate local-currency text under each price input. Only visible fields
     * count; the BBO field takes precedence over the plain price field. A view whose price cannot
     * be converted is hidden.
     */
    fun updateLocalCurrency() {
        val quoteAsset = FuturePriceConverter.currencyOf(tradeState.marketPair)
        val triggerCurrencyView = binding?.stopPriceCurrencyText
        val triggerText = getTriggerField()
            ?.takeIf { it.visibility == View.VISIBLE }
            ?.getText()
        updatePriceCurrency(triggerCurrencyView, triggerText, quoteAsset)

        val priceText = if (getBboField()?.visibility == View.VISIBLE) {
            getBboField()?.getText()
        } else if (getPriceField()?.visibility == View.VISIBLE) {
            getPriceField()?.getText()
        } else {
            null
        }
        updatePriceCurrency(binding?.priceCurrencyText, priceText, quoteAsset)

        val lowestPriceView = binding?.root?.findViewById<TextView>(FuturesR.id.tvScaledLowestPriceLocalCurrency)
        updatePriceCurrency(lowestPriceView, getLowestPriceField()?.takeIf { it.visibility == View.VISIBLE }?.getText(), quoteAsset)

        val highestPriceView = binding?.root?.findViewById<TextView>(FuturesR.id.tvScaledHighestPriceLocalCurrency)
        updatePriceCurrency(highestPriceView, getHighestPriceField()?.takeIf { it.visibility == View.VISIBLE }?.getText(), quoteAsset)
    }

    /** Runs before a confirmed leverage change is sent: the keyboard goes away, as after an order. */
    fun prepareOrder() {
        tradeForm?.hideKeyboard()
    }

    /**
     * Moves the slider back to 0 and empties the amount field, clearing focus first, which also
     * stops the minimum-quantity tips tied to that focus.
     */
    fun resetAmountInput() {
        binding?.amountSlider?.setProgress(0F)
        getAmountField()?.run {
            clearFocus()
            setTextInternal("", false)
        }
    }

    /**
     * Clears the cached balance figures, zeroes the shared maximum quantity and shows the
     * placeholder in place of the available amount.
     */
    fun resetMaxAmount() {
        lastAmount = BigDecimal.ZERO
        lastInput = ""
        tradeState.maxQuantity.value = BigDecimal.ZERO
        binding?.availableAssetText?.text = requireContext().getString(CommonR.string.placeholder)
    }

    /**
     * Looks up the risk tier for the current leverage and symbol and stores its riskValue in
     * tradeState.fee, parsed from its string form into a BigDecimal.
     */
    fun updateMaxNotional() {
        val leverage = tradeState.leverage
        val bracketInfo = PositionRiskUtil.riskTiers.getRiskByLeverage(leverage, getSymbol())
        tradeState.fee = BigDecimal(bracketInfo.riskValue.toString())
    }

    fun clearScaledInputs() {
        getLowestPriceField()?.setTextInternal("", false)
        getHighestPriceField()?.setTextInternal("", false)
        binding?.root?.findViewById<TextInputField>(FuturesR.id.scaledOrderCount)?.setTextInternal("", false)
    }

    /**
     * Switches the unit data block and redoes the amount scale in the switch's callback.
     */
    fun switchContractUnit(contractUnit: FutureContractUnitType) {
        DataBlocks.get(FutureContractUnitDataBlock::class.java)?.switchUnit(contractUnit) {
            updateAmountScale()
        }
    }

    /**
     * Clears every user input, including the price and both TP/SL amounts, which the logged-out
     * path of refreshLoginState leaves alone, then zeroes the maximum and resets the form.
     */
    fun clearUserDisplay() {
        if (AppConfig.debugEnabled) {
            Log.i("UmTradePlaceOrderComponent", "clearUserDisplay")
        }
        getTriggerField()?.setTextInternal("", false)
        getTrailingView()?.clearInput()
        getPriceField()?.setTextInternal("", false)
        clearScaledInputs()
        getStopLossTpsl()?.binding?.amountInput?.setTextInternal("", false)
        getTakeProfitTpsl()?.binding?.amountInput?.setTextInternal("", false)
        resetAmountInput()
        resetMaxAmount()
        tradeForm?.submit()
        tradeForm?.reset()
    }

    /**
     * Brings the unit data block in line with ContractUnitHolder.isQuoteAsset(), switching only
     * when it differs. Then it labels the amount with the quote asset, or with the base asset for
     * coin units and for every TWAP order, and the price with the quote asset.
     */
    fun updateUnitLabels() {
        val isQuoteAsset = ContractUnitHolder.isQuoteAsset()
        if (isQuoteAsset) {
            if (ContractUnitHolder.getUnitType() != FutureContractUnitType.QUOTE_ASSET) {
                switchContractUnit(FutureContractUnitType.QUOTE_ASSET)
            }
        } else {
            if (ContractUnitHolder.getUnitType() != FutureContractUnitType.COIN) {
                switchContractUnit(FutureContractUnitType.COIN)
            }
        }

        val amountLabel = if (isQuoteAsset && !tradeState.orderType.isTWAP()) tradeState.quoteAsset else tradeState.baseAsset
        getAmountField()?.label = amountLabel
        getPriceField()?.label = tradeState.quoteAsset
    }

    /** The margin asset's available balance (0 until the account block delivers it); the liquidation estimate needs a nonzero one. */
    val balance: Double
        get() = tradeState.balance?.availableBalance ?: 0.0

    /** A new position side (open or close) changes the maximum quantity: recalculated, then the panel redrawn. */
    fun onPositionSideChanged() = calculate { refreshPanels() }

    /** The available balance AvailableBalanceCalculation last cached, which the available text shows (t_2 kind 6). */
    val availableBalance: BigDecimal
        get() = lastAmount

    /**
     * Recomputes the available balance off the main thread (AvailableBalanceCalculation: it caches the result and
     * refreshes the panels, or runs [onUnchanged] when the result is the same), then shows it on the main thread.
     */
    fun calculate(onUnchanged: (() -> Any?)?) {
        // Without a balance in the state nothing is calculated, and onUnchanged never runs.
        val state = tradeState
        val currentBalance = state.balance ?: return
        asyncCalExt(this, AvailableBalanceCalculation(this, state, state.balanceList.orEmpty(), currentBalance, onUnchanged),
            { androidx.compose.foundation.text.t_2(6, this, state).invoke() })
    }

    /**
     * Needs both a balance and positions in the state, or nothing runs. The callback runs right
     * after calculateMaxQuantity in the same block, before the step that shows the result.
     */
    fun calculateAvailable(callback: () -> Unit) {
        val state = tradeState
        val currentBalance = state.balance ?: return
        val positions = state.positions ?: return
        asyncCalExt(
            this,
            {
                orderDelegate.calculateMaxQuantity(state, positions, currentBalance)
                callback()
            },
            { androidx.compose.foundation.text.t_2(6, this, state).invoke() }
        )
    }

    /**
     * Keeps the current time-in-force if the order type lists it, otherwise takes the first
     * option; a type without options gets "". For example, HIDDEN under LIMIT becomes GTC, because
     * only GTC and IOC are listed. Both labels show the result.
     */
    fun syncTimeInForce() {
        val availableTimeInForce = timeInForceOptions()
        if (availableTimeInForce.isEmpty()) {
            timeInForce = ""
            return
        }
        val selectedOption = availableTimeInForce.firstOrNull { it.type == timeInForce }
            ?: availableTimeInForce.first()
        timeInForce = selectedOption.type
        binding?.tifText?.text = selectedOption.type
        binding?.hiddenTifText?.text = selectedOption.type
    }

    /**
     * Throttles form validation through the shared ThrottleRegistry map under its own key,
     * separate from requestFormRecalculate's key, so one throttle does not block the other.
     */
    fun requestFormRefresh() {
        val key = 1002
        val interval = ThrottleRegistry.INTERVAL
        val lastTimes = ThrottleRegistry.instance.lastTimes
        val lastTime = lastTimes[key] ?: 0L
        val now = System.currentTimeMillis()
        // A missing entry counts as 0, so the first call always passes. With an interval of 500ms,
        // calls at 1000, 1200 and 1600 run, are dropped and run again.
        if (now >= lastTime + interval) {
            lastTimes[key] = now
            tradeForm?.validate()
        }
    }

    fun requestFormRecalculate() {
        // Every amount keystroke lands here. Only the first keystroke per
        // ThrottleRegistry.INTERVAL reaches tradeForm.clearInputs() (the cost calculation).
        val key = 1001
        val interval = ThrottleRegistry.INTERVAL
        val lastTimes = ThrottleRegistry.instance.lastTimes
        val lastTime = lastTimes[key] ?: 0L
        val now = System.currentTimeMillis()
        if (now >= lastTime + interval) {
            lastTimes[key] = now
            tradeForm?.clearInputs()
        }
    }

    /**
     * The symbol of the form's current pair, as tradeState holds it.
     */
    fun getSymbol(): String = tradeState.symbol

    /** The pair's margin settings: isolated or cross, as the account view model holds them. */
    val config: MarginConfig
        get() = MarginConfig(accountViewModel.isIsolated(getSymbol()))

    /** The form's leverage, as the order state holds it. */
    fun getLeverage(): Int = tradeState.leverage

    /** Whether the trade screen's parent shows its "future" tab (FutureParentFragment's tab tag, the name a margin change announces). */
    fun isFutureTab(): Boolean {
        // False when the parent is not a FutureParentFragment or the current index has no tab.
        val parent = fragment?.parentFragment as? com.landaza.futures.main.FutureParentFragment ?: return false
        return parent.pagerState.tabs.getOrNull(parent.pagerState.currentIndex)?.tag == "future"
    }

    /**
     * Null until the trailing-stop stub has been inflated by switchOrderType.
     */
    fun getTrailingView(): TrailingStopRateView? {
        return rootView?.findViewById<View>(FuturesR.id.trailStopRateView) as? TrailingStopRateView
    }

    fun getAmountField(): TextInputField? {
        return binding?.amountInput
    }

    fun getBboField(): FutureUmOrderBBOEditText? {
        return binding?.bboPriceInput
    }

    fun getPriceField(): TextInputField? {
        return binding?.priceInput
    }

    fun getTriggerField(): TextInputField? {
        return binding?.stopLimitInput
    }

    /**
     * Builds the keyboard tip with the minimum order quantity. The order price is used, or the
     * last price when the price text is empty. Post-only forms, and any form at position 2, ask
     * for the quote-asset minimum. The minimum is passed through quantityToQuote and followed by
     * the state's order unit.
     */
    fun getMinQtyTips(): String {
        val price = if (getOrderPrice() == "") tradeState.lastPrice else getOrderPrice()
        val isQuoteAsset = if (tradeForm?.isPostOnly() != true) {
            tradeForm?.position == 2
        } else {
            true
        }
        val formattedQuantity = quantityToQuote(
            minimumOrderQty(tradeState.marketPair, tradeState.orderType, price, isQuoteAsset).toPlainString()
        )
        return getFormatString(
            FuturesCommonR.string.futures_min_trade_qty_keyboard_tips,
            "$formattedQuantity ${tradeState.orderUnit}"
        )
    }

    fun getHighestPriceField(): TextInputField? {
        return binding?.root?.findViewById<TextInputField>(FuturesR.id.scaledHighestPrice)
    }

    fun getLowestPriceField(): TextInputField? {
        return binding?.root?.findViewById<TextInputField>(FuturesR.id.scaledLowestPrice)
    }

    /**
     * Converts a quantity into the quote asset value at the current order price when the quote unit is selected.
     */
    fun quantityToQuote(quantity: String): String {
        // With quote-asset units on a non-TWAP order, multiplies the quantity by the order price
        // (the last price when empty) and formats it to the pair's priceTickSize, or to 8 without
        // exchange info. For example, 0.002 at 30000 gives 60 at that scale. Otherwise the
        // quantity comes back unchanged. Exceptions yield "0".
        if (ContractUnitHolder.unitTypeBlock == null) {
            ContractUnitHolder.unitTypeBlock = DataBlocks.get(FutureContractUnitDataBlock::class.java)
        }
        val block = ContractUnitHolder.unitTypeBlock
        if (block?.value == FutureContractUnitType.QUOTE_ASSET && !tradeState.orderType.isTWAP()) {
            val price = if (getOrderPrice() == "") tradeState.lastPrice else getOrderPrice()
            val exchangeInfo = tradeState.marketPair?.exchangeInfo
            val scale = exchangeInfo?.priceTickSize ?: 8
            return try {
                val notional = DecimalMath2.multiply(quantity, price)
                FormatUtils.formatGroupedFixed(scale, notional)
            } catch (e: Exception) {
                val tag = FutureMathUtils::class.java.simpleName
                val message = e.toString()
                if (AppConfig.debugEnabled) {
                    b1_2.c(tag, message)
                }
                "0"
            }
        }
        return quantity
    }

    fun getStopLossTpsl(): FutureTradeTPSLView? {
        return binding?.stopLossInput
    }

    fun getTakeProfitTpsl(): FutureTradeTPSLView? {
        return binding?.takeProfitInput
    }

    /**
     * Only LIMIT, SCALED_ORDER and STOP_LIMIT offer time-in-force choices, GTC and IOC; every
     * other type gets an empty list, which empties timeInForce in syncTimeInForce.
     */
    fun timeInForceOptions(): List<TimeInForceOption> {
        return when (tradeState.orderType) {
            FutureOrderType.LIMIT, FutureOrderType.SCALED_ORDER -> listOf(
                TimeInForceOption(requireContext().getString(CommonR.string.future_limit_gtc_tip), "GTC"),
                TimeInForceOption(requireContext().getString(CommonR.string.future_limit_ioc_tip), "IOC")
            )

            FutureOrderType.STOP_LIMIT -> listOf(
                TimeInForceOption(requireContext().getString(CommonR.string.future_limit_gtc_tip), "GTC"),
                TimeInForceOption(requireContext().getString(CommonR.string.future_limit_ioc_tip), "IOC")
            )

            else -> emptyList()
        }
    }

    /**
     * The current panel's price text, or "0" when no panel is set; it is not the last price.
     */
    fun getOrderPrice(): String {
        return orderInput?.getInputText() ?: "0"
    }

    /**
     * Builds the order request from the form and runs it through the interceptor chain. It also
     * fires the place-order tracking for the trade area and logs a click event. The click is
     * logged after the chain has been started, whatever the chain decides.
     */
    fun placeOrder(view: View, dialogTitle: String?, confirmButtonText: String?, positionSide: String, side: String?) {
        val request = UmPlaceOrderRequestBean()
        request.dialogTitle = dialogTitle
        request.confirmButtonText = confirmButtonText
        request.positionSide = positionSide
        val orderType = tradeState.orderType
        // TP/SL strategy only applies when the strategy checkbox is both ticked and visible, and
        // never for scaled, chase, TWAP or trailing-stop orders.
        val strategyType = if (!orderType.isScaledOrder() && !orderType.isChaseOrder() && !orderType.isTWAP() &&
            !orderType.isTrailingStopMarket() && binding?.strategyOrderCheckbox?.isChecked == true &&
            binding?.strategyOrderCheckbox?.visibility == View.VISIBLE
        ) {
            IPlaceOrderStrategy.PlaceOrderType.TPSL
        } else {
            IPlaceOrderStrategy.PlaceOrderType.NORMAL
        }
        request.placeOrderStrategy = placeOrderStrategies[strategyType]
        request.marketPair = tradeState.marketPair
        request.timeInForce = timeInForce
        request.side = side ?: ""
        // the side the buttons set (11 buy, 12 sell): the order's checks read it before the form fills in the rest
        request.directionType = orderViewModel.inputMode
        // BBO settings are sent only for limit types with BBO on. The peg type is the BBO type's
        // name except for MID_PRICE, which sends ""; with BBO off, both fields are "".
        val bboActive = tradeState.bboEnabled && tradeState.orderType.isLimit()
        request.bbo = (if (bboActive) tradeState.bboType?.trackName else null) ?: ""
        var pegPriceType = ""
        if (bboActive && tradeState.bboType != UmPlaceOrderBBOType.MID_PRICE) {
            tradeState.bboType?.name?.let { pegPriceType = it }
        }
        request.pegPriceType = pegPriceType
        request.marginMode = if (accountViewModel.isIsolated(getSymbol())) "isolated" else "cross"
        tradeForm?.let { form ->
            val placeOrderType = if ((panelViewLazy.value as PanelView).isEnabledAt(form.position)) {
                FuturesPlaceOrderType.StrategyTpsl
            } else {
                FuturesPlaceOrderType.Normal
            }
            val trackInfo = FuturesPlaceOrderRequest(
                getSymbol(),
                tradeState.orderType,
                FuturesPlaceOrderSource.TradeArea,
                PositionSide.valueOf(request.positionSide),
                placeOrderType
            )
            FuturesPlaceOrderInterceptor.FUTURES_SOURCE.trigger(trackInfo)
        }

        // Each interceptor checks one precondition before the order is submitted.
        val interceptors = ArrayList<TradeInterceptor>()
        interceptors.add(BaseOrderHandler())
        interceptors.add(PerpetualTradeInterceptor())
        val confirmInterceptor = OrderFilter()
        confirmInterceptor.checker = orderInput
        interceptors.add(confirmInterceptor)
        interceptors.add(PlaceOrderViewModel())
        val host = fragment as? MvpView
        val state = tradeState
        val tag = TradeChain::class.java.simpleName
        if (interceptors.size <= 0) {
            if (AppConfig.debugEnabled) {
                b1_2.c(tag, "Call to end the chain")
            }
        } else {
            val chain = TradeChain(interceptors, 1, request, host, state)
            interceptors[0].intercept(chain)
        }

        val pageUrl = getTradeHost()?.getPageUrl()
        val clickEvent = Analytics.of(ContextHolder.get()).clickEvent()
        clickEvent.setView(view)
        clickEvent.param("order_form", "module")
        clickEvent.param(pageUrl, "\$url")
        clickEvent.send()
    }

    /**
     * After a successful order, optionally shows the message. It then clears the amount, the form,
     * the TWAP duration picker and the panel input, reports success to tracking and resets
     * submitState. Finally it reloads the account and the leverage and fetches the leverage's
     * remaining open interest.
     */
    fun onOrderPlaced(messageRes: Int, showToast: Boolean) {
        if (showToast) {
            KitToast.show(requireContext(), requireContext().getString(messageRes))
        }
        resetAmountInput()
        tradeForm?.reset()
        val twapView = rootView?.findViewById<View>(FuturesR.id.twapSelectTimeView) as? TwapSelectTimeView
        if (twapView != null) {
            twapView.maxDuration = 0L
            twapView.currentSelectDuration = null
            val twapBinding = twapView.binding
            twapBinding.timeSelect.maxTime = 0L
            twapBinding.duration.text = ""
            twapView.animateHintState(false)
        }
        orderInput?.clearInput()
        FuturesPlaceOrderInterceptor.FUTURES_SOURCE.success()
        tradeState.submitState = 0
        accountViewModel.reloadPanel()
        FuturesPositionViewModel.refreshLeverage(accountViewModel)
        val model = tradeViewModel
        val symbol = tradeState.symbol
        // The request runs on the IO scheduler and reports on the main thread. Its disposable
        // joins the trade view model's composite, so it ends with that view model; a null API
        // result skips the request.
        val disposable = FuturesApiHolder.getApi().getLeverageOiRemaining(symbol)
            ?.subscribeOn(IoSchedulers.io())
            ?.observeOn(MainSchedulers.main())
            ?.let { observable ->
                val onResult = androidx.compose.foundation.lazy.layout.d_2(6, model, symbol)
                val onError = androidx.compose.foundation.gestures.q2_2(7, model, symbol)
                observable.subscribe({ onResult.invoke(it) }, { onError.invoke(it) })
            }
        if (disposable != null) {
            model.compositeDisposable.add(disposable)
        }
    }

    /** Hedge (dual-side) position mode, from the position-mode block; its form is the alternative one. */
    var hedgeMode = false

    /** The symbol of the last market pair the form took; a repeat keeps the user's inputs. */
    var lastSymbol: String? = null

    /**
     * The alternative form is used exactly when the account is in hedge mode.
     */
    fun isAltFormEnabled(): Boolean = hedgeMode

    /**
     * Records the mode and attaches the matching form; attachForm does nothing if that form is
     * already attached.
     */
    fun onHedgeModeChanged(hedge: Boolean) {
        useAltForm = hedge
        attachForm(hedge)
    }

    /**
     * Re-attaches the TP/SL panel to the form, so that it reads the order type and the form's position again; on the
     * main thread, as the balance calculation calls it from its worker.
     */
    fun refreshPanels() = com.cloud.hydrogen.utils.UiThreadUtils.runOnUiThread {
        val form = tradeForm ?: return@runOnUiThread
        (panelViewLazy.value as PanelView).attach(form)
    }

    /**
     * Detaches the TP/SL panel from the form state it was given.
     */
    fun resetPanels() {
        (panelViewLazy.value as PanelView).reset()
    }

    /** Drops the amount cached by the last max calculation, so the next one starts afresh. */
    fun resetInputs() {
        lastAmount = BigDecimal.ZERO
        lastInput = ""
    }

    /** The order being filled in: the form's state, which holds its pair, type, leverage and scales. */
    val orderRequest: FutureOrderViewModel
        get() = tradeState

    /** Inflated and not yet released, so the form's views can take updates. */
    fun isActive(): Boolean = inflated && !released

    /**
     * The take-profit view is the primary TP/SL view and the stop-loss view the secondary one.
     */
    fun primaryTpslView(): FutureTradeTPSLView? = getTakeProfitTpsl()

    fun secondaryTpslView(): FutureTradeTPSLView? = getStopLossTpsl()

    /** Hands both TP/SL inputs the pair's leverage, which their ROE entry needs (0 leaves it unconverted). */
    fun updateTpSlInputs() {
        getTakeProfitTpsl()?.leverage = getLeverage()
        getStopLossTpsl()?.leverage = getLeverage()
    }

    /** Runs [action] once the form's view has laid out the current changes (posted to its root view). */
    fun postTradeAction(action: () -> Unit) {
        // Nothing runs when there is no root view.
        rootView?.post { action() }
    }

    /** The chase order form's view model: [FutureChaseOrder] is built on [tradeState]. */
    val chaseViewModel: FutureOrderViewModel
        get() = orderViewModel

    /** The side the current order goes on, as the order buttons last set it (11 long, 12 short). */
    fun getCurrentOrderId(): Int = orderViewModel.inputMode

    /** Returns a shown chase form to BBO mode with an empty gap, as its [FutureChaseOrder.updateLayout] does. */
    fun resetChaseState() {
        (orderInput as? FutureChaseOrder)?.updateLayout()
    }

    /** The maximum notional follows the leverage's risk bracket. */
    fun onLeverageUpdated() = updateMaxNotional()

    /** The maximum quantity depends on the leverage, so it is calculated again. */
    fun refreshOrderLimits() = calculate { refreshPanels() }

    /**
     * Routed through the same throttle as amount typing.
     */
    fun refreshOrderCost() = requestFormRecalculate()

    /** Balances for the error handler: the form's state holds the margin asset's balance. */
    fun assetProvider(): FutureOrderViewModel = tradeState

    companion object {
        @JvmStatic
        fun updatePriceCurrency(view: TextView?, price: String?, quoteAsset: String?) {
            var text: String? = null
            if (quoteAsset != null) {
                val converted = FuturePriceConverter.formatConvertedPrice(price, quoteAsset)
                if (converted != null) {
                    text = getFormatString(CommonR.string.format_approximately_equal, converted)
                }
            }
            view?.text = text ?: ""
            view?.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun sideTabIndex(value: Int?): Int {
            if (value != 11 && value != 1 && (value == 12 || value == 2)) {
                return 1
            }
            return 0
        }

        @JvmStatic
        fun priceAt(depth: SparseArray<*>, index: Int): String {
            val item = depth.get(index) as DepthItem?
            return item?.price?.takeIf { it.isNotEmpty() } ?: "0"
        }
    }
}
