/*
 * Drives the hedge-mode order form, where LONG and SHORT are shown and traded side by side.
 * inflateView adds two layouts into containers held by the base presenter, binds the views and
 * click handlers, and observes the account view model's leverages, account data and positions.
 * Until it runs every view field is null and the null-safe writes do nothing. Per-side state lives
 * in longSize/shortSize (max open quantity), longCost/shortCost and the two estimated-price pairs,
 * and the side-named lookups answer from them. Slider input goes through setSymbol and
 * parsePriceInput, while hideKeyboard rebuilds the buttons from login, wallet, asset readiness and
 * tradeSide.
 */
package app.trade.view

import app.futures.trade.FutureAccountViewModel
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelLazy
import click.bindClick
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.slider.KitSlider
import com.landaza.base.ext.ViewExt
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.CommonTracer
import com.landaza.common.R as CommonR
import com.landaza.finance.base.extensions.AsyncCalHelper
import com.landaza.finance.base.extensions.LoginExtensions
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.futures.R
import com.landaza.futures.common.activity.FutureTermActivity
import com.landaza.futures.preference.ChangeMarginTypeDialogFragment
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.marketdetail.kline.controller.DeferredAction
import com.landaza.spot.grid.trade.WeldaNiaTradeAction
import com.landaza.util.ext.BigDecimalExt
import app.format.FormatUtils
import app.format.NumberParser
import app.trade.instruction.TradeInstructionHost
import app.utils.AdjustLeverageDialogLauncher
import logging.Logger
import app.prefs.types.LoginState
import app.kline.AlnoNorNavigator
import app.block.ContractUnitHolder
import app.trade.FutureOrderViewModel
import app.trade.ui3.TickPrecisionHelper
import app.grid.api.WalletLookup
import settings.AppSettings
import app.settings2.StorageManager
import viewmodel.createViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * HedgeModeTradePanel — Hedge mode trade input panel
 *
 * Manages the LONG / SHORT buttons, max amounts, costs and estimated prices separately.
 */
/**
 * 对冲模式下交易面板
 *
 * 分别管理 LONG/SHORT 的按钮状态、最大可开数量、成本和预估价格显示。
 */
