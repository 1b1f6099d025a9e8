/*
 * Drives the take-profit/stop-loss section of a futures order form: it binds the section's views,
 * tracks whether TP/SL is switched on, keeps the chosen take-profit and stop-loss as StrategyInfo
 * values, and turns them into the arguments of the confirm callback. inflateView has to run first,
 * because every other method works through the view fields it fills and skips any view that is
 * still null. attach then decides from the form position and order type whether the section is
 * shown at all. setTpslVisible, showTpslOrders and reset keep the summary groups, entry text and
 * tooltip in step with the stored orders, and showDialog checks isEnabledAt before building the
 * confirm arguments.
 */
package app.ui.inflate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.gestures.e_2
import androidx.compose.foundation.text.input.internal.selection.TpslProceedAction
import androidx.compose.ui.graphics.o0_2
import androidx.constraintlayout.widget.Group
import app.futures.order.PlaceOrderTpslCallback
import click.inflateClickBinder
import com.velnenor.android.uikit.selection.AsterCheckbox
import com.velnenor.android.uikit.tooltip.KitToolTipPopupWindow
import com.landaza.base.ext.NamespaceProposalFunction
import com.landaza.base.ext.TextWatcherAdapter
import com.landaza.base.ext.ViewExt
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.widgets.TextInputField
import com.landaza.futures.R
import com.landaza.futures.common.PriceType
import com.landaza.futures.common.TPSLOrderType
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView
import com.landaza.futures.common.features.tpsl.TpslToggleListener
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType
import com.landaza.futures.common.trade.PositionSide
import com.landaza.futures.common.utils.StrategyOrderUtils
import com.landaza.futures.common.widget.FAQTipsTextView
import com.landaza.futures.trade.component.ComponentValueProvider
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.futures.trade.utils.FutureTradeOrderOptions
import com.landaza.launcher.activities.share.SharePageActionRouter
import com.landaza.marketdetail.kline.dialog.ActionDispatcher
import com.landaza.marketdetail.kline.skyline.SkylineDispatchFunction0
import com.landaza.portfolio.elmerio.SwitchLambda
import com.landaza.shield.dialog.DialogCallbackDispatcher
import com.landaza.spot.grid.trade.WeldaNiaTradeAction
import com.landaza.trade.sdk.component.CallbackDispatcher
import com.landaza.util.ext.isPositive
import com.landaza.util.ext.isZero
import format.formatStripped
import app.kline.FuturesPlaceOrderInterceptor
import app.log.LoganLogger
import app.trade.FutureOrderViewModel
import futures.tpsl.StrategyInfo
import app.util.throttle.RequestThrottle
import futures.trade.tracking.TradeEventTracker
import app.trade.view.TradeFormView
import watcher.TextChangeHandler
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Panel for the TP/SL block. host supplies the context, trade form, input formatter and toast
 * model, and orderConfig supplies precision, quote asset, available amount and order type.
 */
