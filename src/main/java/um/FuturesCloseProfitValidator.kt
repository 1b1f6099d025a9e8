/*
 * Checks a take-profit or stop-loss close order before it moves on down the trade chain. The
 * amount must parse and must not be zero. A limit order needs a price, while any other type needs
 * a trigger price, and a stop-limit order needs a price as well. Each failure goes through one
 * helper that shows a toast, reports the matching interception type and calls the bean's onDropped
 * callback, and the chain stops there.
 */
package um

import com.landaza.base.ext.ViewExt
import com.landaza.finance.R
import com.landaza.finance.bean.FutureOrderType
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.common.position.dialog.interceptor.FutureCloseProfitParamsAssertionInterceptor
import com.landaza.futures.common.position.dialog.interceptor.FutureCloseProfitParamsAssertionInterceptor.EventType
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType
import com.landaza.util.ext.isZero
import com.landaza.util.model.MvpView
import tradechain.TradeChain
import tradechain.TradeInterceptor
import futures.trade.tracking.TradeEventTracker
import app.kline.FuturesPlaceOrderInterceptor

/**
 * 仓位详情弹窗，点击止盈/止损的参数检测拦截器
 */
class FuturesCloseProfitValidator : FutureCloseProfitParamsAssertionInterceptor() {

    override fun intercept(chain: TradeChain) {
        attach()
        val bean = chain.request as UmPlaceOrderRequestBean
        var view = chain.view

        // 平仓数量为空
        if (bean.showAmount.toBigDecimalOrNull() == null) {
            showCloseProfitError(bean, view, EventType.AMOUNT_NULL)
            return
        }
        // 平仓数量为0
        if (bean.showAmount.toBigDecimalOrNull()?.isZero() == true) {
            showCloseProfitError(bean, view, EventType.AMOUNT_ZERO)
            return
        }
        if (bean.orderType == FutureOrderType.LIMIT) {
            // 限价单价格输入有误
            if (bean.price.toDoubleOrNull() == null) {
                showCloseProfitError(bean, view, EventType.PRICE)
                return
            }
        } else {
            // 触发价输入有误
            if (bean.stopPrice.toDoubleOrNull() == null) {
                showCloseProfitError(bean, view, EventType.TRIGGER_PRICE)
                return
            }
            // 限价单（止损限价）价格输入有误
            if (bean.orderType == FutureOrderType.STOP_LIMIT) {
                // For example, a stop-limit order with stopPrice "100" and an empty price passes
                // the trigger check but fails here with PRICE.
                if (bean.price.toDoubleOrNull() == null) {
                    showCloseProfitError(bean, view, EventType.PRICE)
                    return
                }
            }
        }
        chain.proceed(bean)
    }

    companion object {
        /**
         * Every EventType, AMOUNT_ZERO included, is reported. onDropped runs last, after the
         * report, and only when the bean has one.
         */
        private fun showCloseProfitError(bean: UmPlaceOrderRequestBean, view: MvpView?, type: EventType) {
            view?.showToast(ViewExt.getStringOrEmpty(R.string.pls_input_valid_num))
            var source = FuturesPlaceOrderInterceptor.FUTURES_SOURCE
            when (type) {
                EventType.AMOUNT_NULL -> TradeEventTracker.reportIntercepted(source, FuturesPlaceOrderInterceptedType.NoAmount)
                EventType.AMOUNT_ZERO -> TradeEventTracker.reportIntercepted(source, FuturesPlaceOrderInterceptedType.NumberIsZero)
                EventType.TRIGGER_PRICE -> TradeEventTracker.reportIntercepted(source, FuturesPlaceOrderInterceptedType.NoTriggerPrice)
                EventType.PRICE -> TradeEventTracker.reportIntercepted(source, FuturesPlaceOrderInterceptedType.NoLimitPrice)
            }
            // This lets the caller react to an order dropped by this check, since proceed is never
            // called for it.
            bean.onDropped?.invoke()
        }
    }
}