class HedgeModeTradePanel(
    tradeContext: UmTradePlaceOrderComponent,
    state: FutureOrderViewModel
) : BaseOrderInputPresenter(tradeContext, state), TradeInstructionHost {

    // ============ View ============

    var elpShortTitle: TextView? = null
    /**
     * Shows shortSlpState's price; refreshSlpViews shows it together with elpShortTitle and
     * elpShortUnit, and hides all three when that state is off or the unified button is visible.
     */
    var elpShort: TextView? = null
    var elpShortUnit: TextView? = null
    /**
     * Found in inflateView; hideKeyboard sets their labels, buy or sell style and enabled state
     * from tradeSide, and setPrimaryText/setSecondaryText put an approximate value on their second
     * line.
     */
    var btnTradeLong: AsterButton? = null
    var btnTradeShort: AsterButton? = null
    /**
     * Single button that replaces both side buttons in showSingleButton; while it is visible,
     * refreshUi, setOrderType and refreshSlpViews keep the SHORT max and estimated-price views
     * hidden.
     */
    var btnTradeUnified: AsterButton? = null

    /** SHORT 一侧的控件组（显示单个按钮时整组隐藏） */
    var shortSideGroup: Group? = null
    /**
     * Cost rows of each side; hideKeyboard hides both when tradeSide is 2.
     */
    var costLayoutLong: View? = null
    var costLayoutShort: View? = null

    /**
     * Opens the order-type PopupMenu; orderTypeText shows the current order input's title, and
     * inflateView matches its text to choose the starting type.
     */
    var orderTypeContainer: FrameLayout? = null
    var orderTypeTriangle: ImageView? = null
    @JvmField var orderTypeText: TextView? = null
    var aboutOrderType: ImageView? = null

    /**
     * From the hedge top layout: crossLayout opens the margin-type dialog after checkLoginAndTerm
     * passes, while leverageLayout calls showLeverageView directly.
     */
    var crossLayout: ConstraintLayout? = null
    var leverageLayout: ConstraintLayout? = null
    var crossText: TextView? = null
    var leverageText: TextView? = null

    /**
     * Labels of the max rows; they share visibility with maxAssetLong/maxAssetShort and their
     * units: gone for SCALED_ORDER, and the SHORT ones also while the unified button shows.
     */
    var maxLong: TextView? = null
    var maxShort: TextView? = null

    /**
     * refreshUi writes longSize and shortSize here; submit replaces both with the placeholder
     * string.
     */
    var maxAssetLong: TextView? = null
    var maxAssetShort: TextView? = null
    /**
     * refreshLongSize and refreshShortSize write the costs here, and formatValue returns this text
     * as displayed.
     */
    var costAssetLong: TextView? = null
    var costAssetShort: TextView? = null
    var maxAssetLongUnit: TextView? = null
    var costAssetLongUnit: TextView? = null
    /**
     * Margin-asset unit of the LONG estimated price, written together with slpLong by
     * refreshSlpViews.
     */
    var slpLongUnit: TextView? = null
    var costAssetShortUnit: TextView? = null
    var maxAssetShortUnit: TextView? = null
    /**
     * LONG estimated-price title and value, shown together only while longSlpState's flag is true.
     */
    var elpLongTitle: TextView? = null
    var slpLong: TextView? = null

    // The max-open rows and side labels that PositionSideAction redraws on a side change, and the
    // stop-limit/limit areas that refreshPriceOptions shows; the hedge layouts hold no views for
    // them, so they stay null and the null-safe writes skip.
    var maxOpenRow1: View? = null
    var maxOpenRow2: View? = null
    var maxOpenText1: TextView? = null
    var maxOpenText2: TextView? = null
    var buyText: TextView? = null
    var sellText: TextView? = null
    var stopLimitLayout: View? = null
    var limitLayout: View? = null

    // ============ 状态 ============

    /** LONG 最大可开数量 */
    @Volatile var longSize: BigDecimal = BigDecimal.ZERO
    /** SHORT 最大可开数量 */
    @Volatile var shortSize: BigDecimal = BigDecimal.ZERO
    /** LONG 成本 */
    @Volatile var longCost: BigDecimal = BigDecimal.ZERO
    /** SHORT 成本 */
    @Volatile var shortCost: BigDecimal = BigDecimal.ZERO
    /** 交易方向：1=开仓，2=平仓 */
    var tradeSide: Int = 1

    /** ViewModel（延迟获取） */
    val viewModelLazy: ViewModelLazy<FutureAccountViewModel> =
        createViewModel(tradeContext, FutureAccountViewModel::class) {
            (tradeContext.activity ?: tradeContext).viewModelStore
        }

    /** 使用特殊挂单价格的 BBO 类型 */
    val specialBboTypes: Set<UmPlaceOrderBBOType> = setOf(
        UmPlaceOrderBBOType.COUNTERPARTY_1,
        UmPlaceOrderBBOType.COUNTERPARTY_5,
        UmPlaceOrderBBOType.QUEUE_1,
        UmPlaceOrderBBOType.QUEUE_5
    )

    // ============ TradeInstructionHost ============

    override fun parseAmount(side: String): BigDecimal {
        // Answers with the side's cost, not its size; the side must be exactly "LONG" or "SHORT"
        // (case-sensitive), and any other string gives zero.
        return when (side) {
            "LONG" -> longCost
            "SHORT" -> shortCost
            else -> BigDecimal.ZERO
        }
    }

    /**
     * compareTo is used because BigDecimal.equals also compares scale: 0.00 matches ZERO by
     * compareTo but not by equals. Each side is zeroed and redrawn only when its cost is non-zero,
     * so an already-zero side keeps its label untouched.
     */
    override fun reset() {
        if (longCost.compareTo(BigDecimal.ZERO) != 0) {
            longCost = BigDecimal.ZERO
            refreshLongSize()
        }
        if (shortCost.compareTo(BigDecimal.ZERO) != 0) {
            shortCost = BigDecimal.ZERO
            refreshShortSize()
        }
    }

    /**
     * Returns tradeSide as is; hideKeyboard and getOrderPrice branch on the same value.
     */
    override fun getPosition(): Int = tradeSide

    override fun refreshUi() {
        // Same visibility rule as setOrderType, but read from orderState.orderType; the SHORT side
        // also depends on btnTradeUnified, so callers set that button's visibility before calling
        // this.
        val isScaledOrder = orderState.orderType == FutureOrderType.SCALED_ORDER
        val longVisibility = if (isScaledOrder) View.GONE else View.VISIBLE
        val shortVisibility =
            if (isScaledOrder || btnTradeUnified?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        maxLong?.visibility = longVisibility
        maxAssetLong?.visibility = longVisibility
        maxAssetLongUnit?.visibility = longVisibility
        maxShort?.visibility = shortVisibility
        maxAssetShort?.visibility = shortVisibility
        maxAssetShortUnit?.visibility = shortVisibility

        // Both max rows take the same base-asset unit.
        val baseAsset = orderState.getBaseAsset()
        // 可买入/可开空
        maxAssetLong?.text = formatAmount(longSize, false)
        maxAssetShort?.text = formatAmount(shortSize, false)

        // 单位
        maxAssetLongUnit?.text = baseAsset
        maxAssetShortUnit?.text = baseAsset

        reapplyAmountInput()
    }

    /**
     * Recomputes the buttons by precedence: not logged in gives the single connect-wallet button,
     * a found but unsupported wallet gives the single enable-trading button, a false assets state
     * gives two disabled coming-soon buttons, and otherwise both side buttons are restored,
     * labelled and styled.
     */
    override fun hideKeyboard() {
        val assetsReady = orderState.isTradingReady
        val isLoggedIn = LoginState.isLoggedIn(AppSettings.getInstance())
        // 已有交易会话但尚未开通交易
        val needEnableTrading = WalletLookup.find() != null &&
            WalletLookup.find()?.isSupported() != true
        // A null assets state is treated as ready here so the labels below are still set; the
        // later assetsMissing check is what keeps the buttons disabled in that case.
        val isAssetsReady = assetsReady.value ?: true
        if (!isLoggedIn) {
            showSingleButton(ViewExt.getStringOrEmpty(CommonR.string.connect_wallet), AsterButton.Type.primary)
            return
        }
        if (needEnableTrading) {
            showSingleButton(ViewExt.getStringOrEmpty(CommonR.string._enable_trading), AsterButton.Type.primary)
            return
        }

        val context = tradeComponent.context
        if (!isAssetsReady) {
            // 显示"Coming soon"并禁用按钮
            val comingSoonText = context.getString(CommonR.string.coming_soon)
            // This branch changes only texts and enabled state; visibility left by an earlier
            // showSingleButton is not restored here.
            listOfNotNull(btnTradeLong, btnTradeShort).forEach { btn ->
                btn.text = comingSoonText
                btn.isEnabled = false
            }
            // Also clears the second line on both side buttons.
            setValid(false)
            return
        }
        // 恢复双向按钮显示
        btnTradeUnified?.visibility = View.GONE
        // btnTradeUnified is hidden just above, before refreshUi and refreshSlpViews, because both
        // read its visibility to decide whether the SHORT views come back.
        btnTradeLong?.visibility = View.VISIBLE
        shortSideGroup?.visibility = View.VISIBLE
        // Closing hides both cost rows; tradeSide 1 leaves their visibility as it was.
        if (tradeSide == 2) {
            costLayoutLong?.visibility = View.GONE
            costLayoutShort?.visibility = View.GONE
        }
        refreshUi()
        refreshSlpViews()
        // A tradeSide other than 1 or 2 keeps whatever labels the buttons already had.
        when (tradeSide) {
            1 -> {
                btnTradeLong?.text = context.getString(CommonR.string.future_open_long)
                btnTradeShort?.text = context.getString(CommonR.string.future_open_short)
            }
            2 -> {
                btnTradeLong?.text = context.getString(CommonR.string.future_close_long)
                btnTradeShort?.text = context.getString(CommonR.string.future_close_short)
            }
        }
        // True only while the assets state has no value yet. Both buttons stay disabled until it
        // arrives, whatever checkTrailingStopSide returns.
        val assetsMissing = assetsReady.value == null
        // 11 为买入方向，12 为卖出方向
        val buyButtonType = if (tradeSide == 1) 11 else 12

        // A null from checkTrailingStopSide ends the whole method at this point. When that happens,
        // neither button's style or enabled state is updated, including the SHORT button below.
        val longEnabled = checkTrailingStopSide(buyButtonType) ?: return
        // Style follows the direction: with tradeSide 1 LONG is 11 and gets the buy style while
        // SHORT is 12 and gets the sell style; with tradeSide 2 they swap, so closing a long is
        // styled as a sell.
        btnTradeLong?.let { button ->
            button.setButtonType(if (buyButtonType == 12) AsterButton.Type.sell else AsterButton.Type.buy)
            button.isEnabled = longEnabled && !assetsMissing
        }

        // The SHORT direction is always the opposite of LONG's.
        val shortButtonType = if (tradeSide == 1) 12 else 11

        val shortEnabled = checkTrailingStopSide(shortButtonType) ?: return
        btnTradeShort?.let { button ->
            button.setButtonType(if (shortButtonType == 12) AsterButton.Type.sell else AsterButton.Type.buy)
            button.isEnabled = shortEnabled && !assetsMissing
        }
    }

    /**
     * 显示单个按钮
     */
    fun showSingleButton(text: String, type: AsterButton.Type) {
        // 两个按钮都隐藏，改用 btnTradeUnified
        btnTradeLong?.visibility = View.GONE
        shortSideGroup?.visibility = View.GONE
        // Enabled whatever state the side buttons were in; its click still goes through
        // checkLoginAndTerm.
        btnTradeUnified?.apply {
            visibility = View.VISIBLE
            this.text = text
            setButtonType(type)
            isEnabled = true
        }
        // Runs after btnTradeUnified is visible, so refreshUi and refreshSlpViews hide the SHORT
        // max and estimated-price views.
        refreshUi()
        refreshSlpViews()
        setValid(false)
    }

    /**
     * Writes the text into the amount field, derives both sides' quantities for the TWAP duration,
     * redraws costs through clearInputs, and last syncs the slider when allowed.
     */
    override fun setSymbol(input: String) {
        amountField?.setTextInternal(input, false)
        val (longValue, shortValue) = parsePriceInput(input)
        // One field serves both sides, so the smaller side's value sets the TWAP duration (as the
        // one-way panel does). For example, longSize 10, shortSize 4 and input "50%" give 5 and 2, and 2 is used.
        updateTwapDuration(longValue.min(shortValue))
        clearInputs()
        // False only while the slider's own listener calls this, so the slider is not set back
        // from its own value; the TWAP and cost steps above still run.
        if (!sliderSeekEnabled) return
        // A value without % moves the slider to 0; for example "12" sets progress 0.
        if (!input.contains("%")) {
            amountSlider?.setProgress(0f)
            return
        }

        // Out-of-range values are clamped: "150%" sets 100, "-5%" sets 0, and text that does not
        // parse as a float, such as "abc%", sets 0.
        var percent = input.replace("%", "").trim().toFloatOrNull() ?: 0f
        if (percent > 100f) {
            percent = 100f
        }
        amountSlider?.setProgress(if (percent < 0f) 0f else percent)
    }

    /**
     * 输入变化时是否同步滑块进度
     */
    var sliderSeekEnabled: Boolean = true

    /**
     * Keeps the first LONG and the first SHORT position whose symbol matches
     * AlnoNorNavigator.getLastAlnoNor(), ignoring case. Both fields are overwritten before the
     * early return, so when neither matches they are null and nothing is refreshed.
     */
    override fun setListeners(positions: CopyOnWriteArrayList<FuturePosition>) {
        longPosition = positions.firstOrNull {
            it.symbol.equals(AlnoNorNavigator.getLastAlnoNor(), ignoreCase = true) && it.positionSide.equals("LONG", ignoreCase = true)
        }

        shortPosition = positions.firstOrNull {
            it.symbol.equals(AlnoNorNavigator.getLastAlnoNor(), ignoreCase = true) && it.positionSide.equals("SHORT", ignoreCase = true)
        }
        // LONG/SHORT 任一仓位存在时刷新
        if (longPosition == null && shortPosition == null) {
            return
        }
        validate()
        clearInputs()
    }
    var longPosition: FuturePosition? = null
    var shortPosition: FuturePosition? = null

    /**
     * The second line shows only when isValid is true, LoginState.isLoggedIn is true and the
     * trading-ready state isn't false; a null state counts as ready, so isValid true with the
     * state still unset shows it.
     */
    override fun setValid(isValid: Boolean) {
        val showSecondLine = isValid && LoginState.isLoggedIn(AppSettings.getInstance()) &&
            orderState.isTradingReady.value != false
        btnTradeLong?.show2ndLine = showSecondLine
        btnTradeShort?.show2ndLine = showSecondLine
    }

    /** LONG 侧预估价格：是否显示、数值 */
    @Volatile var longSlpState: Pair<Boolean, String> = Pair(false, "0")
    /** SHORT 侧预估价格：是否显示、数值 */
    @Volatile var shortSlpState: Pair<Boolean, String> = Pair(false, "0")

    /**
     * runIfLoggedIn gets two blocks: one redraws both cost labels from longCost/shortCost, the
     * other calls reset, which zeroes any non-zero cost first.
     */
    override fun clearInputs() {
        LoginExtensions.runIfLoggedIn(
            tradeComponent,
            {
                refreshLongSize()
                refreshShortSize()
            },
            { reset() },
        )
    }

    /**
     * The two blocks are an async calculation that calls refreshUi when done, and submit, which
     * blanks the max sizes.
     */
    override fun validate() {
        LoginExtensions.runIfLoggedIn(
            tradeComponent,
            { AsyncCalHelper.runAsyncCal(tradeComponent, DeferredAction(this, 21)) { refreshUi() } },
            { submit() },
        )
    }

    /**
     * Zeroing both max sizes makes later percentage input give zero for both sides and
     * parseQuantity return zero; the placeholder stands in for the max values, and costs are not
     * touched.
     */
    override fun submit() {
        longSize = BigDecimal.ZERO
        shortSize = BigDecimal.ZERO

        val unit = orderState.getBaseAsset().uppercase(Locale.ROOT)
        maxAssetLong?.text = tradeComponent.context.getString(CommonR.string.placeholder)
        maxAssetShort?.text = tradeComponent.context.getString(CommonR.string.placeholder)
        maxAssetLongUnit?.text = unit
        maxAssetShortUnit?.text = unit
    }

    /**
     * super runs first; the visibility then uses the passed orderType rather than re-reading
     * orderState, with the same rule as refreshUi.
     */
    override fun setOrderType(orderType: FutureOrderType) {
        super.setOrderType(orderType)
        val isScaledOrder = orderType == FutureOrderType.SCALED_ORDER
        val longVisibility = if (isScaledOrder) View.GONE else View.VISIBLE
        val shortVisibility =
            if (isScaledOrder || btnTradeUnified?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        maxLong?.visibility = longVisibility
        maxAssetLong?.visibility = longVisibility
        maxAssetLongUnit?.visibility = longVisibility
        maxShort?.visibility = shortVisibility
        maxAssetShort?.visibility = shortVisibility
        maxAssetShortUnit?.visibility = shortVisibility
    }

    /**
     * Returns the formatted amount and whether it is positive. With %, the side's quantity is
     * multiplied by percent/100 (divided with RoundingMode.DOWN), formatted and parsed back; a
     * size of 8 with "25%" gives 8 × 25/100. Any % input counts as positive, even "0%". Empty text
     * gives zero and false.
     */
    override fun computeSummary(side: String, amountText: String): Pair<String, Boolean> {
        val quantity = parseQuantity(side)
        var isPositive = false
        var amount: BigDecimal = BigDecimal.ZERO
        if (amountText.isNotEmpty()) {
            if (amountText.contains("%")) {
                val percentText = amountText.replace("%", "").trim()
                var percent = BigDecimal(0)
                if (!percentText.isBlank() && percentText != "." && percentText != ",") {
                    // A comma decimal separator is accepted here: "12,5%" becomes 12.5; a value
                    // that fails to parse is logged and percent stays 0.
                    val normalized = if (percentText.contains(",")) percentText.replace(",", ".") else percentText
                    try {
                        percent = BigDecimal(normalized)
                    } catch (e: Exception) {
                        Logger.error("NumberParser", e)
                    }
                }
                amount = ViewExt.parseBigDecimal(
                    formatAmount(quantity.multiply(BigDecimalExt.divide(percent, hundred, RoundingMode.DOWN)), false),
                )
                isPositive = true
            } else {
                // Without %, positivity needs the text to parse as a Double above zero; a comma is
                // not converted on this path, so "1,5" counts as not positive.
                val isNumber = try {
                    amountText.toDouble()
                    true
                } catch (e: NumberFormatException) {
                    false
                }
                if (isNumber && amountText.toDouble() > 0.0) {
                    isPositive = true
                }
                amount = NumberParser.parseBigDecimal(amountText)
            }
        }
        return Pair(amount.formatOrderAmount(), isPositive)
    }

    /**
     * Returns the side's estimated-price pair (shown flag, value text); any other side gives
     * (false, "").
     */
    override fun checkInput(side: String): Pair<Boolean, String> {
        when (side) {
            "LONG" -> return longSlpState
            "SHORT" -> return shortSlpState
        }
        return Pair(false, "")
    }

    /**
     * Returns the cost exactly as displayed by refreshLongSize/refreshShortSize; unit is not used.
     */
    override fun formatValue(side: String, unit: String?): String {
        if (side == "LONG") {
            return costAssetLong?.text.toString()
        }
        if (side == "SHORT") {
            return costAssetShort?.text.toString()
        }
        return ""
    }

    /**
     * 重置预估价格状态
     */
    fun resetSlpState() {
        // Turns both estimated prices off and hides their views at once.
        longSlpState = Pair(false, "0")
        shortSlpState = Pair(false, "0")
        refreshSlpViews()
    }

    /**
     * 刷新两边的预估价格显示
     */
    fun refreshSlpViews() {
        // LONG 侧
        if (longSlpState.first) {
            elpLongTitle?.visibility = View.VISIBLE
            slpLong?.visibility = View.VISIBLE
            slpLongUnit?.visibility = View.VISIBLE
            // A value of zero or below, such as the initial "0", shows the placeholder; positive
            // values are grouped with the market pair's price precision, and the unit is the
            // margin asset.
            slpLong?.text =
                if (longSlpState.second.toDouble() > 0) {
                    FormatUtils.formatWithGrouping(
                        TickPrecisionHelper.getPricePrecision(orderState.marketPair),
                        longSlpState.second,
                    )
                } else {
                    ViewExt.getStringOrEmpty(CommonR.string.placeholder)
                }
            slpLongUnit?.text = orderState.marginAsset()
        } else {
            elpLongTitle?.visibility = View.GONE
            slpLong?.visibility = View.GONE
            slpLongUnit?.visibility = View.GONE
        }

        // SHORT 侧（显示单个按钮时隐藏）
        if (shortSlpState.first && btnTradeUnified?.visibility != View.VISIBLE) {
            // The SHORT side needs its flag and also a hidden unified button, so the single-button
            // state never shows a SHORT price.
            elpShortTitle?.visibility = View.VISIBLE
            elpShort?.visibility = View.VISIBLE
            elpShortUnit?.visibility = View.VISIBLE
            elpShortUnit?.text = orderState.marginAsset()
            elpShort?.text =
                if (shortSlpState.second.toDouble() > 0) {
                    FormatUtils.formatWithGrouping(
                        TickPrecisionHelper.getPricePrecision(orderState.marketPair),
                        shortSlpState.second,
                    )
                } else {
                    ViewExt.getStringOrEmpty(CommonR.string.placeholder)
                }
        } else {
            elpShortTitle?.visibility = View.GONE
            elpShort?.visibility = View.GONE
            elpShortUnit?.visibility = View.GONE
        }
    }

    /**
     * 刷新 LONG 成本显示
     */
    fun refreshLongSize() {
        // toPlainString keeps the cost out of exponent notation before it is formatted to two
        // digits; the unit is the margin asset.
        val cost = FormatUtils.formatCeilingDigits(longCost.toPlainString(), 2, false)
        val unit = orderState.marginAsset()
        costAssetLong?.text = cost
        costAssetLongUnit?.text = unit
    }

    /**
     * 刷新 SHORT 成本显示
     */
    fun refreshShortSize() {
        val cost = FormatUtils.formatCeilingDigits(shortCost.toPlainString(), 2, false)
        val unit = orderState.marginAsset()
        costAssetShort?.text = cost
        costAssetShortUnit?.text = unit
    }

    /**
     * Tab changes have no effect on this panel.
     */
    override fun setTabIndex(type: Int) {}

    /**
     * The type is switched on the component first, so the title read into orderTypeText and the
     * refreshed panels reflect the new type; its text is also saved under
     * "perpetual_current_order_type".
     */
    fun selectOrderType(type: FutureOrderType) {
        val component = tradeComponent
        component.switchOrderType(type)
        StorageManager.getInstance().kvStore.putString("perpetual_current_order_type", type.text)
        component.updateInputHints()
        orderTypeText?.text = component.orderInput?.title
        component.refreshPanels()
    }

    /**
     * 按下单类型切换止盈止损限价/限价相关区域
     */
    fun refreshPriceOptions() {
        // STOP_LIMIT shows the stop-limit area, LIMIT and SCALED_ORDER show the limit area, and
        // every other type hides both.
        val state = orderState
        val orderType = state.orderType
        val leverage = state.leverage
        val isStopLimit = orderType == FutureOrderType.STOP_LIMIT
        val isLimit = orderType == FutureOrderType.LIMIT || orderType == FutureOrderType.SCALED_ORDER
        stopLimitLayout?.visibility = if (isStopLimit) View.VISIBLE else View.GONE
        limitLayout?.visibility = if (isLimit) View.VISIBLE else View.GONE
    }

    /**
     * The synchronization intent is cleared after being read, so the same intent is not handled on
     * a later resume.
     */
    override fun onResume() {
        val state = orderState
        val intent = state.tradeSynchronizationIntent
        if (intent != null) {
            val type = intent.type
            if (type?.getParam("isBuy") as Boolean? == true) {
            } else if (type?.getParam("isBuy") as Boolean? == true) {
            }
            state.tradeSynchronizationIntent = null
        }
    }

    /**
     * This panel always reports itself invalid, and isPostOnly gives null.
     */
    override fun isValid(): Boolean = false

    override fun isPostOnly(): Boolean? = null

    /**
     * The view model is resolved on first use from the activity's ViewModelStore when there is an
     * activity, else from the component's own.
     */
    fun getViewModel(): FutureAccountViewModel {
        return viewModelLazy.value
    }

    /**
     * Maps a direction (11 or 12) to the price to send. When tradeSide isn't 1 the direction
     * flips, so closing with 11 looks up the 12 price. Trailing-stop-market reads the stop price
     * field, pure limit reads a BBO price or the bboPriceField text, and any other type reads
     * priceField.
     */
    fun getOrderPrice(side: Int): BigDecimal {
        var sideType = side
        // 平仓时方向取反
        if (tradeSide != 1) {
            sideType = if (sideType == 11) 12 else 11
        }
        val state = orderState
        return if (state.orderType.isTrailingStopMarket()) {
            // 触发价
            ViewExt.parseBigDecimal(stopPriceField?.getText())
        } else if (state.orderType.isPureLimit()) {
            // 检查是否使用对手价或排队价
            if (state.useBboPrice) {
                // For the four types in specialBboTypes the state's long or short BBO price is
                // picked by direction, e.g. direction 12 takes shortBboPrice; other BBO types ask
                // state.getBboPrice with the direction.
                if (state.bboType in specialBboTypes) {
                    // COUNTERPARTY_1, COUNTERPARTY_5, QUEUE_1, QUEUE_5 直接使用对应价格
                    if (sideType == 11) {
                        BigDecimal(state.longBboPrice)
                    } else {
                        BigDecimal(state.shortBboPrice)
                    }
                } else {
                    ViewExt.parseBigDecimal(state.getBboPrice(sideType))
                }
            } else {
                // 用户输入的限价
                ViewExt.parseBigDecimal(bboPriceField?.getText())
            }
        } else {
            ViewExt.parseBigDecimal(priceField?.getText())
        }
    }

    /**
     * True only when navigateToLoginIfNeeded returns true and orderState.tracked is set. If
     * navigateToLoginIfNeeded is true but tracked is not, the terms screen opens, an open-account
     * trigger is reported, and false is returned.
     */
    fun checkLoginAndTerm(): Boolean {
        val component = tradeComponent
        if (LoginManager.navigateToLoginIfNeeded(component.context)) {
            // tracked: the futures account is open (its terms accepted), as the trade screen reads it.
            if (orderState.tracked) {
                return true
            }
            FutureTermActivity.Launcher.start(component.context)
            CommonTracer.OPEN_ACCOUNT.reportTrigger(CommonTracer.EventParams("", "", CommonTracer.Source.um_trading))
        }
        return false
    }

    /**
     * Null or empty text clears the LONG button's second line; otherwise the text is wrapped in
     * the approximately-equal format string.
     */
    override fun setPrimaryText(text: String?) {
        val hint = if (!text.isNullOrEmpty()) {
            tradeComponent.context.getString(CommonR.string.format_approximately_equal, text)
        } else {
            null
        }
        btnTradeLong?.secondText = hint
    }

    /**
     * Same as setPrimaryText, for the SHORT button.
     */
    override fun setSecondaryText(text: String?) {
        val hint = if (!text.isNullOrEmpty()) {
            tradeComponent.context.getString(CommonR.string.format_approximately_equal, text)
        } else {
            null
        }
        btnTradeShort?.secondText = hint
    }

    /**
     * 解析输入：返回 LONG、SHORT 两侧的数量
     */
    fun parsePriceInput(input: String?): Pair<BigDecimal, BigDecimal> {
        val longV: BigDecimal
        val shortV: BigDecimal
        // 检查是否为百分比输入
        if (!input.isNullOrEmpty() && input.contains("%")) {
            val percent = ViewExt.parseBigDecimal(input.replace("%", "").trim())

            // LONG 侧：longSize * percentage / 100
            longV = BigDecimalExt.divide(longSize.multiply(percent), hundred, RoundingMode.DOWN)
            // SHORT 侧：shortSize * percentage / 100
            shortV = BigDecimalExt.divide(shortSize.multiply(percent), hundred, RoundingMode.DOWN)
        } else {
            // 普通数字或计价资产数值
            longV = ViewExt.parseBigDecimal(
                if (ContractUnitHolder.isQuoteAsset()) tradeComponent.quoteToQuantity(input.orEmpty()) else input
            )
            shortV = longV
        }
        return Pair(longV, shortV)
    }

    /**
     * 加载对冲模式的布局并绑定两个按钮
     */
    @SuppressLint("SetTextI18n")
    override fun inflateView(inflater: LayoutInflater, root: ViewGroup) {
        // super runs first; each container is then emptied before its hedge layout is added, so
        // repeated inflation leaves one copy, and inflating with attachToRoot false then addView
        // gives the child the container's layout params.
        super.inflateView(inflater, root)
        // 清空并添加新的 Hedge 模式 layout
        oneWayHedgeModeGroup?.removeAllViews()
        val hedgeRoot = inflater.inflate(
            R.layout.hedge_mode_top_place_layout,
            oneWayHedgeModeGroup,
            false
        )
        oneWayHedgeModeGroup?.addView(hedgeRoot)

        crossLayout = hedgeRoot.findViewById(R.id.baseCrossLayout)
        leverageLayout = hedgeRoot.findViewById(R.id.baseLeverageLayout)
        crossText = hedgeRoot.findViewById(R.id.baseTvCross)
        leverageText = hedgeRoot.findViewById(R.id.baseLeverageTv)

        crossLayout?.bindClick {
            // As the trade header's margin-type click (TradeComponentAction kind 1): the dialog gets
            // the last pair and its margin type; the choice comes back through MarginTypeListener.
            if (checkLoginAndTerm()) {
                tradeComponent.fragmentManager()?.let { manager ->
                    ChangeMarginTypeDialogFragment.Factory.newInstance(
                        AlnoNorNavigator.getLastAlnoNor(),
                        getViewModel().isIsolated(AlnoNorNavigator.getLastAlnoNor()),
                        MarginTypeListener(this),
                    ).show(manager, null)
                }
            }
            Unit
        }
        leverageLayout?.setOnClickListener {
            showLeverageView()
        }
        orderTypeContainer = hedgeRoot.findViewById(R.id.rlOrderType)
        orderTypeTriangle = hedgeRoot.findViewById(R.id.orderTypeTriangle)
        orderTypeText = hedgeRoot.findViewById(R.id.orderType)
        aboutOrderType = hedgeRoot.findViewById(R.id.ivAboutOrderType)
        // 清空并添加可买入/可开空、成本、按钮等内容
        positionModeContainer?.removeAllViews()
        val hedgeContent = inflater.inflate(
            R.layout.um_layout_future_trade_place_order_two,
            positionModeContainer,
            false
        )
        positionModeContainer?.addView(hedgeContent)

        maxLong = hedgeContent.findViewById(R.id.maxLong)
        maxShort = hedgeContent.findViewById(R.id.maxShort)
        maxAssetLong = hedgeContent.findViewById(R.id.tvMaxAssetLong)
        maxAssetShort = hedgeContent.findViewById(R.id.tvMaxAssetShort)
        costAssetLong = hedgeContent.findViewById(R.id.tvCostAssetLong)
        costAssetShort = hedgeContent.findViewById(R.id.tvCostAssetShort)
        maxAssetLongUnit = hedgeContent.findViewById(R.id.tvMaxAssetLongUnit)
        costAssetLongUnit = hedgeContent.findViewById(R.id.tvCostAssetLongUnit)
        slpLongUnit = hedgeContent.findViewById(R.id.tvSlpLongUnit)
        costAssetShortUnit = hedgeContent.findViewById(R.id.tvCostAssetShortUnit)
        maxAssetShortUnit = hedgeContent.findViewById(R.id.tvMaxAssetShortUnit)
        elpShortUnit = hedgeContent.findViewById(R.id.tvElpShortUnit)

        // 初始化买入/卖出按钮
        btnTradeLong = hedgeContent.findViewById(R.id.btnTradeLong)
        btnTradeShort = hedgeContent.findViewById(R.id.btnTradeShort)
        btnTradeUnified = hedgeContent.findViewById(R.id.btnTradeUnified)
        shortSideGroup = hedgeContent.findViewById(R.id.groupHedgeShortSide)
        val unifiedBtn = btnTradeUnified
        if (unifiedBtn != null) {
            // The unified button, like the side buttons, runs its action only after
            // checkLoginAndTerm returns true.
            unifiedBtn.bindClick { if (checkLoginAndTerm()) LongOrderAction(this, 1).invoke(it) }
        }
        costLayoutLong = hedgeContent.findViewById(R.id.layoutCostLong)
        costLayoutShort = hedgeContent.findViewById(R.id.layoutCostShort)
        // 预估价格控件
        elpLongTitle = hedgeContent.findViewById(R.id.tvElpLongTitle)
        slpLong = hedgeContent.findViewById(R.id.tvSlpLong)
        elpShortTitle = hedgeContent.findViewById(R.id.tvElpShortTitle)
        elpShort = hedgeContent.findViewById(R.id.tvElpShort)

        // Reduce-only and time-in-force spacing are hidden in this layout.
        reduceOnlyBarrier?.visibility = View.GONE
        tifSpaceView?.visibility = View.GONE
        amountSlider?.let { bar ->
            bar.setOnSeekChangeListener(object : KitSlider.OnSeekListener {
                override fun onSeeking(input: KitSlider.SeekParams) {
                    // Only seeks with fromUser set reach setSymbol, as whole-number percentages:
                    // progress 37.8 becomes "37%".
                    if (input.fromUser) {
                        // 滑块触发时不再反向同步滑块进度
                        sliderSeekEnabled = false
                        setSymbol("${input.progress.toInt()}%")
                        sliderSeekEnabled = true
                    }
                }
            })
        }

        // 配置两个按钮
        btnTradeLong?.bindClick { if (checkLoginAndTerm()) PercentInputAction(this, 1).invoke(it) }
        // LONG runs PercentInputAction and SHORT runs ShortOrderAction, both with argument 1 and
        // only after checkLoginAndTerm passes.
        btnTradeShort?.bindClick { if (checkLoginAndTerm()) ShortOrderAction(this, 1).invoke(it) }

        // 初始化 UI
        refreshUi()
        // Draws the initial max and cost values before any observer fires.
        refreshLongSize()
        refreshShortSize()

        // 观察杠杆变化
        // The account's per-symbol leverages; PositionSideAction kind 0 shows this symbol's (20 when none).
        getViewModel().leverages.observe(tradeComponent) { leverages ->
            PositionSideAction(this, 0).invoke(leverages)
        }
        // Starts with the option whose label equals the current orderTypeText; with no match
        // indexOfFirst gives -1, getOrNull gives null and the first option is used.
        val orderTypes = buildOrderTypeOptions()
        val startIndex = orderTypes.indexOfFirst { it.second == orderTypeText?.text?.toString() }
        val startItem = orderTypes.getOrNull(startIndex) ?: orderTypes[0]
        this.selectOrderType(startItem.first)
        // 点击显示下单类型菜单
        orderTypeContainer?.setOnClickListener { anchor ->
            val popup = PopupMenu(anchor.context, anchor)
            // Each menu item's id is its index, which the click listener uses to look the type
            // back up.
            orderTypes.forEachIndexed { index, option ->
                popup.menu.add(0, index, index, option.second)
            }
            popup.setOnMenuItemClickListener { item ->
                selectOrderType(orderTypes[item.itemId].first)
                true
            }
            popup.show()
        }

        aboutOrderType?.bindClick(WeldaNiaTradeAction(this, 13))
        // 视图渲染完成后刷新按钮状态
        root.post {
            // Posted so the button state is computed after the current layout work, when the views
            // from both layouts are attached.
            hideKeyboard()
        }

        // New account data re-runs validate and new positions redraw the costs through
        // clearInputs; both observers follow tradeComponent's lifecycle.
        getViewModel().accountData.observe(tradeComponent) { validate() }

        getViewModel().positions.observe(tradeComponent) { clearInputs() }
    }

    @SuppressLint("SetTextI18n")
    fun showLeverageView() {
        // Nothing opens when there is no fragment manager; the dialog's callback runs validate.
        val fragmentManager = tradeComponent.fragmentManager() ?: return
        val state = orderState
        val symbol = state.getSymbol()
        val asset = state.marginAsset()
        AdjustLeverageDialogLauncher.showAdjustLeverageDialog(
            fragmentManager,
            symbol,
            asset,
            getViewModel().isIsolated(state.getSymbol()),
            getViewModel(),
        ) { validate() }
    }

    /**
     * Returns the side's max open quantity, which computeSummary multiplies by a percentage; names
     * other than exactly "LONG" or "SHORT" give zero.
     */
    override fun parseQuantity(symbol: String): BigDecimal {
        return when (symbol) {
            "LONG" -> longSize
            "SHORT" -> shortSize
            else -> BigDecimal.ZERO
        }
    }
}