class TpslPanel(
    @JvmField
    val host: UmTradePlaceOrderComponent,
    val orderConfig: FutureOrderViewModel,
) : PanelView {

    // takeProfitView, stopLossView 为 FutureTradeTPSLView 自定义 View
    // 既负责收集价格, 又提供触发价格类型(PriceType)
    var takeProfitView: FutureTradeTPSLView? = null
    var stopLossView: FutureTradeTPSLView? = null

    /**
     * Order amount field, read by resolveAmount and watched for text changes after inflateView.
     */
    var amountInput: TextInputField? = null
    var strategyLayout: View? = null
    var reduceOnlyLayout: View? = null

    // 开启 TP/SL 订单的 cb
    var strategyCheckbox: AsterCheckbox? = null

    // 隐藏订单的 Cb
    var hiddenOrderCheckbox: AsterCheckbox? = null
    var strategyTipsView: FAQTipsTextView? = null


    // adv 相关
    var tpslEditGroup: Group? = null

    // advancedEntryText 在未添加 Tp/Sl 价格时显示
    // advancedEditIcon 在有 Tp/Sl 价格时显示
    var advancedEntryText: TextView? = null
    var advancedEditIcon: ImageView? = null
    var advancedGroup: Group? = null
    // 已添加 tp 情况下显示
    var advancedTpPriceText: TextView? = null
    var advancedTpTypeText: TextView? = null
    var advancedTpGroup: Group? = null

    var advancedSlPriceText: TextView? = null
    var advancedSlTypeText: TextView? = null
    var advancedSlGroup: Group? = null
    // 控制弹窗
    var tooltipPopup: KitToolTipPopupWindow? = null

    // strategyShown 为 true 且 tpslEnabled 时显示提示弹窗
    // tpslEnabled 开启 tp/sl 订单后为 true,表示展示 adv 高级 input
    var strategyShown = false
    var tpslEnabled = false

    /**
     * Only given its default here; showDialog takes its own positionSide parameter, which shadows
     * this field inside that method.
     */
    var positionSide: String = PositionSide.LONG.value
    /**
     * A trigger price of zero means no take-profit is set; every check in this class tests for a
     * positive trigger price.
     */
    var takeProfitOrder = StrategyInfo(BigDecimal.ZERO, null, PriceType.LAST, TPSLOrderType.Market)
    var stopLossOrder = StrategyInfo(BigDecimal.ZERO, null, PriceType.LAST, TPSLOrderType.Market)

    /**
     * 重置 tp/sl 相关状态与 UI
     */
    override fun reset() {
        // Both orders go back to the zero "not set" value, so isEnabledAt counts only typed input
        // after a reset.
        takeProfitOrder = StrategyInfo(BigDecimal.ZERO, null, PriceType.LAST, TPSLOrderType.Market)
        stopLossOrder = StrategyInfo(BigDecimal.ZERO, null, PriceType.LAST, TPSLOrderType.Market)
        strategyShown = false

        advancedTpGroup?.visibility = View.GONE
        advancedSlGroup?.visibility = View.GONE
        // Any open tooltip is dismissed and its reference cleared.
        toggleTooltip(false)

        // When TP/SL is still switched on, the input group stays visible and the entry text or
        // edit icon is recomputed from the groups just hidden.
        if (tpslEnabled) {
            tpslEditGroup?.visibility = View.VISIBLE
            refreshVisibility()
            return
        }

        tpslEditGroup?.visibility = View.GONE
    }

    /**
     * Derives state from group visibility rather than the stored orders, so call it after the TP
     * and SL groups have been set. Example: TP group visible and SL group gone shows the edit icon
     * and hides the entry text.
     */
    fun refreshVisibility() {
        val hasTp = advancedTpGroup?.visibility == View.VISIBLE
        val hasSl = advancedSlGroup?.visibility == View.VISIBLE
        val hasAny = hasTp || hasSl
        advancedEntryText?.visibility = if (!hasAny) View.VISIBLE else View.GONE
        advancedEditIcon?.visibility = if (hasAny) View.VISIBLE else View.GONE
    }

    /**
     * Replaces both stored orders: each slot is cleared first and refilled only when its new
     * trigger price is positive, so passing a zero price removes that side.
     */
    fun showTpslOrders(tp: StrategyInfo, sl: StrategyInfo){
        takeProfitOrder = StrategyInfo(BigDecimal.ZERO, null, PriceType.LAST, TPSLOrderType.Market)
        advancedTpGroup?.visibility = View.GONE
        stopLossOrder = StrategyInfo(BigDecimal.ZERO, null, PriceType.LAST, TPSLOrderType.Market)
        advancedSlGroup?.visibility = View.GONE
        val vm = orderConfig
        // A stored take-profit hides the input group and shows a summary with the limit or market
        // label and the price rounded down to pricePrecision.
        if (tp.triggerPrice.isPositive) {
            tpslEditGroup?.visibility = View.GONE
            advancedTpGroup?.visibility = View.VISIBLE
            advancedTpTypeText?.text = ViewExt.getString(
                if (tp.orderType.isLimit) com.landaza.common.R.string.future_take_profit_limit
                else com.landaza.common.R.string.future_take_profit_market,
            )
            advancedTpPriceText?.let {
                o0_2.l(
                    tp.triggerPrice.formatStripped(vm.pricePrecision, RoundingMode.DOWN),
                    " ",
                    vm.quoteAsset,
                    it,
                )
            }
            // The take-profit is stored only once its summary has been filled in.
            takeProfitOrder = tp
        }
        if (sl.triggerPrice.isPositive) {
            tpslEditGroup?.visibility = View.GONE
            advancedSlGroup?.visibility = View.VISIBLE
            advancedSlTypeText?.text = ViewExt.getString(
                if (sl.orderType.isLimit) com.landaza.futures.common.R.string.futures_stop_loss_limit
                else com.landaza.futures.common.R.string.futures_stop_loss_market,
            )
            advancedSlPriceText?.let {
                o0_2.l(
                    sl.triggerPrice.formatStripped(vm.pricePrecision, RoundingMode.DOWN),
                    " ",
                    vm.quoteAsset,
                    it,
                )
            }
            stopLossOrder = sl
        }
        // Runs after both groups are final, because it reads their visibility.
        refreshVisibility()
    }

    /**
     * Runs the dispatch only when the trade form reports valid and TP/SL is on, and otherwise
     * dismisses the tooltip.
     */
    fun triggerEntryCheck() {
        val ok = host.tradeForm?.isValid() == true && tpslEnabled

        if (ok) {
            val op = SkylineDispatchFunction0(this, 19)
            val idx = 1003
            // 同一 idx 在 20ms 内只执行一次
            val map = RequestThrottle.instance.value.timestamps
            val last = map[idx] ?: 0L
            val now = System.currentTimeMillis()
            if (now >= last + 20L) {
                map[idx] = now
                op.invoke()
            }
        } else toggleTooltip(false)
    }

    /**
     * Returns the amount computed by the trade form for a side, formatted by host.orderInput, or
     * an empty string when there is no formatter.
     */
    fun resolveAmount(source: Int): String {
        val valid = host.tradeForm?.isValid() == true
        val text = amountInput?.getText() ?: "0"

        // A valid form always asks for "BOTH". Otherwise source 1 gives "LONG" and any other value
        // gives "SHORT".
        val side = when {
            valid -> "BOTH"
            source == 1 -> "LONG"
            else -> "SHORT"
        }
        val vm = host.tradeForm
        // Falls back to "0" when the form or its summary is missing, so the formatter always
        // receives a number string.
        val amt = vm?.computeSummary(side, text)?.first?.toString() ?: "0"

        val fmt = host.orderInput
        return fmt?.formatValue(amt) ?: ""
    }

    /**
     * 根据 tp/sl 开关状态刷新相关 UI
     */
    fun setTpslVisible(visible: Boolean) {
        // The flag is set first, because the tooltip and advanced-group lines below read it.
        tpslEnabled = visible
        tpslEditGroup?.visibility = if (visible) View.VISIBLE else View.GONE
        // The tooltip appears only if strategyShown was already true; switching off always
        // dismisses it.
        toggleTooltip(strategyShown && tpslEnabled) // 弹窗控制
        advancedGroup?.visibility = if (tpslEnabled) View.VISIBLE else View.GONE
        // On enable, the stored orders are redrawn through showTpslOrders. On disable, they are
        // cleared, so turning TP/SL off and on again loses them.
        if (tpslEnabled) {
            showTpslOrders(takeProfitOrder, stopLossOrder)
        } else {
            takeProfitOrder = StrategyInfo(BigDecimal.ZERO, null, PriceType.LAST, TPSLOrderType.Market)
            stopLossOrder = StrategyInfo(BigDecimal.ZERO, null, PriceType.LAST, TPSLOrderType.Market)
            advancedTpGroup?.visibility = View.GONE
            advancedSlGroup?.visibility = View.GONE
        }
    }

    /**
     * Builds the popup below strategyCheckbox and keeps it in tooltipPopup.
     */
    fun toggleTooltip(show: Boolean) {
        if (show) {
            val anchor = strategyCheckbox
            val already = tooltipPopup?.isShowing() == true
            // Repeated show calls do nothing while a popup is showing or when the checkbox is not
            // bound, so popups never stack.
            if (anchor != null && !already) {
                val text = ViewExt.getString(com.landaza.futures.common.R.string.futures_exceed_tpsl_market_max_amount)
                val tip = KitToolTipPopupWindow(
                    host.context, text,
                    KitToolTipPopupWindow.LineType.MULTIPLELINE,
                    KitToolTipPopupWindow.Placement.BELOW,
                )
                tip.setTipClickListener(SharePageActionRouter(tip, 20))
                tip.showAnchored(anchor)
                tooltipPopup = tip
            }
        } else {
            tooltipPopup?.dismiss()
            tooltipPopup = null
        }
    }

    /**
     * Checks the entered TP/SL before an order is placed. onCancel runs only when the section does
     * not apply, while onConfirm receives the take-profit, the stop-loss and a side code.
     */
    override fun showDialog(
        mode: String,
        positionSide: Int,
        amount: String,
        onConfirm: PlaceOrderTpslCallback,
        onCancel: TpslProceedAction,
    ) {
        // For a disabled section, onCancel runs and nothing is validated.
        if (!isEnabledAt(positionSide)) {
            onCancel.invoke()
            return
        }
        // An explicit "LONG" or "SHORT" mode decides the direction. Any other mode falls back to
        // positionSide, where 11 means long.
        val isLong = when {
            mode == "LONG" -> true
            mode == "SHORT" -> false
            else -> positionSide == 11
        }
        // 11 为买入方向, 12 为卖出方向
        val side = if (isLong) 11 else 12
        val orderSide = if (isLong) "BUY" else "SELL"
        // An empty amount uses the available amount. Otherwise a comma is treated as the decimal
        // point, so "1,5" parses as 1.5, while a blank string, "." or "," gives 0.
        val amt = if (amount.isEmpty()) {
            orderConfig.available
        } else {
            var parsed = BigDecimal(0)
            // A parse failure is logged as non-fatal and leaves the amount at 0 instead of
            // throwing.
            if (!amount.isBlank() && amount != "." && amount != ",") {
                val normalized = if (amount.contains(",")) amount.replace(",", ".") else amount
                try {
                    parsed = BigDecimal(normalized)
                } catch (e: Exception) {
                    LoganLogger.logNonFatal("NumberParser", e)
                }
            }
            parsed
        }
        val orderType = orderConfig.orderType
        // Price validation below applies only to limit, post-only limit and market orders; other
        // order types skip it.
        val isBasicOrder = orderType == FutureOrderType.LIMIT
                || orderType == FutureOrderType.LIMIT_POST_ONLY
                || orderType == FutureOrderType.MARKET
        // The branch is taken when either stored order has a positive trigger price, so orders
        // added through the summary take priority over the live input views.
        val hasTp = stopLossOrder.triggerPrice.isPositive
        val interceptSource = FuturesPlaceOrderInterceptor.FUTURES_SOURCE
        if (hasTp || takeProfitOrder.triggerPrice.isPositive) {
            val takeProfit = if (takeProfitOrder.triggerPrice.isPositive) takeProfitOrder else null
            val stopLoss = if (stopLossOrder.triggerPrice.isPositive) stopLossOrder else null
            val tpPrice = takeProfit?.triggerPrice
            val slPrice = stopLoss?.triggerPrice
            // A true result from validateStrategyTpSl ends the call after the interception is
            // tracked, without invoking onConfirm.
            if (isBasicOrder && StrategyOrderUtils.validateStrategyTpSl(host.context, tpPrice, slPrice, amt, orderSide)) {
                TradeEventTracker.cancelWithReason(interceptSource, FuturesPlaceOrderInterceptedType.InvalidTpslPrice)
                return
            }
            // Unset sides are passed as null, so onConfirm can receive only a take-profit or only
            // a stop-loss.
            onConfirm.invoke(takeProfit, stopLoss, side)
        } else {
            // With nothing stored, prices come from the input views for the chosen direction.
            val tp = if (isLong) takeProfitView?.longPrice else takeProfitView?.shortPrice
            val sl = if (isLong) stopLossView?.longPrice else stopLossView?.shortPrice
            // Only an explicit zero blocks the order; a null price counts as not entered.
            val tpZero = tp?.let { it.isZero() } == true
            val slZero = sl?.let { it.isZero() } == true
            // An entered zero on either side shows a toast asking for a valid number and stops
            // here.
            if (tpZero || slZero) {
                val msg = host.context.getString(com.landaza.finance.R.string.pls_input_valid_num)
                val hostModel = host.hostModel
                hostModel?.showToast(msg)
                return
            }
            val tpSide = if (isLong) "BUY" else "SELL"
            // Same check as the stored-order branch, with the direction's BUY or SELL side.
            if (isBasicOrder && StrategyOrderUtils.validateStrategyTpSl(host.context, tp, sl, amt, tpSide)) {
                TradeEventTracker.cancelWithReason(interceptSource, FuturesPlaceOrderInterceptedType.InvalidTpslPrice)
                return
            }

            // Each view's price type is used, defaulting to MARKET when the view is not bound. A
            // non-positive or missing price is passed as null.
            val tpType = takeProfitView?.priceType ?: PriceType.MARKET
            val slType = stopLossView?.priceType ?: PriceType.MARKET
            onConfirm.invoke(
                if (tp != null && tp.isPositive) StrategyInfo(tp, null, tpType, TPSLOrderType.Market) else null,
                if (sl != null && sl.isPositive) StrategyInfo(sl, null, slType, TPSLOrderType.Market) else null,
                side,
            )
        }
    }

    /**
     * True only when TP/SL is on, side is not 2, and there is either meaningful typed input in a
     * TP/SL view or a stored order with a positive trigger price.
     */
    override fun isEnabledAt(side: Int): Boolean {
        // 标识当前, take 或者 stop 有人为修改

        // 是否有价格 input
        val hasEdit = stopLossView?.let {
            FutureTradeTPSLView.isMeaningfulInput(it.binding.amountInput.text.toString().trim())
        } == true || takeProfitView?.let {
            FutureTradeTPSLView.isMeaningfulInput(it.binding.amountInput.text.toString().trim())
        } == true
        // 是否有价格 add,edit
        val hasSet = stopLossOrder.triggerPrice.isPositive || takeProfitOrder.triggerPrice.isPositive

        return tpslEnabled && side != 2 && (hasEdit || hasSet)
    }

    /**
     * Binds every view field by id from parent and wires listeners and providers; the other
     * methods rely on these fields.
     */
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup) {
        val longView = parent.findViewById<TextInputField>(R.id.longClickEtPrice)
        amountInput = parent.findViewById(R.id.longClickEtAmount)
        takeProfitView = parent.findViewById(R.id.takeProfitInputView)
        stopLossView = parent.findViewById(R.id.stopLossInputView)
        strategyLayout = parent.findViewById(R.id.layoutStrategyCb)
        reduceOnlyLayout = parent.findViewById(com.landaza.futures.common.R.id.layout_reduce_only)
        strategyCheckbox = parent.findViewById(R.id.cbStrategyOrder)
        hiddenOrderCheckbox = parent.findViewById(R.id.hiddenOrderCb)
        strategyTipsView = parent.findViewById(R.id.tvStrategyOrder)
        tpslEditGroup = parent.findViewById(R.id.layoutTpSlEdit)
        advancedEntryText = parent.findViewById(R.id.strategyAdvanced)
        advancedEditIcon = parent.findViewById(R.id.strategyAdvancedEdit)
        advancedGroup = parent.findViewById(R.id.layout_strategy_advanced)
        advancedTpPriceText = parent.findViewById(R.id.strategyAdvancedTakeProfitPrice)
        advancedTpTypeText = parent.findViewById(R.id.strategyAdvancedTakeProfitType)
        advancedTpGroup = parent.findViewById(R.id.layoutStrategyAdvancedTakeProfit)
        advancedSlPriceText = parent.findViewById(R.id.strategyAdvancedStopLossPrice)
        advancedSlTypeText = parent.findViewById(R.id.strategyAdvancedStopLossType)
        advancedSlGroup = parent.findViewById(R.id.layoutStrategyAdvancedStopLoss)
        parent.findViewById<View>(R.id.tifOneWayModeGroupLayout)
        parent.findViewById<View>(R.id.tifHiddenLayout)

        // The checkbox listener is installed and the checkbox then starts from the saved
        // tpOrSlOption setting.
        strategyCheckbox?.let { checkbox ->
            checkbox.setOnCheckedChangeListener(TpslToggleListener(this, 2))
            val tpsl = FutureTradeOrderOptions.tpOrSlOption
            checkbox.isChecked = tpsl.enabled
        }

        strategyTipsView?.let { tipsView ->
            tipsView.inflateClickBinder(DialogCallbackDispatcher(tipsView, 19))
            tipsView.selfDefinedCancelAction = ActionDispatcher(target = tipsView, selector = 28) as (String) -> Unit
        }

        val editText = amountInput?.editText
        if (editText != null) {
            editText.addTextChangedListener(
                TextWatcherAdapter(e_2(5), NamespaceProposalFunction(0), TextChangeHandler(this, 1))
            )
        }

        // The TP and SL views pull entry price and amount through these callables instead of
        // reading this panel directly.
        takeProfitView?.entryPriceProvider = SharePageActionRouter(this, 21) as () -> String
        stopLossView?.entryPriceProvider = ComponentValueProvider(this, 20) as () -> String
        takeProfitView?.amountProvider = SwitchLambda(this, 27) as (Int) -> String
        stopLossView?.amountProvider = CallbackDispatcher(this, 5) as (Int) -> String
        // The entry text and the edit icon share one click action, so adding and editing open the
        // same flow.
        val advClickers = listOf(advancedEntryText, advancedEditIcon)
        advClickers.forEach { view ->
            view?.inflateClickBinder(WeldaNiaTradeAction(this, 8))
        }
    }

    /**
     * Called with the current form position to decide whether the TP/SL section is available.
     */
    override fun attach(tradeFormPosition: TradeFormView) {
        val isExclusivePosition = tradeFormPosition.position == 2
        val orderType = orderConfig.orderType
        // Position 2, trailing stop market, TWAP, scaled and chase orders all hide the section.
        val hideStrategy = isExclusivePosition
                || orderType == FutureOrderType.TRAILING_STOP_MARKET
                || orderType == FutureOrderType.TWAP
                || orderType == FutureOrderType.SCALED_ORDER
                || orderType == FutureOrderType.CHASE_ORDER

        if (hideStrategy) {
            strategyLayout?.visibility = View.GONE
            val reduceOnly = reduceOnlyLayout
            if (reduceOnly != null) {
                // While the section is hidden, the reduce-only row gets a 10 dp top margin. The
                // margin is set back to 0 when the section is shown again.
                val indentPx = ViewExt.dpToPx(10)
                val lp = reduceOnly.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = indentPx
                reduceOnly.layoutParams = lp
                // The new margin is applied by reassigning layoutParams; requestLayout is called
                // only while the view is in a layout pass.
                if (reduceOnly.isInLayout) reduceOnly.requestLayout()
            }

            // Hiding also switches TP/SL off, which clears the stored orders.
            setTpslVisible(false)
        } else {
            strategyLayout?.visibility = View.VISIBLE
            val reduceOnly = reduceOnlyLayout
            if (reduceOnly != null) {
                val lp = reduceOnly.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = 0
                reduceOnly.layoutParams = lp
                if (reduceOnly.isInLayout) reduceOnly.requestLayout()
            }

            // When shown, the TP/SL state follows the checkbox, and nothing changes if the
            // checkbox is not bound.
            strategyCheckbox?.let { setTpslVisible(it.isChecked) }
        }
    }
}
