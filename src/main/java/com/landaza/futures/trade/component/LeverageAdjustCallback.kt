/*
 * Result observer for a leverage change requested from UmTradePlaceOrderComponent, holding the
 * requested leverage, the symbol and the dialog to close. A non-null success result writes the new
 * leverage for that symbol into the owner's account view model; a failure closes the dialog and
 * reports the error through the trade host.
 */
package com.landaza.futures.trade.component

import com.teltevo.exception.AquariusNetworkException
import com.landaza.base.ext.isFragmentActive
import com.landaza.futures.common.bean.FutureAdjustLeverageResp
import app.ui.dialog.OkDialog
import app.errors.ErrorReporter
import app.observer2.ResultObserver
import com.landaza.util.model.MvpView

class LeverageAdjustCallback(leverage_: Int,
                             owner_: UmTradePlaceOrderComponent,
                             symbol_: String,
                             dialog_: OkDialog
) : ResultObserver<FutureAdjustLeverageResp>() {
    val owner = owner_
    val leverage = leverage_
    val symbol = symbol_

    val dialog = dialog_

    /**
     * A null result does nothing: the leverage is not updated and the dialog stays open. The
     * dialog is closed only while the owner's fragment exists and is active.
     */
    override fun onSuccess(result: FutureAdjustLeverageResp?) {
        result?.let {

            owner.accountViewModel.updateLeverage(leverage = leverage, symbol = symbol)

            if (owner.fragment?.isFragmentActive == true) {
                dialog.dismiss()
            }
        }
    }

    /**
     * When getTradeHost returns null, the dialog stays open and nothing is reported; an error that
     * is not an AquariusNetworkException reaches reportError as null.
     */
    override fun onFailure(error: Throwable) {
        owner.getTradeHost()?.let {
            dialog.dismiss()
            // The host page is the fragment, which reports as an MvpView.
            ErrorReporter.reportError(it as? MvpView, error as? AquariusNetworkException)
        }
    }
}
