/*
 * Adjusts futures leverage through a fragment-scoped LeverageViewModel. initData observes the view
 * model's loading, error and remaining open-interest LiveData, then shows loading and fetches the
 * remaining open interest for the symbol, sending success and failure to consumers bound to the
 * view model. onConfirm sends the current leverage with the symbol and lets
 * FutureAdjustLeverageCallback handle the reply. Each request's Disposable goes into the view
 * model's disposables.
 */
package com.landaza.futures.widgets

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.futures.api3.FuturesApiHolder
import com.landaza.base.ext.RxExt
import com.landaza.futures.common.dialog.BaseAdjustLeverageDialogFragment
import com.landaza.futures.openorder.OpenOrderActionDispatcher
import com.landaza.futures.position.dialog.PositionDialogLambda
import com.landaza.futures.trade.component.ComponentDispatcher
import com.landaza.shield.dialog.ShieldDialogLambda
import com.landaza.util.model.BaseViewModel
import consumers.ConsumerAdapter
import app.trade.order.CallbackDispatcher
import orders.LeverageViewModel

class FutureAdjustLeverageDialogFragment : BaseAdjustLeverageDialogFragment() {
    val leverageViewModel by viewModels<LeverageViewModel>()
    override fun getScreenName(): String {
        return "future_adjust_leverage_dialog"
    }

    override fun initData(args: Bundle?) {
        super.initData(args)
        // The fragment is the lifecycle owner, so these observers stop receiving values once it is
        // destroyed.
        leverageViewModel.loading.observe(this, Observer({ OpenOrderActionDispatcher(this, 11).invoke(it) }))
        leverageViewModel.error.observe(this, Observer({ ComponentDispatcher(this, 3).invoke(it) }))
        leverageViewModel.oiRemaining.observe(this, Observer({ PositionDialogLambda(this, 7).invoke(it) }))

        // Loads the remaining open-interest data for the current symbol
        val model: BaseViewModel = leverageViewModel
        val currentSymbol = symbol
        // Loading is shown before the API call is made; when the call returns null, no
        // subscription follows.
        model.showLoading()
        // Each ?.let step stops at a null, leaving disposable null and skipping scheduler setup
        // and subscribe.
        val disposable = FuturesApiHolder.getApi().getLeverageOiRemaining(currentSymbol)
            ?.let { RxExt.applySchedulers(it) }
            ?.let { observable ->
                val onSuccess = CallbackDispatcher(model, 3)
                observable.subscribe(
                    ConsumerAdapter(onSuccess, 23),
                    ConsumerAdapter(ShieldDialogLambda(model, 27), 20),
                )
            }
        if (disposable != null) {
            model.addDisposable(disposable)
        }
    }

    override fun onConfirm() {
        // The confirm click sends the chosen leverage; FutureAdjustLeverageCallback applies the answer.
        val requested = currentLeverage
        val disposable = FuturesApiHolder.getApi().changeLeverage(requested, symbol)
            ?.let { RxExt.applySchedulers(it) }
            ?.subscribeWith(FutureAdjustLeverageCallback(this, symbol, requested))
        if (disposable != null) {
            leverageViewModel.addDisposable(disposable)
        }
    }

}
