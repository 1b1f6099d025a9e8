/*
 * Handles the loaded list of swap currency pairs for an ElleZoViewModel. It keeps only pairs that
 * have both currencies and picks a default selection when the current one is empty or no longer
 * offered. It then rebuilds the UI, and only after that starts the approval status, user limit and
 * balance loads, whose disposables go to the view model.
 */
package com.landaza.dexasset.ellezo

import com.landaza.network.NetworkClient
import app.observer2.ResultObserver
import swap.CanSwapTypeToken
import swap.currency.SwapCurrencyPairBean
import mainthread.MainScheduler
import app.domain.UrlBuilder
import schedulers.WorkerSchedulers
import java.util.LinkedHashMap
import io.reactivex.disposables.Disposable

internal class SwapCoinsObserver(private val vm: ElleZoViewModel) : ResultObserver<List<SwapCurrencyPairBean>>() {
    override fun onResult(res: List<SwapCurrencyPairBean>?) {
        vm.hideLoading()
        // Pairs missing either currency are dropped, so allSymbols and counterSymbols never see
        // blank entries.
        vm.tokenList = (res ?: emptyList()).filter { !it.fromCurrency.isNullOrEmpty() && !it.toCurrency.isNullOrEmpty() }
        if (vm.fromSymbol.isEmpty() || !vm.isPairAvailable(vm.fromSymbol, vm.toSymbol)) {
            // The default is USDC against USDT when they are offered; otherwise it is the first
            // currency and its first counter, or empty when no pairs are left.
            val defaultFrom = vm.allSymbols().let { if (it.contains("USDC")) "USDC" else it.firstOrNull().orEmpty() }
            vm.fromSymbol = defaultFrom
            val toList = vm.counterSymbols(defaultFrom)
            vm.toSymbol = if (toList.contains("USDT")) "USDT" else toList.firstOrNull().orEmpty()
        }
        vm.updateUiState(null)
        // Reads the shared client again under its lock when the first read finds none.
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        client!!.request(
            UrlBuilder.build("/bapi/futures/v1/private/future/coins-swap/can-swap"),
            emptyMap<String, String>(),
            LinkedHashMap<String, String>(),
            CanSwapTypeToken().type,
        )
            ?.subscribeOn(WorkerSchedulers.io())?.observeOn(MainScheduler.main())
            ?.subscribeWith(ApprovalStatusObserver(vm))?.let { vm.addDisposable(it as Disposable) }
        vm.userLimitRequest.userLimit
            ?.subscribeOn(WorkerSchedulers.io())?.observeOn(MainScheduler.main())
            ?.subscribeWith(UserLimitObserver(vm))?.let { vm.addDisposable(it as Disposable) }
        vm.fetchMaxWithdrawAmounts()
    }

    /**
     * On failure no follow-up requests start, and tokenList keeps its previous value.
     */
    override fun onFailure(e: Throwable) { vm.hideLoading(); vm.setError(e) }
}
