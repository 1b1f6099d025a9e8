/*
 * Loads currency rates against USD for the app. loadRates fetches the currency list on the IO
 * scheduler, then on the main thread keeps the pairs quoted in USD and builds rate, symbol, name
 * and image maps keyed by currency. It posts these to the shared rate holder with USD as base and
 * merges them into the rate cache under the user's recommended or default fiat currency. A loading
 * flag drops overlapping calls, and onCleared disposes the pending request.
 */
package com.landaza.market.net.viewmodel

import android.app.Application
import app.currency3.BaseCurrencyViewModel
import app.currency4.CurrencyRateCache
import app.currency4.CurrencyRateHolder
import app.format.NumberParser
import app.observer2.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import app.settings2.StorageManager
import com.landaza.data.beans.Currency
import com.landaza.data.beans.CurrencyRate
import app.market2.MarketRepositoryProvider
import io.reactivex.Observable

class CurrencyViewModel(application: Application) : BaseCurrencyViewModel(application) {

    private val disposables by lazy { io.reactivex.disposables.CompositeDisposable() }
    private var loading = false

    override fun loadRates() {
        // The flag is cleared in both onResult and onFailure, so a call while a request is in
        // flight is dropped.
        if (loading) return
        loading = true

        val disposable = Observable.just(1)
            .flatMap {
                // The currency list (product/currency) through the market repository.
                MarketRepositoryProvider.getRepository().getCurrencies()
            }
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribeWith(object : ResultObserver<List<Currency>>() {
                override fun onResult(value: List<Currency>?) {
                    loading = false
                    // A null list ends the load with no update, after loading has been cleared.
                    val currencies = value ?: return
                    val filteredCurrencies = currencies.filter { it.pair.endsWith("_USD") }

                    val rates = HashMap<String, Double>()
                    val symbols = HashMap<String, String>()
                    val names = HashMap<String, String>()
                    val imageUrls = HashMap<String, String>()

                    filteredCurrencies.forEach {
                        // For example "EUR_USD" becomes the key "EUR"; replace removes every
                        // occurrence of "_USD".
                        val currencyName = it.pair.replace("_USD", "")
                        rates[currencyName] = NumberParser.parseDouble(it.rate)
                        symbols[currencyName] = it.symbol
                        names[currencyName] = it.fullName
                        imageUrls[currencyName] = it.imageUrl
                    }

                    // With no pair ending in _USD nothing is posted or cached, so earlier rates
                    // stay in place.
                    if (rates.isEmpty()) return

                    StorageManager.Initializer.getInstance()
                    // USD is added after the emptiness check as the base at rate 1.0; it gets a
                    // symbol but no name entry.
                    rates["USD"] = 1.0
                    symbols["USD"] = "$"

                    // USD's image comes from the first pair starting with "USD_", if there is one.
                    val usdFiatCurrencies = currencies.filter { it.pair.startsWith("USD_") }
                    if (usdFiatCurrencies.isNotEmpty()) {
                        imageUrls.put("USD", usdFiatCurrencies[0].imageUrl)
                    }

                    // Post to live data
                    CurrencyRateHolder.getInstance().postValue(CurrencyRate(
                        "USD",
                        rates, symbols, names, imageUrls
                    ))

                    // Update cache
                    var cache = CurrencyRateCache.instance
                    // The cache singleton is created on first use and then shared.
                    if (cache == null) {
                        cache = CurrencyRateCache()
                        CurrencyRateCache.instance = cache
                    }
                    val recommendCurrency = StorageManager.Initializer.getInstance().kvStore.getString("recommendCurrency", "")
                    // An empty recommendCurrency falls back to defaultFiatCurrency, and that name
                    // keys the merged rates.
                    val currencyName = if (recommendCurrency.length <= 0) {
                        StorageManager.Initializer.getInstance().kvStore.getString("defaultFiatCurrency", "").toString()
                    } else {
                        recommendCurrency
                    }
                    cache.mergeRate(CurrencyRate(
                        currencyName,
                        rates, symbols, names, imageUrls
                    ))
                }

                override fun onFailure(e: Throwable) {
                    loading = false
                }
            })

        // Tracking the subscription lets onCleared dispose a request still in flight.
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
