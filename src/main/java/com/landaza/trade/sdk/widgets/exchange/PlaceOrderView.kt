/*
 * Runs the spot order-entry panel for one trading pair. It inflates the subclass layout, finds its
 * input fields and hands the price, quantity, total and optional stop or OCO limit inputs to a
 * TradeAmountCalculator, which keeps their texts in sync. bindOrderType switches the panel between
 * order types: it clears the inputs, rebinds the calculator's fields, and sets labels, visibility,
 * time-in-force options and hidden-order state. Balance and asset setters feed the balance check,
 * and emitPlaceOrder gathers every field into one onClickPlaceOrder callback. Subclasses supply
 * the layout, the total view and the per-side price-type label.
 */
package com.landaza.trade.sdk.widgets.exchange

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.foundation.gestures.k0_2
import androidx.compose.foundation.text.input.internal.selection.v_2
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager

import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.dialogs.BtnOrientation
import com.velnenor.android.uikit.dialogs.TIPSize
import com.velnenor.android.uikit.selection.AsterCheckbox
import com.velnenor.android.uikit.slider.KitSlider
import com.landaza.base.ext.appContext
import com.landaza.base.ext.getNormalizedText
import com.landaza.base.ext.getString
import com.landaza.base.ext.setVisible
import com.landaza.data.beans.CurrencyRate
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.finance.trade.TimeInForceOption
import com.landaza.finance.trade.component.HiddenOrderTipsTextView
import com.landaza.finance.widgets.BBOTextInputField
import com.landaza.finance.widgets.TextInputField
import com.landaza.finance.widgets.dialogs.TimeInForceBottomSheetFragment
import com.landaza.futures.trade.component.FuturesInputTextWatcher
import com.landaza.futures.trade.component.TextChangeWatcher
import com.landaza.portfolio.asset.DismissDialogAction
import com.landaza.spot.grid.trade.dialog.TradeDialogCallback
import com.landaza.trade.api.bean.SpotUserCommissionBean
import com.landaza.trade.sdk.R
import com.landaza.trade.sdk.data.TimeInForce
import com.landaza.util.AppConfig
import com.landaza.util.ScreenUtils
import com.landaza.util.ext.findFragmentActivity
import com.landaza.util.ext.moveCursorToEnd
import com.landaza.util.ext.normalizeNumber
import com.landaza.util.ext.orDefault
import com.landaza.util.ext.rotateImageOut
import com.landaza.widget.ConstraintLayoutListenSizeChange
import com.landaza.widget.TipsTextView
import com.valtatix.android.sdk.storage.data.dao.s_2

import app.resp.model.OrderDetailItem
import app.resp.model.OrderTypeData
import app.resp.model.LimitOrderData
import app.resp.model.MarketOrderData
import app.resp.model.OcoOrderTypeData
import app.resp.model.PostOnlyOrderTypeData
import app.resp.model.StopMarketOrderTypeData
import app.resp.model.StopLimitOrderTypeData

import app.spot.trade.MarketLabels
import app.spot.trade.TradeAmountCalculator
import tradeinput.hasApproxPrefix
import tradeinput.removeApproxPrefix

import app.format.FormatUtils
import app.callbacks2.DispatchFunction
import app.factories.DismissListener
import app.factories.EstimateFeeTipListener
import app.ui.dialog.OkDialog
import app.selector.InputFieldAnimator

import text.emoji.TextUtils2
import res.DrawableUtils
import bidi.LocaleTranslator
import click.ClickBinder

import io.sentry.android.core.b1_2

import java.math.BigDecimal
import java.util.Locale

import org.fitz.bubbledrawable.BubbleDrawable

/**
 * 现货交易面板：价格 / 数量相关业务在此集中。
 *
 * - 事件回调：[onClickPlaceOrder]、[onPriceChangedListener]、[onClickOrderTypeInstruction]、[onClickMarketTotalOption]、[balanceInsufficientToast]
 * - 命令式：[bindOrderType]、[refreshBalanceCheck]、[resetInputs]、[setStopPrice]、[setAmountByPercent]、[emitPlaceOrder]
 */
