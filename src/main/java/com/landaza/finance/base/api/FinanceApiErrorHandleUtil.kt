/*
 * Holds finance API error helpers: reportError passes an exception and its view on to
 * ErrorDispatcher, and a nested enum names two liquidation failure kinds.
 */
package com.landaza.finance.base.api

import com.landaza.util.model.MvpView
import error.ErrorDispatcher

object FinanceApiErrorHandleUtil {

    /**
     * 将异常交给统一错误处理
     */
    @JvmStatic
    fun reportError(softView: MvpView, exception: Throwable) {
        ErrorDispatcher.dispatch(softView, exception)
    }

    enum class LiquidationError {
        FAILED_TO_PROCEED_ONE_CLICK_LIQUIDATION, INSUFFICIENT_LIABILITY_REMAINING_TO_PLACE_ORDER
    }

}
