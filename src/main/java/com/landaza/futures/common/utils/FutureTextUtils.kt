/*
 * Maps futures order and position fields to localized labels and colors, and gates an action
 * behind login and account-open checks. The text helpers compare raw side, position-side,
 * order-type and status strings against fixed values and return string resources. Unknown inputs
 * get an empty string or the raw input back. checkLoginThenRun reads login state from
 * StorageManager, then either navigates to the environment's platform URL, runs the caller's
 * action, starts the terms screen, or resolves FuturesAccountOpenDataBlock. getPriceColors fills
 * the shared ColorStyleViewModel.instance when it is null, then reads the user's rise and fall
 * colors.
 */
package com.landaza.futures.common.utils

import android.app.Application
import android.content.Context
import androidx.compose.foundation.text.selection.x_2
import app.block.FuturesAccountOpenDataBlock
import app.prefs.types.LoginState
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.track.CommonTracer
import com.landaza.common.R
import com.landaza.futures.common.activity.FutureTermActivity
import com.landaza.util.ApplicationHolder
import app.core2.ColorStyleViewModel
import dz.ServiceLocator
import app.core3.EnvironmentProvider
import router.RouteBuilder
import app.settings2.StorageManager
import kotlin.Pair

object FutureTextUtils {

    /**
     * 登录校验：未登录则跳转登录；status 为 true 时执行 ifOpen，为 false 时打开 FutureTermActivity，
     * 为空时获取 FuturesAccountOpenDataBlock
     */
    @JvmStatic
    fun checkLoginThenRun(
        context: Context, status: Boolean?, ifOpen: () -> Unit?, preProfit: Int
    ) {
        val isLoggedIn = LoginState.isLoggedIn(StorageManager.Initializer.getInstance())
        // When not logged in, the method navigates to the environment's platform URL and returns
        // without running ifOpen.
        if (!isLoggedIn) {
            val routeBuilder = RouteBuilder()
            routeBuilder.setUrl(EnvironmentProvider.environment.getPlatform())
            routeBuilder.addFlags(536870912)
            routeBuilder.navigate(context)
            return
        }
        // status has three cases. true runs ifOpen. false starts FutureTermActivity and reports an
        // OPEN_ACCOUNT trigger with source um_trading. null resolves FuturesAccountOpenDataBlock
        // through ServiceLocator.
        if (status == true) {
            ifOpen()
        } else if (status == false) {
            FutureTermActivity.Launcher.start(context)
            val traceParams = CommonTracer.EventParams("", "", CommonTracer.Source.um_trading)
            CommonTracer.OPEN_ACCOUNT.reportTrigger(traceParams)
        } else {
            ServiceLocator.resolve(FuturesAccountOpenDataBlock::class.java)
        }
    }

    /**
     * 获取交易方向的动作描述
     * @param context 上下文
     * @param side 交易方向（BUY/SELL）
     * @param reduceOnly 是否仅减仓
     * @return 动作描述字符串（例如：买入、卖出、平多、平空）
     */
    fun getSideActionText(context: Context, side: String, reduceOnly: Boolean): String {
        // With reduceOnly, the side is the closing order's side: "SELL" closes a long and any
        // other side closes a short. Without it, only exact "BUY" reads as buy, and everything
        // else reads as sell.
        return if (reduceOnly) {
            if (side == "SELL") context.getString(R.string.future_close_long)
            else context.getString(R.string.future_close_short)
        } else {
            if (side == "BUY") context.getString(R.string.future_buy)
            else context.getString(R.string.future_sell)
        }
    }

    /**
     * 获取订单方向文本
     * @param side 交易方向（BUY/SELL）
     * @param positionSide 持仓方向（LONG/SHORT/BOTH）
     * @return 方向文本（例如：long、open long）
     */
    fun getOrderDirectionText(side: String, positionSide: String): String =
        when {
            // An empty or BOTH position side gives plain long or short. With LONG or SHORT, the
            // side decides open versus close, so SELL with LONG is "close long". Any other
            // combination, including lowercase sides, gives an empty string.
            side == "BUY" && (positionSide.isEmpty() || positionSide == "BOTH") -> "long"
            side == "BUY" && positionSide == "LONG" -> "open long"
            side == "BUY" && positionSide == "SHORT" -> "close short"
            side == "SELL" && (positionSide.isEmpty() || positionSide == "BOTH") -> "short"
            side == "SELL" && positionSide == "LONG" -> "close long"
            side == "SELL" && positionSide == "SHORT" -> "open short"
            else -> ""
        }