abstract class PlaceOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
    // defStyleAttr is not forwarded; the parent always gets 0
) : ConstraintLayoutListenSizeChange(context, attrs, 0) {

    // ---------- Core views ----------
    var priceEdit: EditText? = null
    var amountEdit: TextInputField? = null
    var totalEdit: TextInputField? = null
    /** The watcher on the amount input; callers writing the amount from code set its skipNextChange. */
    var amountWatcher: FuturesInputTextWatcher? = null
    @JvmField var marketPrice: TextView? = null

    @JvmField var tvEquivalentValue: TextView? = null
    @JvmField var tvAvailableAsset: TextView? = null
    var tradeTv: AsterButton? = null
    var percentSelectedView: KitSlider? = null

    var onClickMarketTotalOption: ((isTotalOption: Boolean) -> Unit)? = null

    @JvmField var tifTypeTriangle: ImageView? = null
    @JvmField var tifTypeText: TextView? = null
    @JvmField var hiddenOrderTips: HiddenOrderTipsTextView? = null
    @JvmField var tifGroupLayout: View? = null
    @JvmField var tifRow: View? = null
    @JvmField var hiddenOrderLayout: View? = null
    @JvmField var hiddenOrderCheckbox: AsterCheckbox? = null
    var priceInputField: BBOTextInputField? = null
    var stopPriceEdit: TextInputField? = null

    // ---------- Business fields ----------
    var screenUrlProvider: () -> String? = { null }
        set(value) {
            // Forwards the new provider to the calculator when one exists; initViews passes the
            // initial value itself, so both stay the same provider.
            field = value
            inputChainHelper?.defaultValueProvider = value
        }

    var orderTypeData: OrderTypeData? = null

    @JvmField var currentOrder: OrderDetailItem? = null

    /**
     * Parsed from the available balance in setAvailableBalance. When null, isPriceOverLimit always
     * answers false and no insufficient-balance toast fires.
     */
    @JvmField var priceLimit: BigDecimal? = null
    /**
     * Remembers whether the last refreshBalanceCheck reported an excess, so the "cleared" callback
     * (false) is sent only once, on the change from exceeded to not exceeded.
     */
    @JvmField var balanceInsufficientShown = false
    @JvmField var balanceInsufficientToast: ((Boolean) -> Unit)? = null
    @JvmField var tifOptions: List<TimeInForceOption> = emptyList()

    var onClickPlaceOrder: ((ocoLimitPrice: String, stopPrice: String, limitPrice: String, amount: String, percent: String, hiddenOrderType: String?, priceType: String) -> Unit)? = null
    @JvmField var commissionRate: SpotUserCommissionBean? = null

    var tvFeeValue: TextView? = null
    var tvMaxValue: TextView? = null

    /**
     * Base asset saved by setAssetLabels, so that bindOrderType can restore the amount label when
     * it leaves the market order type.
     */
    @JvmField var amountLabel = ""

    var tradeSide: Int = 0

    var tradeEnabled = true
    /**
     * One-shot flag read by refreshMarketTotal: the first approximate total after it is set shows
     * the reference hint and clears the flag.
     */
    var addApproximateSymbol = false
    abstract val currentTotalView: View?

    @JvmField var ocoLimitEquivalentValue: TextView? = null
    @JvmField var ocoLimitTitle: TextView? = null
    var ocoLimitPriceEdit: EditText? = null

    abstract val layoutResId: Int

    // maxPrice 宽度
    @JvmField var maxPriceWidth = 0
    @JvmField var bubbleDrawable: BubbleDrawable? = null
    @JvmField var inputChainHelper: TradeAmountCalculator? = null

    var tvAssetAvblTitle: TextView? = null

    /**
     * A ViewStub can be inflated only once, so this flag keeps bindOrderType from inflating the
     * OCO stub or adding the total watcher a second time.
     */
    @JvmField var ocoLimitInflated = false
    @JvmField var ocoLimitLayout: ViewStub? = null
    @JvmField var ocoLimitPriceGroup: Group? = null
    var tvReferenceHint: TextView? = null

    var marketAmountRecord = ""
    var marketTotalRecord = ""

    var onPriceChangedListener: ((String) -> Unit)? = s_2(22)::invoke
        set(value) {
            field = value
            // Keeps the calculator's text-change callback equal to this listener, so price edits
            // report through the same function as programmatic price changes.
            inputChainHelper?.textChangedCallback = value
        }

    var onClickOrderTypeInstruction: (() -> Unit)? = null

    @JvmField var onClickSelectMarketType: () -> Unit = {}

    var contentView: View

    /**
     * Children may draw outside the bounds, such as the bubble background on the equivalent-value
     * labels, so clipping is turned off before the layout is inflated.
     */
    init {
        clipChildren = false
        clipToPadding = false
        // The layout is inflated straight into this view; initViews then finds every child by id,
        // so it must run after this line.
        contentView = LayoutInflater.from(context).inflate(layoutResId, this)
        initViews()
    }

    val priceHasFocus: Boolean? get() {
        return priceInputField?.hasFocus()
    }

    @get:JvmName("getOCOLimitPriceHasFocus")
    val ocoLimitPriceHasFocus: Boolean? get() {
        return ocoLimitPriceEdit?.hasFocus()
    }

    val stopPriceHasFocus: Boolean?
        get() {
            return stopPriceEdit?.hasFocus()
        }

    /**
     * Gives "0" only when no calculator exists; after resetInputs it yields an empty string,
     * because resetInputs sets lastResult to "".
     */
    val totalPrice:String?
        get() {
            return inputChainHelper?.lastResult ?: "0"
        }

    val limitOrPostOnlyInputPrice: String
        get() {
            return priceInputField?.getEditText()?.getNormalizedText().orEmpty()
        }

    @get:JvmName("getBBOPriceHasFocus")
    val bboPriceHasFocus: Boolean? get() = priceInputField?.hasFocus()

    val inputPrice: String
        get() = priceEdit?.getNormalizedText().orEmpty()

    /**
     * Looks up every child view, sets the hints, and wires the calculator and click listeners.
     * Open, so subclasses can find more views, but they need these fields set before bindOrderType
     * runs.
     */
    open fun initViews() {
        priceInputField = findViewById(R.id.priceInputField)
        priceEdit = priceInputField?.getEditText()

        tvEquivalentValue = findViewById(R.id.tv_equivalent_value)
        amountEdit = findViewById(R.id.edt_amount_coin)
        amountEdit?.labelDescription = "amount_label"

        totalEdit = findViewById(R.id.ed_total)
        marketPrice = findViewById(R.id.marketPrice)

        tvAvailableAsset = findViewById(R.id.tvAvailableAsset)
        ocoLimitLayout = findViewById(R.id.ocoLimitLayout)
        val stopPriceLayout = findViewById<ViewStub>(R.id.stopPriceLayout)
        tradeTv = findViewById(R.id.btnTrade)
        percentSelectedView = findViewById(R.id.percentSelected)

        tvAssetAvblTitle = findViewById(R.id.tvAvailableTitle)
        stopPriceEdit = findViewById(R.id.edtStopPrice)

        stopPriceEdit?.hint = getString(com.landaza.common.R.string.stop_price)
        amountEdit?.hint = getString(com.landaza.common.R.string._amount)
        totalEdit?.hint = getString(com.landaza.common.R.string._total)

        tifRow = findViewById(R.id.tifRow)
        hiddenOrderLayout = findViewById(R.id.hiddenOrderLayout)
        hiddenOrderTips = findViewById(R.id.tvHiddenOrder)
        hiddenOrderCheckbox = findViewById(R.id.cbHiddenOrder)

        tifGroupLayout = findViewById(R.id.tifGroupLayout)
        tifTypeText = findViewById(R.id.tifTypeTv)
        tifTypeTriangle = findViewById(R.id.tifTypeTriangle)

        tvFeeValue = findViewById(R.id.tvFeeValue)
        tvMaxValue = findViewById(R.id.tvMaxValue)
        val tvMaxTitle = findViewById<TextView>(R.id.tvMaxTitle)
        findViewById<TipsTextView>(R.id.tvFeeTitle)?.tipClickListener = EstimateFeeTipListener(this)

        // Half of the screen width less a 40dp margin; for example, a 1080px screen with dp_40 at
        // 120px gives (1080 − 120) × 0.5 = 480px. It later caps the width of the OCO
        // equivalent-value label.
        maxPriceWidth = ((ScreenUtils.getScreenWidth(context) -
                appContext().resources.getDimension(com.landaza.common.R.dimen.dp_40)) * 0.5).toInt()

        // One shared bubble background, reused on the OCO equivalent-value label: 8px corners, a
        // centered 10dp × 4dp triangle, a 1dp stroke, and stroke and fill in the same tertiary
        // color.
        bubbleDrawable = BubbleDrawable().apply {
            triangleWidth = ScreenUtils.dpToPx(context, 10F)
            triangleHeight = ScreenUtils.dpToPx(context, 4F)
            strokeColor = context.getColor(com.velnenor.android.uikit.R.color.color_t_third)
            setCorners(floatArrayOf(8F, 8F, 8F, 8F))
            setSolidColor(getContext().getColor(com.velnenor.android.uikit.R.color.color_t_third))
            strokeWidth = resources.getDimensionPixelOffset(com.landaza.common.R.dimen.dp_1)
            setTriangleBias(0.5F)
            triangleLocation = 2
        }

        // The calculator holds the price, quantity and result inputs, and bindStopPriceChain and
        // the OCO branch later add the amount and total inputs. Each input gets its own watcher so
        // that an edit in one field recalculates the others.
        inputChainHelper = TradeAmountCalculator().apply {
            defaultValueProvider = screenUrlProvider
            dialog = TradeDialogCallback(this@PlaceOrderView, 23)

            val priceField = priceEdit
            val amountField = amountEdit?.editText
            val totalField = totalEdit?.editText

            priceField?.let {
                priceFormatter = InputFieldAnimator(it)
            }

            priceInput = priceField
            quantityInput = amountField
            resultInput = totalField

            // The calculator's own priceWatcher is attached here, and setPriceText detaches and
            // reattaches this exact instance; any other watcher on the price field would still
            // fire on programmatic writes.
            priceField?.addTextChangedListener(priceWatcher)
            // The quantity watcher is also stored in amountWatcher, so code that writes the amount
            // from outside can reach it.
            quantityInput?.addTextChangedListener(FuturesInputTextWatcher(this, 3).also { this@PlaceOrderView.amountWatcher = it })

            resultInput?.addTextChangedListener(TextChangeWatcher(this, 4))


            debounceView = tvEquivalentValue
            slider = percentSelectedView
            dragHandler =
                k0_2(26)
            changeListener = DispatchFunction(this@PlaceOrderView, 14)
        }

        // The trade button's click is handled by a listener built from this view.
        tradeTv?.setOnClickListener(com.google.android.material.textfield.a_2(this, 28))

        // The available-balance title starts out disabled.
        tvAssetAvblTitle?.isEnabled = false

        tifGroupLayout?.let {
            ClickBinder.bind(it) { handleTifClick() }
        }

        // Toggling the hidden-order checkbox only restyles the TIF row and hint; emitPlaceOrder
        // reads the checkbox state again when the order is sent.
        hiddenOrderCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            setupHiddenOrderAndTifUIByCheckedStatus(isChecked)
        }

    }

    // ---------- Public API ----------
    open fun bindOrderType(
        orderTypeData: OrderTypeData?,
        currentOrder: OrderDetailItem?
    ) {
        // Both fields are stored before resetInputs, because resetInputs branches on orderTypeData
        // to decide whether to fill in the latest price.
        this.currentOrder = currentOrder
        this.orderTypeData = orderTypeData

        // With updatePrice false, limit and post-only orders without a price hint get the latest
        // price back here; every other type has its price cleared.
        resetInputs(false, this.currentOrder)

        // The calculator's updatingText flag is on only for the market type and off for every
        // other one.
        if (this.orderTypeData is MarketOrderData) {
            inputChainHelper?.updatingText = true
        } else {
            inputChainHelper?.updatingText = false
        }

        // Only limit orders get a price from resolveOrderPrice; post-only data marks the price
        // field LIMIT_POST_ONLY, and all other data marks it LIMIT.
        if (this.currentOrder?.isLimitOrder() == true) {
            val orderType = if (this.orderTypeData is PostOnlyOrderTypeData) {
                "LIMIT_POST_ONLY"
            } else {
                "LIMIT"
            }

            priceInputField?.setOrderType(orderType)

            // For example, a QUEUE_5 hint on side 1 yields (sellPrice, true), so the price is
            // written with an animation; a MID_PRICE hint yields no animation.
            val (price, animate) =
                resolveOrderPrice(this.currentOrder, tradeSide, this.orderTypeData)

            setPriceText(
                price = price,
                animate = animate
            )

            // When the price comes from a hint, the result is locked, so setPriceText recalculates
            // only while rateText or lastResult is still empty.
            inputChainHelper?.resultLocked =
                currentOrder != null && currentOrder.hasPriceHint

            // Notify price change listener with final computed price
            onPriceChangedListener?.invoke(price)
        } else {
            inputChainHelper?.resultLocked = false
        }

        // Only stop-market enables the amount callback, which setStopPrice checks before reporting
        // a new stop price.
        inputChainHelper?.amountEnabled =
            this.orderTypeData is StopMarketOrderTypeData

        amountEdit?.onLabelClickListener = null

        when (this.orderTypeData) {

            is MarketOrderData -> {

                // The label chooses what the single market input means: with MARKET_TOTAL it takes
                // a quote-asset total, and otherwise a base-asset amount. The order's hint records
                // which was chosen.
                val label = MarketLabels.getMarketLabel(tradeSide)

                if (label == "MARKET_TOTAL") {
                    this.currentOrder?.hint = "MARKET_TOTAL"
                    amountEdit?.label = this.currentOrder?.quoteAsset
                    amountEdit?.hint = getString(com.landaza.common.R.string._total)
                } else {
                    this.currentOrder?.hint = "MARKET_AMOUNT"
                    amountEdit?.label = this.currentOrder?.baseAsset
                    amountEdit?.hint = getString(com.landaza.common.R.string._amount)
                }

                amountEdit?.labelEndIconRes = com.landaza.base.R.drawable.icon_switch_coin
                amountEdit?.labelEndIconPaddingPx = TextUtils2.dpToPx(4)
                amountEdit?.labelEndIconTintRes = com.velnenor.android.uikit.R.color.color_t_primary
                amountEdit?.animateLabelOnClick = false

                // Only the market type gets a clickable label with the switch icon; the shared
                // branch below clears the listener for every other type.
                amountEdit?.onLabelClickListener =
                    io.ktor.http.content.e_2(this, 3)::invoke
            }

            is StopLimitOrderTypeData,
            is StopMarketOrderTypeData -> {
                bindStopPriceChain()
            }

            is OcoOrderTypeData -> {

                // The first OCO bind inflates the stub, looks up its views and attaches the OCO
                // limit price as the calculator's total input; later binds reuse them.
                if (!ocoLimitInflated) {

                    ocoLimitLayout?.inflate()

                    ocoLimitPriceGroup =
                        findViewById(R.id.groupOcoLimitPrice)

                    ocoLimitTitle =
                        findViewById(R.id.tv_oco_limit_title)

                    ocoLimitEquivalentValue =
                        findViewById(R.id.tv_oco_limit_equivalent_value)

                    ocoLimitPriceEdit =
                        findViewById(R.id.edt_oco_limit_price)

                    ocoLimitEquivalentValue?.maxWidth = maxPriceWidth
                    ocoLimitEquivalentValue?.background = bubbleDrawable

                    // The OCO limit price becomes the calculator's totalInput, with its own
                    // animator and the calculator's totalWatcher.
                    inputChainHelper?.apply {

                        totalInput = ocoLimitPriceEdit

                        ocoLimitPriceEdit?.let {
                            totalFormatter = InputFieldAnimator(it)
                        }

                        totalInput?.addTextChangedListener(totalWatcher)
                    }

                    ocoLimitInflated = true
                }

                // OCO shares the stop-price wiring with the stop types, so the stop field becomes
                // the calculator's amount input here as well.
                bindStopPriceChain()
            }

            else -> {}
        }

        // Non-market types show the base asset and the amount hint, with a 12dp top gap above the
        // balance title; the market layout needs 32dp instead.
        if (this.orderTypeData !is MarketOrderData) {

            amountEdit?.label = amountLabel
            amountEdit?.hint = getString(com.landaza.common.R.string._amount)

            amountEdit?.onLabelClickListener = null

            tvAssetAvblTitle?.apply {

                val lp =
                    layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = TextUtils2.dpToPx(12)

                layoutParams = lp
            }

        } else {

            tvAssetAvblTitle?.apply {

                val lp =
                    layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = TextUtils2.dpToPx(32)

                layoutParams = lp
            }
        }

        // Only limit and stop-limit get GTC and IOC; for any other type the list is empty, and the
        // TIF text becomes "".
        tifOptions = tifItemsByOrderType

        tifTypeText?.text = tifOptions.firstOrNull()?.type ?: ""

        // View visibility
        this.orderTypeData?.let { data ->

            ocoLimitTitle?.setVisible(data.isOcoLimit)
            ocoLimitPriceGroup?.setVisible(data.isOcoLimit)

            totalEdit?.setVisible(!data.isMarket)
            stopPriceEdit?.setVisible(data.showsStopPrice)
            marketPrice?.setVisible(data.isMarket)

            priceInputField?.setVisible(
                data.showsBboPrice
            )

            priceInputField?.supportBBO =
                data.supportsBbo

            amountEdit?.setBackgroundResource(
                com.landaza.finance.R.drawable.finance_bg_trade_view
            )

            tifGroupLayout?.setVisible(data.showsTif)
            tifRow?.setVisible(data.showsTif)

            hiddenOrderLayout?.setVisible(
                data.supportsHiddenOrder
            )

            // When the type has no hidden-order support, the checkbox is cleared and the TIF row
            // is restored at once, so no hidden flag from an earlier type reaches emitPlaceOrder.
            if (!data.supportsHiddenOrder) {
                hiddenOrderCheckbox?.isChecked = false
                setupHiddenOrderAndTifUIByCheckedStatus(false)
            }
        }
    }

    /**
     * Compares a value with priceLimit, the available balance. With a limit of 100, "100.5" gives
     * true, "100" gives false, and unparsable text or null gives false.
     */
    fun isPriceOverLimit(inputPriceValue: String?): Boolean {
        val limit = priceLimit ?: return false

        val value = inputPriceValue
            ?.toBigDecimalOrNull()
            ?: return false

        return value > limit
    }

    /**
     * Works out whether the current input exceeds the available balance and reports it through
     * balanceInsufficientToast; it does nothing when no listener is set.
     */
    open fun refreshBalanceCheck() {

        val listener = balanceInsufficientToast ?: return

        val exceeded = when (orderTypeData) {
            is LimitOrderData,
            is PostOnlyOrderTypeData -> {
                // For limit and post-only, side 1 checks the calculator's lastResult and any other
                // side checks rateText.
                val priceValue = if (tradeSide == 1) {
                    inputChainHelper?.lastResult
                } else {
                    inputChainHelper?.rateText
                }
                isPriceOverLimit(priceValue)
            }

            is MarketOrderData -> {

                // For market orders the amount field is checked only when its meaning fits the
                // side: side 1 checks it when the label is not MARKET_AMOUNT, and other sides
                // check it when it is.
                val label = getPriceTypeFor(tradeSide)
                val isMarketAmount = (label == "MARKET_AMOUNT")

                when (tradeSide) {
                    1 -> !isMarketAmount && isPriceOverLimit(amountEdit?.text)
                    else -> isMarketAmount && isPriceOverLimit(amountEdit?.text)
                }
            }

            else -> false
        }

        // An excess calls the listener with true on every check, while false is sent only once
        // after an excess. For example, exceeded, exceeded, clear, clear gives true, true, false,
        // then nothing.
        if (exceeded) {
            listener.invoke(true)
        } else if (balanceInsufficientShown) {
            listener.invoke(false)
        }

        balanceInsufficientShown = exceeded
    }

    /**
     * Built afresh on each read from the current order type, so handleTifClick and bindOrderType
     * always see options that match the bound type.
     */
    private val tifItemsByOrderType: List<TimeInForceOption>
        get() = when (orderTypeData) {

            is StopLimitOrderTypeData,
            is LimitOrderData -> listOf(

                TimeInForceOption(
                    context.getString(com.landaza.common.R.string.future_limit_gtc_tip),
                    "GTC"
                ),

                TimeInForceOption(
                    context.getString(com.landaza.common.R.string.future_limit_ioc_tip),
                    "IOC"
                )
            )

            else -> emptyList()
        }

    /**
     * Null when no FragmentActivity is found from the context; handleTifClick then shows no sheet.
     */
    private val supportFragmentManager: FragmentManager?
        get() = findFragmentActivity(getContext())?.supportFragmentManager

    /**
     * A checked hidden order swaps the TIF arrow for an info icon, dims the TIF text to the
     * tertiary color and brings the hint text up to primary; an unchecked one reverses all three.
     */
    fun setupHiddenOrderAndTifUIByCheckedStatus(isChecked: Boolean) {

        tifTypeTriangle?.setImageDrawable(
            if (isChecked) {
                DrawableUtils.getDrawable(
                    context,
                    com.landaza.base.R.drawable.icon_info
                )
            } else {
                DrawableUtils.getDrawable(
                    context,
                    com.landaza.base.R.drawable.icon_cross_down_arrow
                )
            }
        )

        tifTypeText?.setTextColor(
            getContext().getColor(
                if (!isChecked) {
                    com.velnenor.android.uikit.R.color.color_t_primary
                } else {
                    com.velnenor.android.uikit.R.color.color_t_third
                }
            )
        )

        val hintTextColorRes =
            if (isChecked) {
                com.velnenor.android.uikit.R.color.color_t_primary
            } else {
                com.velnenor.android.uikit.R.color.color_t_secondary
            }

        hiddenOrderTips?.setTextColor(
            getContext().getColor(hintTextColorRes)
        )
    }

    /**
     * Opens the TIF picker, unless a hidden order is active.
     */
    private fun handleTifClick() {

        val orderType = orderTypeData
        val isHiddenChecked =
            orderType?.supportsHiddenOrder == true &&
                    hiddenOrderCheckbox?.isChecked == true

        // A hidden order replaces the picker with an explanatory dialog and returns early, so the
        // TIF value cannot be changed while the hidden checkbox is on.
        if (isHiddenChecked) {

            OkDialog(
                getContext(),
                getContext().getString(com.landaza.common.R.string.future_tif_tip_dialog_content),
                -1,
                TIPSize.MEDIUM
            ).apply {

                setHeaderText(
                    context.getString(com.landaza.common.R.string.future_tif_tip_dialog_title)
                )

                setButtonOrientation(BtnOrientation.VERTICAL)
                setCancelButtonVisible(true)
                setCloseButtonVisible(true)
                setCloseListener(DismissDialogAction(this, 1)::invoke)
                setListener(DismissListener(this))
            }

            return
        }

        val triangle = tifTypeTriangle
        val items = tifItemsByOrderType
        // Types without TIF options stop here, before the arrow is rotated.
        if (items.isEmpty()) return

        triangle?.let {
            it.rotateImageOut()
        }

        // The current text picks the preselected option, with GTC as the fallback; text that
        // matches no option selects the first one.
        val currentType = tifTypeText?.text.toString().orDefault("GTC")

        val selectedOption =
            items.firstOrNull { it.type == currentType } ?: items.first()



        // The options and the selected type go to the sheet through its arguments bundle under
        // arg_options and arg_selected_type.
        val fragment = TimeInForceBottomSheetFragment(
            v_2(items, 7, this, triangle))
            .apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "arg_options",
                        ArrayList(items)
                    )
                    putString(
                        "arg_selected_type",
                        selectedOption.type
                    )
                }

                // The sheet's dismiss callback is built from the triangle view.
                dismissCallback =
                    org.koin.androidx.scope.a_2(triangle, 4)::invoke

            }

        // Shown under the tag tifDialog only when a fragment manager is found.
        supportFragmentManager?.let {
            fragment.show(it, "tifDialog")
        }
    }

    /**
     * Subclasses give the price-type label for a side. refreshBalanceCheck compares it with
     * MARKET_AMOUNT, and emitPlaceOrder sends it as priceType.
     */
    abstract fun getPriceTypeFor(tradeSide : Int): String

    /**
     * Makes the stop-price field the calculator's amount input. Stop-limit, stop-market and OCO
     * binds call this, and setStopPrice then writes through that input.
     */
    fun bindStopPriceChain() {
        inputChainHelper?.let { helper ->
            val editText = stopPriceEdit?.editText
            // The watcher comes off the old input before the input changes, so it is never on two
            // fields, and repeated binds do not stack it on the same one.
            helper.amountInput?.removeTextChangedListener(helper.amountWatcher)
            helper.amountInput = editText
            if (editText != null) {
                helper.amountFormatter = InputFieldAnimator(editText)
            }
            helper.amountInput?.addTextChangedListener(helper.amountWatcher)
        }
    }

    /**
     * Called with the market total text. An approximate value is either kept once to show the
     * reference hint, or stripped of its prefix and written back into the amount field.
     */
    open fun refreshMarketTotal(text: String) {
        refreshBalanceCheck()
        // Kotlin's and evaluates both operands. The hint shows only when the flag is set and the
        // text carries the approximate prefix, and the flag is cleared in that case.
        if (addApproximateSymbol and text.hasApproxPrefix()) {
            addApproximateSymbol = false
            tvReferenceHint?.visibility = View.VISIBLE
        } else {
            // Without the flag, an approximate prefix is removed from the visible amount and the
            // cursor moves to the end; the hint is hidden either way.
            if (text.hasApproxPrefix()) {
                amountEdit?.setTextInternal(text.removeApproxPrefix(), false)
                amountEdit?.editText?.moveCursorToEnd()
            }
            tvReferenceHint?.visibility = View.GONE
        }
    }

    /**
     * Open hook for subclasses; here it only reruns the balance check.
     */
    open fun refreshInputState() {
        refreshBalanceCheck()
    }

    /**
     * [keepRawPrice] 为 true 时记录传入的价格，否则记录输入框中的文本。
     */
    fun setPriceText(
        price: String,
        animate: Boolean = false,
        keepRawPrice: Boolean = false
    ) {

        // Writing the price from code must not run the price watcher as if the user had typed it,
        // so the watcher is removed for the write and added back afterwards.
        val helper = inputChainHelper
        if (helper != null) {
            val watcher = helper.priceWatcher
            val input = helper.priceInput

            input?.removeTextChangedListener(watcher)

            if (price.isNotEmpty()) {

                val formatted = FormatUtils.formatWithScaleOrDefault(price, "")

                helper.priceInput?.setText(formatted)
                helper.priceInput?.moveCursorToEnd()

                if (animate) {
                    helper.priceFormatter?.startAnimation()
                }

            } else {
                helper.priceInput?.setText("")
            }

            // keepRawPrice stores the given string; otherwise the field's formatted text is
            // stored. Either value is then passed through formatDecimalInput with the calculator's
            // precision.
            val inputValue =
                if (keepRawPrice) price
                else helper.priceInput?.text?.toString().orEmpty()

            helper.priceText = inputValue
            helper.priceText = TradeAmountCalculator.formatDecimalInput(
                inputValue,
                helper.priceInput,
                helper.precision
            )

            // Recalculation is skipped only when the result is locked and both rateText and
            // lastResult are filled, so a locked hint price does not overwrite an existing total.
            if (!helper.resultLocked ||
                helper.rateText.isEmpty() ||
                helper.lastResult.isEmpty()
            ) {
                helper.resetSlider()
                helper.recalculate(1)
            }

            helper.priceInput?.addTextChangedListener(watcher)
        }

        // The listener gets the raw price argument, not the formatted text, and it is called even
        // when no calculator exists.
        onPriceChangedListener?.invoke(price)
    }

    fun setAvailableBalance(available: String, asset: String) {
        // The available balance also sets priceLimit; text that cannot be parsed after
        // normalization leaves priceLimit null.
        priceLimit = available.normalizeNumber().toBigDecimalOrNull()
        tvAvailableAsset?.let {
            val text = "$available $asset"
            // In right-to-left locales the "amount asset" text is wrapped for bidirectional
            // display, so the asset code stays next to its number.
            it.text = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                LocaleTranslator.getInstance().wrap(text)
            } else {
                text
            }
        }
    }

    /**
     * The stop price, limit price and total fields always carry the quote asset. The amount field
     * follows the same market-label rule as bindOrderType, so the label stays correct whichever of
     * the two runs last.
     */
    fun setAssetLabels(baseAsset: String, quoteAsset: String) {
        stopPriceEdit?.label = quoteAsset
        priceInputField?.label = quoteAsset
        amountLabel = baseAsset
        if (orderTypeData is MarketOrderData) {
            if (MarketLabels.getMarketLabel(tradeSide) == "MARKET_TOTAL") {
                amountEdit?.label = quoteAsset
                amountEdit?.hint = getString(com.landaza.common.R.string._total)
            } else {
                amountEdit?.label = baseAsset
                amountEdit?.hint = getString(com.landaza.common.R.string._amount)
            }
        } else {
            amountEdit?.label = baseAsset
            amountEdit?.hint = getString(com.landaza.common.R.string._amount)
        }
        totalEdit?.label = quoteAsset
    }

    /**
     * Picks a value by order type: stop-market gives the stop-price text, or "0" when it is blank;
     * other non-market types give the price input, or "0" when it is empty; market types return
     * the argument unchanged.
     */
    fun getAmountValue(amount: String): String {
        var finalAmount = amount
        when (orderTypeData) {
            is StopMarketOrderTypeData -> {
                finalAmount = stopPriceEdit?.text?.takeIf { it.trim().isNotEmpty() } ?: "0"
            }

            !is MarketOrderData -> {

                finalAmount =
                    inputChainHelper?.priceInput?.text?.toString()?.takeIf { it.isNotEmpty() }
                        ?: "0"
            }

            else -> {}
        }
        // Decimal commas become dots, so "1,5" is returned as "1.5".
        if (finalAmount.contains(",")) {
            finalAmount = finalAmount.replace(",", ".")
        }
        return finalAmount
    }

    fun setMaxAmount(amount: CharSequence) {
        tvMaxValue?.text = amount
    }

    fun emitPlaceOrder(orderDetailItem: OrderDetailItem?) {
        // The total is refreshed first, so the calculator state is current before the fields are
        // read.
        inputChainHelper?.refreshTotal()

        val ocoLimitPrice = ocoLimitPriceEdit?.text?.toString().orEmpty()
        val stopPrice = stopPriceEdit?.text.orEmpty()
        val isLimitOrder = orderDetailItem?.isLimitOrder() ?: false

        // For a limit order with a price hint, the four queue and counterparty types use the
        // side's book price (side 1 takes sellPrice, any other side buyPrice); other hints format
        // the price for the current side.
        val limitPrice = if (orderDetailItem != null && isLimitOrder) {

            val side = tradeSide

            if (orderDetailItem.hasPriceHint) {
                when (orderDetailItem.bboType) {
                    UmPlaceOrderBBOType.COUNTERPARTY_1,
                    UmPlaceOrderBBOType.COUNTERPARTY_5,
                    UmPlaceOrderBBOType.QUEUE_1,
                    UmPlaceOrderBBOType.QUEUE_5 ->
                        if (side == 1) orderDetailItem.sellPrice else orderDetailItem.buyPrice

                    else ->
                        orderDetailItem.formatPriceText(side)
                }
            } else {
                priceInputField?.text.orEmpty()
            }

        } else {
            priceEdit?.text?.toString().orEmpty()
        }

        val amount = amountEdit?.text.orEmpty()

        // The slider value is sent as text: 0 gives "0", 0.25 gives "0.25", and a missing slider
        // gives an empty string.
        val percent = percentSelectedView?.run {
            if (progressFloat == 0F) "0" else "$progressFloat"
        }.orEmpty()

        val orderType = orderTypeData

        // Hidden takes precedence: a supported and checked hidden order sends TimeInForce.HIDDEN;
        // otherwise a visible TIF row sends its text; otherwise null.
        val hiddenOrderType: String? = when {

            orderType?.supportsHiddenOrder == true &&
                    hiddenOrderCheckbox?.isChecked == true -> {

                TimeInForce.HIDDEN.value
            }

            tifGroupLayout?.visibility == View.VISIBLE -> {

                tifTypeText?.text.toString()
            }

            else -> null
        }

        // The amount goes out without its approximate prefix, together with the subclass's price
        // type for the current side.
        val priceType = getPriceTypeFor(tradeSide)

        onClickPlaceOrder?.invoke(
            ocoLimitPrice,
            stopPrice,
            limitPrice,
            amount.removeApproxPrefix(),
            percent,
            hiddenOrderType,
            priceType
        )
    }

    /**
     * Clears the calculator's texts and every bound input, then each visible widget, and finally
     * decides whether the price field is refilled.
     */
    fun resetInputs(updatePrice: Boolean, orderDetailItem: OrderDetailItem?) {
        currentOrder = orderDetailItem
        // The cached texts are reset together with the fields, so no recalculation can work from
        // an old amount, rate or result.
        inputChainHelper?.apply {
            amountText = ""
            priceText = ""
            totalText = ""
            rateText = ""
            lastResult = ""
            priceInput?.setText("")
            amountInput?.setText("")
            totalInput?.setText("")
            quantityInput?.setText("")
            resultInput?.setText("")
        }

        ocoLimitPriceEdit?.setText("")
        stopPriceEdit?.setTextInternal("", false)
        amountEdit?.setTextInternal("", false)
        totalEdit?.setTextInternal("", false)
        priceInputField?.setTextInternal("")

        // With updatePrice false, limit and post-only take latestPrice unless the order has a
        // price hint, which bindOrderType fills in later; other types clear the price. With
        // updatePrice true, limit and post-only keep the field as cleared above, and other types
        // clear it again.
        if (!updatePrice) {
            if (orderTypeData is LimitOrderData || orderTypeData is PostOnlyOrderTypeData) {
                if (currentOrder?.hasPriceHint != true) {
                    setPriceText(currentOrder?.latestPrice ?: "")
                }
            } else {
                setPriceText("")
            }
        } else if (orderTypeData !is LimitOrderData && orderTypeData !is PostOnlyOrderTypeData) {
            setPriceText("")
        }
        percentSelectedView?.setProgress(0F)
    }

    /**
     * Writes a slider-derived amount into the quantity input. A null argument or a missing
     * calculator does nothing.
     */
    fun setAmountByPercent(percentAmount: String?) {
        inputChainHelper?.let {
            percentAmount?.let { amount ->
                it.priceEnabled = true
                // The calculator's priceEnabled flag is on only while this write runs. An
                // approximate value is written as it is, and any other value is normalized first.
                var actualAmount: String? = amount
                if (!amount.hasApproxPrefix()) {
                    actualAmount = FormatUtils.normalizeDecimalOrZero(amount)
                }
                val input = it.quantityInput
                input?.setText(actualAmount.orEmpty())
                input?.moveCursorToEnd()
                it.priceEnabled = false
            }
        }
    }

    fun setBalanceInsufficientToast(toastBalanceInsufficient: (Boolean) -> Unit) {
        balanceInsufficientToast = toastBalanceInsufficient
    }

    fun setQuoteAsset(quoteAsset: String) {

    }

    fun setCoin2UsdtRate(coin2UsdtRate: String) {

    }

    /**
     * INVISIBLE keeps the button's space in the layout, so hiding it does not shift the rows
     * around it.
     */
    fun setTradeViewVisible(isVisible: Boolean) {
        tradeTv?.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Takes a stop price from outside only while the stop field is focused or a stop-market order
     * is bound; any other state ignores the call.
     */
    fun setStopPrice(newValue: String) {
        if (stopPriceHasFocus == true || orderTypeData is StopMarketOrderTypeData) {
            inputChainHelper?.apply {
                val watcher = amountWatcher
                amountInput?.removeTextChangedListener(watcher)
                // The amount watcher is off during the write. A non-empty value is formatted and
                // animated, and the callback receives the raw value only when amountEnabled is
                // true, which bindOrderType sets for stop-market only.
                if (newValue.isNotEmpty()) {
                    val scale = FormatUtils.formatWithScaleOrDefault(newValue, "")
                    amountInput?.setText(scale)
                    amountInput?.moveCursorToEnd()
                    if (amountEnabled) {
                        textChangedCallback?.invoke(newValue)
                    }
                    amountFormatter?.startAnimation()
                } else {
                    amountInput?.setText("")
                }
                // The cached amount text follows the field, formatted to the calculator's
                // precision, before the watcher is attached again.
                amountText = amountInput?.text?.toString() ?: ""
                amountText = TradeAmountCalculator.formatDecimalInput(amountText, amountInput, precision)
                amountInput?.addTextChangedListener(watcher)
            }
        }
    }

    /**
     * Gives the calculator the currency code and the rate object, then asks it to revalidate the
     * symbol.
     */
    fun setChainCurrency(currencyRate: CurrencyRate) {
        inputChainHelper?.apply {
            symbolText = currencyRate.currency
            this.currencyRate = currencyRate
            validateSymbol()
            validateSymbol()
            validateSymbol()
        }
    }

    fun setBaseAsset(baseAsset: String) {

    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Chooses the initial limit price and whether to animate it, returning ("", false) for a
         * missing or non-limit order.
         */
        @JvmStatic
        fun resolveOrderPrice(
            orderDetailItem: OrderDetailItem?,
            side: Int,
            orderTypeData: OrderTypeData?
        ): Pair<String, Boolean> {

            val isLimitOrder = orderDetailItem?.isLimitOrder() == true

            if (orderDetailItem == null || !isLimitOrder) {
                return "" to false
            }

            // With a price hint, the queue and counterparty types take the book price for the side
            // (side 1 sellPrice, otherwise buyPrice), and any other hint formats the price for the
            // order's own side.
            if (orderDetailItem.hasPriceHint) {

                val price = when (orderDetailItem.bboType) {

                    UmPlaceOrderBBOType.COUNTERPARTY_1,
                    UmPlaceOrderBBOType.COUNTERPARTY_5,
                    UmPlaceOrderBBOType.QUEUE_1,
                    UmPlaceOrderBBOType.QUEUE_5 ->
                        if (side == 1) orderDetailItem.sellPrice else orderDetailItem.buyPrice

                    else ->
                        orderDetailItem.formatPriceText(orderDetailItem.orderSide)
                }

                // Every hint except MID_PRICE animates the new price.
                val animate = orderDetailItem.bboType != UmPlaceOrderBBOType.MID_PRICE

                return price to animate

            } else {

                val msg = "BBO disabled - use latestPrice -> ${orderDetailItem.latestPrice}"

                if (AppConfig.debugEnabled) {
                    b1_2.c("Kestrel", msg)
                }

                // Without a hint, the order type's priceOverride wins over the latest price, and
                // the value is never animated; the debug log only reports this.
                return (orderTypeData?.priceOverride ?: orderDetailItem.latestPrice) to false
            }
        }
    }
}
