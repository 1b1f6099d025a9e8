/*
 * Runs the one-way position-mode order form. It inflates an order-type row and a single buy/sell
 * layout into containers from the base presenter, binds their clicks, and keeps the max, required
 * and estimated-price rows in step with the order view model. The volatile long/short amounts and
 * quantities, plus the long/short confirm pairs, are shared state: calculations write them, and
 * refreshUi, updateQuantityTexts and updateConfirmRows display them. inflateView must run before
 * anything else, because it is the only place the view fields are assigned; until then every
 * setter's safe calls do nothing.
 */
package app.trade.view

import app.block.ContractUnitHolder
import com.velnenor.android.uikit.slider.KitSlider
import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.text.contextmenu.internal.d_2
import androidx.compose.ui.viewinterop.a_2
import androidx.constraintlayout.widget.Group
import app.format.FormatUtils
import app.grid.api.WalletLookup
import app.kline.AlnoNorNavigator
import app.log.LoganLogger
import app.prefs.types.LoginState
import app.settings2.StorageManager
import app.trade.FutureOrderViewModel
import app.trade.instruction.TradeInstructionHost
import app.trade.order.CallbackDispatcher
import app.trade.ui3.TickPrecisionHelper
import click.ClickBinder
import com.google.android.gms.auth.api.signin.internal.t_2
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.selection.AsterCheckbox
import com.landaza.base.ext.ViewExt
import com.landaza.dexaccount.conncet.step.DelegatingAction
import com.landaza.finance.base.extensions.AsyncCalHelper
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.highrisk.SettingsClickListener
import com.landaza.futures.R
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.futures.trade.utils.FutureTradeOrderOptions
import com.landaza.growth.referral.DispatchingFunction0
import com.landaza.growth.referral.ThunkDispatcher
import com.landaza.marketdetail.kline.controller.DeferredAction
import com.landaza.shield.dialog.ShieldDialogLambda
import com.landaza.shield.history.ShieldHistoryLambda
import com.landaza.spot.grid.trade.WeldaNiaTradeAction
import com.landaza.spot.grid.trade.dialog.TradeDialogCallback
import com.landaza.util.AppConfig
import com.landaza.util.ext.BigDecimalExt
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class OneWayPlaceOrderPanel(
    tradeComponent: UmTradePlaceOrderComponent,
    orderState: FutureOrderViewModel
) : BaseOrderInputPresenter(tradeComponent, orderState), TradeInstructionHost {

    /**
     * In two-button mode buyButton and sellConfirmGroup are visible; showSingleButton hides both
     * and shows unifiedButton in their place.
     */
    var buyButton: AsterButton? = null
    private var sellButton: AsterButton? = null
    var unifiedButton: AsterButton? = null
    private var sellConfirmGroup: Group? = null

    private var orderTypeLayout: FrameLayout? = null
    private var orderTypeText: TextView? = null
    @JvmField
    var orderTypeTriangle: ImageView? = null
    private var aboutOrderTypeIcon: ImageView? = null

    private var reduceOnlyCheckBox: AsterCheckbox? = null
    @JvmField
    var strategyOrderCheckBox: AsterCheckbox? = null
    /**
     * Null until the first setReduceOnlyChecked call, which inflateView makes; isPostOnly returns
     * this value unchanged.
     */
    var reduceOnlyChecked: Boolean? = null
        private set
    private var reduceOnlyText: TextView? = null

    /**
     * Buy-side rows: the max amount with its unit, the required amount in the margin asset with
     * its unit, and the estimated-price title, value and unit, which show only while
     * longOrderState.first is true.
     */
    private var maxAssetBuyText: TextView? = null
    private var maxBuyText: TextView? = null
    private var requiredAssetBuyText: TextView? = null
    private var elpTitleBuyText: TextView? = null
    private var elpBuyText: TextView? = null
    private var elpBuyUnitText: TextView? = null
    private var maxAssetBuyUnitText: TextView? = null
    private var requiredAssetBuyUnitText: TextView? = null

    /**
     * Sell-side mirror of the buy rows, except that the estimated-price rows also stay hidden
     * while trading is blocked.
     */
    private var maxAssetSellText: TextView? = null
    private var maxSellText: TextView? = null
    private var requiredAssetSellText: TextView? = null
    private var elpTitleSellText: TextView? = null
    private var elpSellText: TextView? = null
    private var elpSellUnitText: TextView? = null
    private var maxAssetSellUnitText: TextView? = null
    private var requiredAssetSellUnitText: TextView? = null

    /**
     * The container passed to inflateView. The reduce-only checkbox, the strategy checkbox and the
     * TIF group are looked up here, not in the inflated layouts.
     */
    private var rootContainer: ViewGroup? = null
    @JvmField
    var position: FuturePosition? = null

    /**
     * Max buy amount shown in maxAssetBuyText. parseQuantity("LONG") returns it, so it is the base
     * that percentage input is applied to. submit resets it to zero.
     */
    @Volatile
    var longAmount: BigDecimal = BigDecimal.ZERO

    @Volatile
    var shortAmount: BigDecimal = BigDecimal.ZERO

    /**
     * Required buy amount shown by updateQuantityTexts. parseAmount("LONG") returns it, and reset
     * zeroes it together with shortQuantity.
     */
    @Volatile
    var longQuantity: BigDecimal = BigDecimal.ZERO

    @Volatile
    var shortQuantity: BigDecimal = BigDecimal.ZERO

    @Volatile
    var longOrderState: Pair<Boolean, String> = Pair(false, "0")
    var shortOrderState: Pair<Boolean, String> = Pair(false, "0")

    private var isValid = false

    /**
     * Clears both flags and re-renders, which hides both estimated-price rows.
     */
    fun resetConfirmState() {
        longOrderState = Pair(false, "0")
        shortOrderState = Pair(false, "0")
        updateConfirmRows()
    }

    /** Whether trading is blocked by wallet/login/trading-ready state */
    private fun isTradingBlocked(): Boolean {
        // Trading is blocked when the user is logged out, when a wallet is found but does not
        // report supported, or when isTradingReady is false. A null ready value counts as ready.
        val loggedIn = LoginState.isLoggedIn(StorageManager.getInstance())
        val requiresEnable = WalletLookup.find() != null
        val needsEnable = requiresEnable && WalletLookup.find()?.isSupported() != true
        val demoReady = orderState.isTradingReady.value ?: true
        return !loggedIn || needsEnable || !demoReady
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup) {
        super.inflateView(inflater, container)
        rootContainer = container
        // Both host containers are emptied before inflating, so a repeat call replaces the layouts
        // instead of stacking them.
        oneWayHedgeModeGroup?.removeAllViews()
        val topLayout =
            inflater.inflate(R.layout.one_way_mode_top_place_layout, oneWayHedgeModeGroup, false)
        oneWayHedgeModeGroup?.addView(topLayout)

        orderTypeLayout = topLayout.findViewById(R.id.rlOrderType)
        orderTypeTriangle = topLayout.findViewById(R.id.orderTypeTriangle)
        orderTypeText = topLayout.findViewById(R.id.orderType)
        aboutOrderTypeIcon = topLayout.findViewById(R.id.ivAboutOrderType)
        // These three views come from the outer container, not from topLayout.
        reduceOnlyCheckBox = rootContainer?.findViewById(R.id.confirmReduceOnly)
        reduceOnlyText = rootContainer?.findViewById(R.id.tvReduceOnly)
        strategyOrderCheckBox = rootContainer?.findViewById(R.id.cbStrategyOrder)

        tifOneWayGroup = rootContainer?.findViewById(R.id.tifOneWayModeGroupLayout)

        positionModeContainer?.removeAllViews()
        val singleLayout =
            inflater.inflate(
                R.layout.um_layout_future_trade_place_order_single,
                positionModeContainer,
                false
            )
        positionModeContainer?.addView(singleLayout)
        maxAssetBuyText = singleLayout.findViewById(R.id.tvMaxAssetBuy)
        maxBuyText = singleLayout.findViewById(R.id.tvMaxBuy)
        requiredAssetBuyText = singleLayout.findViewById(R.id.tvRequiredAssetBuy)
        elpTitleBuyText = singleLayout.findViewById(R.id.tvElpTitleBuy)
        elpBuyText = singleLayout.findViewById(R.id.tvElpBuy)
        sellButton = singleLayout.findViewById(R.id.btnTradeSellLayout)
        sellConfirmGroup = singleLayout.findViewById(R.id.tvConfirmSellRootLayout)
        buyButton = singleLayout.findViewById(R.id.btnTradeBuyLayout)
        elpBuyUnitText = singleLayout.findViewById(R.id.tvElpBuyUnit)
        maxAssetBuyUnitText = singleLayout.findViewById(R.id.tvMaxAssetBuyUnit)
        requiredAssetBuyUnitText = singleLayout.findViewById(R.id.tvRequiredAssetBuyUnit)
        unifiedButton = singleLayout.findViewById(R.id.btnTradeUnified)
        unifiedButton?.let { ClickBinder.bindClick(it, ShieldDialogLambda(this, 25)) }
        maxAssetSellText = singleLayout.findViewById(R.id.tvMaxAssetSell)
        maxSellText = singleLayout.findViewById(R.id.tvMaxSell)
        requiredAssetSellText = singleLayout.findViewById(R.id.tvRequiredAssetSell)
        elpTitleSellText = singleLayout.findViewById(R.id.tvElpTitleSell)
        elpSellText = singleLayout.findViewById(R.id.tvElpSell)
        elpSellUnitText = singleLayout.findViewById(R.id.tvElpSellUnit)
        maxAssetSellUnitText = singleLayout.findViewById(R.id.tvMaxAssetSellUnit)
        requiredAssetSellUnitText = singleLayout.findViewById(R.id.tvRequiredAssetSellUnit)

        reduceOnlyBarrier?.visibility = View.VISIBLE
        tifSpaceView?.visibility = View.VISIBLE
        tifHiddenLayout?.visibility = View.GONE

        amountSlider?.setOnSeekChangeListener(KitSlider.seekListenerOf(t_2(ShieldHistoryLambda(this, 25), 8)))

        reduceOnlyCheckBox?.setOnCheckedChangeListener(CheckedChangeListener(this))
        // Seeds the checkbox from the stored option; setReduceOnlyChecked writes the result back
        // to it.
        setReduceOnlyChecked(FutureTradeOrderOptions.reduceOnly)
        buyButton?.let { ClickBinder.bindClick(it, WeldaNiaTradeAction(this, 14)) }

        sellButton?.let { ClickBinder.bindClick(it, TradeDialogCallback(this, 10)) }

        // Draws the initial max, required and estimated rows from whatever amounts and flags the
        // panel holds at this point.
        refreshUi()
        updateQuantityTexts()

        updateConfirmRows()

        maxBuyText?.text =
            tradeComponent.context.getString(com.landaza.common.R.string.trade_place_order_max_buy)
        maxSellText?.text =
            tradeComponent.context.getString(com.landaza.common.R.string.trade_place_order_max_sell)

        // Applies the option whose title equals the component's current order-input title, or the
        // first option when none matches. For example, if the title matches the third entry, that
        // entry's FutureOrderType is applied.
        val orderTypeList = buildOrderTypeOptions()
        val tradeOrderType = if (orderTypeList.indexOfFirst { it.second == tradeComponent.orderInput?.title } >= 0) {
            orderTypeList[orderTypeList.indexOfFirst { it.second == tradeComponent.orderInput?.title }].first
        } else {
            orderTypeList[0].first
        }
        applyOrderType(tradeOrderType)

        orderTypeLayout?.setOnClickListener(SettingsClickListener(3, this, orderTypeList))
        aboutOrderTypeIcon?.let { ClickBinder.bindClick(it, CallbackDispatcher(this, 1)) }

        updateLimitPriceVisibility()
    }

    /**
     * Switches the component to the type, saves type.text under perpetual_current_order_type and
     * refreshes the hints. The label is then set from the component's order-input title, read
     * after the switch.
     */
    fun applyOrderType(type: FutureOrderType) {
        tradeComponent.switchOrderType(type)
        StorageManager.getInstance().kvStore
            .putString("perpetual_current_order_type", type.text)
        tradeComponent.updateInputHints()
        orderTypeText?.text = tradeComponent.orderInput?.title
        tradeComponent.refreshPanels()
    }

    fun setReduceOnlyChecked(checked: Boolean?) {
        // An unchanged value returns here and skips the refresh, the validation and the save.
        if (reduceOnlyChecked == checked) {
            return
        }
        reduceOnlyChecked = checked
        reduceOnlyCheckBox?.isChecked = reduceOnlyChecked!!
        // A checked box uses the primary text color and an unchecked box the secondary one.
        reduceOnlyText?.setTextColor(
            tradeComponent.context.getColor(
                if (reduceOnlyChecked!!) com.velnenor.android.uikit.R.color.color_t_primary else com.velnenor.android.uikit.R.color.color_t_secondary
            )
        )
        tradeComponent.requestFormRefresh()
        validate()
        // Only true is saved as true; a null value is saved as false.
        FutureTradeOrderOptions.reduceOnly = checked == true
    }

    override fun clearInputs() {
        // Passes the component and two callbacks built from this panel to
        // AsyncCalHelper.runAsyncCal; validate uses the same shape with different callbacks.
        AsyncCalHelper.runAsyncCal(
            tradeComponent,
            d_2(15, this, DispatchingFunction0(this, 27)),
            DelegatingAction(DeferredAction(this, 22), 5)
        )
    }

    override fun refreshUi() {
        // Scaled orders hide both max rows. The sell max rows also hide while trading is blocked;
        // the buy side ignores that check. For example, a limit order while logged out shows the
        // buy max and hides the sell max.
        val usingScaledOrder = orderState.orderType == FutureOrderType.SCALED_ORDER
        val visibility1 = if (usingScaledOrder) View.GONE else View.VISIBLE
        val visibility2 =
            if (usingScaledOrder || isTradingBlocked()) View.GONE else View.VISIBLE
        maxBuyText?.visibility = visibility1
        maxAssetBuyText?.visibility = visibility1
        maxAssetBuyUnitText?.visibility = visibility1
        maxSellText?.visibility = visibility2
        maxAssetSellText?.visibility = visibility2
        maxAssetSellUnitText?.visibility = visibility2
        maxAssetBuyText?.text = formatAmount(longAmount, false)
        maxAssetSellText?.text = formatAmount(shortAmount, false)
        maxAssetBuyUnitText?.text = orderState.orderUnit
        maxAssetSellUnitText?.text = orderState.orderUnit

        reapplyAmountInput()
    }

    override fun validate() {
        AsyncCalHelper.runAsyncCal(
            tradeComponent,
            d_2(15, this, ThunkDispatcher(this, 28)),
            DelegatingAction(DeferredRefreshAction(this, 1), 5)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun submit() {
        // Zeroes both max amounts and shows the placeholder, with the base asset in upper case as
        // the unit: btc becomes BTC. A later refreshUi replaces the unit with orderUnit.
        longAmount = BigDecimal.ZERO
        shortAmount = BigDecimal.ZERO
        val upperCase = orderState.baseAsset.uppercase(Locale.ROOT)
        maxAssetBuyText?.text =
            tradeComponent.context.getString(com.landaza.common.R.string.placeholder)
        maxAssetSellText?.text =
            tradeComponent.context.getString(com.landaza.common.R.string.placeholder)
        maxAssetBuyUnitText?.text = upperCase
        maxAssetSellUnitText?.text = upperCase
    }

    override fun resolveOrderSide(orderSide: String): String {
        // Only the exact string LONG maps to BUY; any other value, such as SHORT or lowercase
        // long, maps to SELL.
        return if (orderSide == "LONG") "BUY" else "SELL"
    }

    override fun setOrderType(type: FutureOrderType) {
        // Uses the same visibility rule as refreshUi, but reads the passed type instead of
        // orderState.orderType and leaves the texts unchanged.
        super.setOrderType(type)
        val usingScaledOrder = type == FutureOrderType.SCALED_ORDER
        val visibility1 = if (usingScaledOrder) View.GONE else View.VISIBLE
        val visibility2 =
            if (usingScaledOrder || isTradingBlocked()) View.GONE else View.VISIBLE
        maxBuyText?.visibility = visibility1
        maxAssetBuyText?.visibility = visibility1
        maxAssetBuyUnitText?.visibility = visibility1
        maxSellText?.visibility = visibility2
        maxAssetSellText?.visibility = visibility2
        maxAssetSellUnitText?.visibility = visibility2
    }

    override fun parseAmount(position: String): BigDecimal {
        // LONG returns longQuantity and any other key returns shortQuantity; parseQuantity below
        // returns the amounts instead.
        return if (position == "LONG") longQuantity else shortQuantity
    }

    override fun parseQuantity(position: String): BigDecimal {
        // parseInputAmount multiplies this value by the entered percentage.
        return if (position == "LONG") longAmount else shortAmount
    }

    override fun setListeners(listeners: CopyOnWriteArrayList<FuturePosition>) {
        // Matches the symbol case-insensitively against the last navigated symbol. validate and
        // clearInputs run only when a match is found; with no match the field becomes null and
        // nothing is recalculated.
        this.position = listeners.firstOrNull { position ->
            position.symbol.equals(
                AlnoNorNavigator.getLastAlnoNor(),
                true
            )
        }?.also {
            validate()
            clearInputs()
        }
    }

    override fun setPrimaryText(text: String?) {
        // Null clears the buy button's second line. Any other text is wrapped in the
        // approximately-equal format string.
        if (text == null) {
            buyButton?.secondText = null
        } else {
            buyButton?.secondText =
                tradeComponent.context.getString(
                    com.landaza.common.R.string.format_approximately_equal,
                    text
                )
        }
    }

    override fun setSecondaryText(text: String?) {
        if (text == null) {
            sellButton?.secondText = null
        } else {
            sellButton?.secondText =
                tradeComponent.context.getString(
                    com.landaza.common.R.string.format_approximately_equal,
                    text
                )
        }
    }

    override fun setValid(visible: Boolean) {
        // Second lines show only when visible is true, the user is logged in, and isTradingReady
        // is not false; a null ready value allows them.
        val showSecondLine = if (visible && LoginState.isLoggedIn(StorageManager.getInstance())) {
            orderState.isTradingReady.value != false
        } else {
            false
        }
        buyButton?.show2ndLine = showSecondLine
        sellButton?.show2ndLine = showSecondLine
    }

    override fun isPostOnly(): Boolean? {
        return reduceOnlyChecked
    }

    override fun hideKeyboard() {
        // The first matching case wins. Logged out shows connect-wallet. A found wallet that is
        // not reported supported shows enable-trading. Not ready shows a disabled coming-soon
        // button. Anything else shows the buy/sell pair.
        val hasWallet = LoginState.isLoggedIn(StorageManager.getInstance())
        val requiresEnable = WalletLookup.find() != null
        val needsEnable = requiresEnable && WalletLookup.find()?.isSupported() == true
        val demoAllowed = orderState.isTradingReady.value ?: true

        when {
            !hasWallet -> {
                showSingleButton(
                    ViewExt.getStringOrEmpty(com.landaza.common.R.string.connect_wallet),
                    AsterButton.Type.primary,
                    enabled = true
                )
            }
            // needsEnable here is true when the wallet is supported, so this branch runs for a
            // found wallet that is not supported.
            requiresEnable && !needsEnable -> {
                showSingleButton(
                    ViewExt.getStringOrEmpty(com.landaza.common.R.string._enable_trading),
                    AsterButton.Type.primary,
                    enabled = true
                )
            }
            hasWallet && !demoAllowed -> {
                showSingleButton(
                    tradeComponent.context.getString(com.landaza.common.R.string.coming_soon),
                    AsterButton.Type.primary,
                    enabled = false
                )
            }
            else -> {
                unifiedButton?.visibility = View.GONE
                buyButton?.visibility = View.VISIBLE
                sellConfirmGroup?.visibility = View.VISIBLE

                // Refreshes the rows before the buttons are enabled, so the max and estimated rows
                // match the two-button view.
                refreshUi()
                updateConfirmRows()

                buyButton?.apply {
                    text = tradeComponent.context.getString(com.landaza.common.R.string.future_buy)
                    // A null from checkTrailingStopSide leaves the button enabled.
                    isEnabled = checkTrailingStopSide(11) ?: true
                }
                sellButton?.apply {
                    text = tradeComponent.context.getString(com.landaza.common.R.string.future_sell)
                    isEnabled = checkTrailingStopSide(12) ?: true
                }
            }
        }
    }

    /**
     * hideKeyboard calls this for each of its blocking cases; only its final branch restores the
     * buy/sell pair.
     */
    private fun showSingleButton(label: String, type: AsterButton.Type, enabled: Boolean) {
        buyButton?.visibility = View.GONE
        sellConfirmGroup?.visibility = View.GONE
        unifiedButton?.apply {
            visibility = View.VISIBLE
            text = label
            setButtonType(type)
            isEnabled = enabled
        }
        // Hide 2nd line since single button mode shows one unified label
        buyButton?.show2ndLine = false
        sellButton?.show2ndLine = false
        // Refresh quantity/hint UI and elp rows based on latest state
        refreshUi()
        updateConfirmRows()
    }


    override fun formatValue(amount: String, balance: String?): String {
        // amount is ignored. A balance of LONG returns the displayed buy required text and any
        // other value the sell text, as last set by updateQuantityTexts.
        return if (balance == "LONG") requiredAssetBuyText?.text.toString() else requiredAssetSellText?.text.toString()
    }

    override fun checkInput(amount: String): Pair<Boolean, String> {
        // LONG and SHORT return the stored pairs; any other key returns (false, "").
        if (amount == "LONG") {
            return longOrderState
        }

        return if (amount == "SHORT") {
            shortOrderState
        } else Pair(false, "")
    }

    fun updateQuantityTexts() {
        val longQtyStr = longQuantity.toPlainString()
        val shortQtyStr = shortQuantity.toPlainString()
        // Both quantities go through formatCeilingDigits with a digit count of 2, and both units
        // are the margin asset.
        val formatLong = FormatUtils.formatCeilingDigits(longQtyStr, 2, false)
        val formatShort = FormatUtils.formatCeilingDigits(shortQtyStr, 2, false)
        val cond3 = orderState.marginAsset

        requiredAssetBuyText?.text = formatLong
        requiredAssetSellText?.text = formatShort

        requiredAssetBuyUnitText?.text = cond3
        requiredAssetSellUnitText?.text = cond3
    }

    fun updateConfirmRows() {
        // The buy row depends only on its flag. Positive prices are grouped at the selected unit's
        // price precision; for example, a pair of (true, "0") shows the row with the placeholder.
        if (longOrderState.first) {
            elpTitleBuyText?.visibility = View.VISIBLE
            elpBuyText?.visibility = View.VISIBLE
            elpBuyUnitText?.visibility = View.VISIBLE

            elpBuyText?.apply {
                val priceStr = if (longOrderState.second.toDouble() > 0.0) {
                    FormatUtils.formatWithGrouping(
                        TickPrecisionHelper.getPricePrecision(orderState.selectedUnit),
                        longOrderState.second
                    )
                } else {
                    ViewExt.getStringOrEmpty(com.landaza.common.R.string.placeholder)
                }
                text = priceStr
            }
            elpBuyUnitText?.text = orderState.quoteAsset
        } else {
            elpTitleBuyText?.visibility = View.GONE
            elpBuyUnitText?.visibility = View.GONE
            elpBuyText?.visibility = View.GONE
        }

        // The sell row needs its flag and also requires that trading is not blocked.
        if (shortOrderState.first && !isTradingBlocked()) {
            elpTitleSellText?.visibility = View.VISIBLE
            elpSellText?.visibility = View.VISIBLE
            elpSellUnitText?.visibility = View.VISIBLE

            elpSellText?.apply {
                val priceStr = if (shortOrderState.second.toDouble() > 0.0) {
                    FormatUtils.formatWithGrouping(
                        TickPrecisionHelper.getPricePrecision(orderState.selectedUnit),
                        shortOrderState.second
                    )
                } else {
                    ViewExt.getStringOrEmpty(com.landaza.common.R.string.placeholder)
                }
                text = priceStr
            }
            elpSellUnitText?.text = orderState.quoteAsset
        } else {
            elpTitleSellText?.visibility = View.GONE
            elpSellUnitText?.visibility = View.GONE
            elpSellText?.visibility = View.GONE
        }
    }

    /** The quantity texts and confirm rows, as the margin computation's finishing step shows them. */
    fun updateViews() {
        updateQuantityTexts()
        updateConfirmRows()
    }

    override fun setTabIndex(tabIndex: Int) {
        // The tab index is stored in sideCode, which onResume also sets to 11 or 12.
        this.sideCode = tabIndex
    }

    override fun getPosition(): Int {
        return sideCode
    }

    override fun setEnabled(enabled: Boolean) {
        // Only true has an effect, and it unchecks reduce-only; false leaves the box as it is.
        if (enabled) {
            reduceOnlyCheckBox?.isChecked = false
        }
    }

    override fun setSymbol(symbol: String) {
        // While amount input is inactive, changes to the field are ignored.
        if (!amountInputActive) return
        if (AppConfig.debugEnabled) {
            Log.d("FutureCalculation", "Calculate from amount EditText change")
        }
        val (longNotional, shortNotional) =
            Pair(parseInputAmount(this, "LONG"), parseInputAmount(this, "SHORT"))
        // For TWAP orders the smaller of the two parsed side amounts sets the duration: 5 and 3
        // give 3.
        if (orderState.orderType.isTWAP()) {
            val longOrderInput = parseInputAmount(this, "LONG")
            val shortOrderInput = parseInputAmount(this, "SHORT")
            if (AppConfig.debugEnabled) {
                Log.d(
                    "FutureCalculation",
                    "Calculate from amount EditText change $longOrderInput , $shortOrderInput"
                )
            }
            val minAmount = longOrderInput.min(shortOrderInput)
            updateTwapDuration(minAmount)
        }

        // Every active call ends by rerunning the asynchronous calculation.
        clearInputs()
    }

    override fun reset() {
        // When both quantities are already zero, the text update is skipped.
        if (BigDecimalExt.isZero(longQuantity) && BigDecimalExt.isZero(
                shortQuantity
            )
        ) {
            return
        }
        shortQuantity = BigDecimal.ZERO
        longQuantity = BigDecimal.ZERO
        updateQuantityTexts()
    }

    override fun onResume() {
        val orderViewModel = orderState
        val intent = orderViewModel.syncIntent
        // Consumes a pending sync intent once. isBuy true sets 11; false, absent, or a null action
        // sets 12. Clearing the intent afterwards stops it from being applied again.
        if (intent != null) {
            val action = intent.type
            if (action?.getParam<Any>("isBuy") as Boolean? == true) {
                sideCode = 11
            } else if (action?.getParam<Any>("isBuy") as Boolean? != true) {
                sideCode = 12
            }
            orderViewModel.syncIntent = null
        }
    }

    override fun isValid(): Boolean {
        return isValid
    }

    fun updateLimitPriceVisibility() {
        // Limit, stop-limit and scaled orders show the TIF group through work posted to its view
        // queue. They keep tifHiddenLayout INVISIBLE so it still takes up space; all other types
        // set both views to GONE.
        val isLimitMode = when (orderState.orderType) {
            FutureOrderType.LIMIT,
            FutureOrderType.STOP_LIMIT,
            FutureOrderType.SCALED_ORDER -> true
            else -> false
        }
        if (isLimitMode) {
            tifOneWayGroup?.post(a_2(this, 8))
            tifHiddenLayout?.visibility = View.INVISIBLE
        } else {
            tifOneWayGroup?.visibility = View.GONE
            tifHiddenLayout?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Turns the amount field text into a quantity for one side, either as a percentage of that
         * side's max amount or as a direct value.
         */
        fun parseInputAmount(presenter: OneWayPlaceOrderPanel, amount: String): BigDecimal {
            val amountText = presenter.amountField?.text ?: ""
            // Percentage entry: for "25%" with a max amount of 80, the result is 80 × 0.25 = 20,
            // then formatAmount rounds it and the text is parsed again.
            return if (amountText.contains("%")) {
                val totalBalance = presenter.parseQuantity(amount)
                val pct = amountText.replace("%", "").trim().toString()
                var percentage = BigDecimal.ZERO
                // Blank, ".", "," and unparsable text count as 0%, and a parse failure is logged
                // as non-fatal. A comma decimal such as 12,5 becomes 12.5.
                if (!pct.isBlank() && pct != "." && pct != ",") {
                    val pctToParse = if (pct.contains(",")) pct.replace(",", ".") else pct
                    percentage = try {
                        BigDecimal(pctToParse)
                    } catch (e: Exception) {
                        LoganLogger.logNonFatal("NumberParser", e)
                        BigDecimal.ZERO
                    }
                }
                // Values above 100 are capped at 100 before dividing, so 150% uses the full max
                // amount.
                val normalizedPercentage = percentage.coerceAtMost(BigDecimal(100))
                    .divide(BigDecimal(100))
                val result = totalBalance.multiply(normalizedPercentage)
                ViewExt.parseBigDecimal(presenter.formatAmount(result, false))
            } else {
                // Empty text yields zero.
                if (amountText.isEmpty()) {
                    BigDecimal.ZERO
                } else {
                    var parsedAmount = amountText
                    // In quote-asset mode the typed value is converted to a quantity by the
                    // component before parsing.
                    if (ContractUnitHolder.isQuoteAsset()) {
                        parsedAmount = presenter.tradeComponent.quoteToQuantity(amountText)
                    }
                    ViewExt.parseBigDecimal(parsedAmount)
                }
            }
        }
    }

    // Pending order side: 11 for buy, 12 for sell
    var sideCode: Int = 0
    /**
     * Gates setSymbol: while this is false, changes to the amount field trigger no recalculation.
     */
    var amountInputActive: Boolean = false
}
