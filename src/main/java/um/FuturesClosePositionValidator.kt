/*
 * Checks a close-position order before it moves on down the trade chain. The amount must parse as
 * a number and must not be zero. A limit order also needs a parsable price. The first check that
 * fails shows an invalid-number toast, reports the interception in most cases and returns without
 * calling proceed.
 */
package um

import com.landaza.base.ext.ViewExt
import com.landaza.finance.R
import com.landaza.finance.bean.FutureOrderType
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.common.position.dialog.interceptor.FutureClosePositionParamsAssertionInterceptor
import com.landaza.futures.common.position.dialog.interceptor.FutureClosePositionParamsAssertionInterceptor.EventType
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType
import com.landaza.util.ext.isZero
import tradechain.TradeChain
import tradechain.TradeInterceptor
import futures.trade.tracking.TradeEventTracker
import app.kline.FuturesPlaceOrderInterceptor

/**
 * 仓位详情弹窗，点击市价/限价平仓的参数检测拦截器
 */
class FuturesClosePositionValidator : FutureClosePositionParamsAssertionInterceptor() {

    override fun intercept(chain: TradeChain) {
        attach()
        val bean = chain.request as UmPlaceOrderRequestBean
        val view = chain.view

        // 平仓数量为空
        if (bean.showAmount.toBigDecimalOrNull() == null) {
            // For example, an amount of "abc" or an empty string parses to null and is reported as
            // NoAmount.
            view?.showToast(ViewExt.getStringOrEmpty(R.string.pls_input_valid_num))
            showClosePositionError(EventType.AMOUNT_NULL)
            return
        }
        // 平仓数量为0
        if (bean.showAmount.toBigDecimalOrNull()?.isZero() == true) {
            // An amount such as "0.00" parses but is zero, so it gets the toast but no report.
            view?.showToast(ViewExt.getStringOrEmpty(R.string.pls_input_valid_num))
            showClosePositionError(EventType.AMOUNT_ZERO)
            return
        }
        // Orders other than limit skip the price check and go straight to proceed.
        if (bean.orderType == FutureOrderType.LIMIT) {
            // 限价单价格输入有误
            if (bean.price.toBigDecimalOrNull() == null) {
                view?.showToast(ViewExt.getStringOrEmpty(R.string.pls_input_valid_num))
                showClosePositionError(EventType.PRICE)
                return
            }
        }
        // Only input that passes every check reaches this point, and the chain continues with the
        // same bean.
        chain.proceed(bean)
    }

    companion object {
        /**
         * Each EventType maps to its own intercepted type, except AMOUNT_ZERO, which reports
         * nothing.
         */
        private fun showClosePositionError(type: EventType) {
            val source = FuturesPlaceOrderInterceptor.FUTURES_SOURCE
            when (type) {
                EventType.AMOUNT_NULL -> TradeEventTracker.reportIntercepted(source, FuturesPlaceOrderInterceptedType.NoAmount)
                EventType.PRICE -> TradeEventTracker.reportIntercepted(source, FuturesPlaceOrderInterceptedType.NoLimitPrice)
                // 数量为0时不上报
                EventType.AMOUNT_ZERO -> Unit
            }
        }
    }
}
