/*
 * Handles the outcome of a leverage change for a dialog fragment. One specific error code shows a
 * dialog naming the requested symbol and leverage, other failures go to the error reporter, and a
 * non-null success closes the dialog and applies the returned values.
 */
package com.landaza.futures.widgets

import com.landaza.util.model.MvpView
import com.teltevo.exception.AquariusNetworkException
import com.landaza.common.R
import com.landaza.futures.common.bean.FutureAdjustLeverageResp
import app.errors.ErrorReporter
import app.observer2.ResultObserver
import app.futures.trade.FutureAccountViewModel

class FutureAdjustLeverageCallback(
    val fragment: FutureAdjustLeverageDialogFragment,
    val symbol: String,
    val leverage: Int,
) : ResultObserver<FutureAdjustLeverageResp>() {
    override fun onFailure(e: Throwable) {
        // The as? cast yields null for any other throwable type, which then takes the reporting
        // branch.
        val networkException = e as? AquariusNetworkException
        // Leverage rejected by the platform open-interest limit.
        if (networkException?.errorCode == "90805018") {
            val message = fragment.getString(
                R.string.adjust_leverage_oi_platform_limit_toast,
                symbol,
                leverage,
            )
            MvpView.ViewDefaults.showDialogDefault(fragment, message, null, 6)
        } else {
            ErrorReporter.reportError(fragment, networkException)
        }
    }

    override fun onSuccess(resp: FutureAdjustLeverageResp?) {
        // A null response is ignored: the dialog stays open and nothing is updated.
        resp ?: return

        if (!fragment.isDetached) {
            fragment.dismissDialog()
        }
        // Without settings the dialog still closes, but no update is applied.
        val bot = fragment.settings ?: return
        // Values come from the response, not from the symbol and leverage this callback was built
        // with.
        val respSymbol = resp.symbol
        val respLeverage = resp.leverage
        (bot.a as FutureAccountViewModel).updateLeverage(respLeverage, respSymbol)
        (bot.b as (Int) -> Unit).invoke(respLeverage)
    }
}