    /**
     * 获取仓位方向文本
     * @param context 上下文
     * @param side 交易方向（BUY/SELL）
     * @param positionSide 持仓方向（LONG/SHORT/BOTH）
     * @return 本地化后的仓位方向文本
     */
    @JvmStatic
    fun getPositionSideText(context: Context, side: String, positionSide: String): String =
        when {
            // Same table as getOrderDirectionText, but here any side other than "BUY" counts as
            // sell, and the result comes from localized resources.
            side == "BUY" && (positionSide.isEmpty() || positionSide == "BOTH") -> context.getString(R.string.trade_tabs1)
            side == "BUY" && positionSide == "LONG" -> context.getString(R.string.future_open_long)
            side == "BUY" && positionSide == "SHORT" -> context.getString(R.string.future_close_short)
            side != "BUY" && (positionSide.isEmpty() || positionSide == "BOTH") -> context.getString(R.string.trade_tabs2)
            side != "BUY" && positionSide == "LONG" -> context.getString(R.string.future_close_long)
            side != "BUY" && positionSide == "SHORT" -> context.getString(R.string.future_open_short)
            else -> ""
        }

    /**
     * 获取订单类型文本
     * @param context 上下文
     * @param orderType 订单类型（LIMIT/MARKET/STOP 等）
     * @param strategyType 策略类型（CHASE 等）
     * @return 本地化后的订单类型文本（例如：限价、市价、止损限价）
     */
    fun getOrderTypeText(context: Context, orderType: String, strategyType: String?): String =
        when {
            "CHASE".equals(strategyType, true) -> context.resources.getString(R.string.future_chase)
            "LIMIT".equals(orderType, true) -> context.resources.getString(R.string.future_limit)
            "MARKET".equals(orderType, true) -> context.resources.getString(R.string.future_market)
            "STOP".equals(orderType, true) -> context.resources.getString(R.string.future_stop_limit)
            "TAKE_PROFIT".equals(orderType, true) -> context.resources.getString(R.string.future_take_profit_limit)
            "LIQUIDATION".equals(orderType, true) -> context.resources.getString(R.string.future_order_type_liquidation)
            "STOP_MARKET".equals(orderType, true) -> context.resources.getString(R.string.future_stop_market_str)
            "TAKE_PROFIT_MARKET".equals(orderType, true) -> context.resources.getString(R.string.future_take_profit_market)
            "DELEVERAGE".equals(orderType, true) -> context.resources.getString(R.string.future_deleverage)
            "TRAILING_STOP_MARKET".equals(orderType, true) -> context.resources.getString(R.string.future_trailing_stop)
            else -> orderType
        }

    /**
     * 获取订单状态文本
     * @param context 上下文
     * @param status 订单状态（FILLED/CANCELED 等）
     * @return 本地化后的订单状态文本（例如：成交、已撤销）
     */
    fun getOrderStatusText(context: Context, status: String): String =
        when (status) {
            "NEW" -> context.getString(R.string.futures_strategy_order_status_new)
            "PARTIALLY_FILLED" -> context.getString(R.string.state_partially_filled)
            "FILLED" -> context.getString(R.string.state_filled)
            "CANCELED" -> context.getString(R.string.canceled)
            "REJECTED" -> context.getString(R.string.state_rejected)
            "EXPIRED" -> context.getString(R.string.state_expired)
            "PENDING" -> context.getString(R.string.futures_strategy_order_status_pending)
            else -> status
        }

    /**
     * 获取涨跌色（跟随用户最新颜色配置）
     */
    fun getPriceColors(context: Context): Pair<Int?, Int?> {
        val application: Application = ApplicationHolder.getApplication()
        // The shared instance is created from the application only when absent. The context
        // parameter is used only for the fallback colors.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        val appStyle = ColorStyleViewModel.instance!!.value
        // When no style value exists yet, the uikit buy and sell colors serve as the rise and fall
        // colors.
        if (appStyle == null) {
            val colorIncrease = context.getColor(UikitR.color.color_buy)
            val colorDecrease = context.getColor(UikitR.color.color_sell)
            return Pair(colorIncrease, colorDecrease)
        }
        val colorIncrease = appStyle.increasingColor
        val colorDecrease = appStyle.decreasingColor
        return Pair(colorIncrease, colorDecrease)
    }
}
