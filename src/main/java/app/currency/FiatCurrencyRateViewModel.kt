/*
 * Holds a USD-based currency rate table as a SimpleDataBlock value and republishes it through
 * updateValue. fetchRates runs the repository request on the IO scheduler and handles the result
 * on the main thread. It keeps only pairs ending in "_USD", keys four maps by the stripped pair,
 * adds USD itself and hands the CurrencyRate to applyRate. refresh starts a fetch only when no
 * fetch is running and the last successful fetch is older than the refresh interval; otherwise it
 * republishes the current value. The isRefreshing flag is set on subscribe and cleared in
 * doFinally, on success and failure alike.
 */
package app.currency

import android.annotation.SuppressLint
import app.format.NumberParser
import schedulers.IoScheduler
import mainthread.MainScheduler
import app.market2.MarketRepositoryProvider
import app.observer2.ResultObserver
import app.settings2.StorageManager
import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.Currency
import com.landaza.data.beans.CurrencyRate
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class FiatCurrencyRateViewModel : SimpleDataBlock<CurrencyRate>() {

    private val tag = "FiatCurrencyRateViewModel"
    /**
     * Five minutes in milliseconds (300000); isEmpty also uses it, so a stale value reports as
     * empty.
     */
    private val refreshInterval = 5 * 60 * 1000
    private val pairSuffix = "_USD"
    private var isRefreshing = false

    /**
     * Zero until the first successful fetch, so the cache starts out expired and the first refresh
     * fetches.
     */
    private var lastFetchTime = 0L 
    
    private val isCacheExpired: Boolean
        get() = (System.currentTimeMillis() - lastFetchTime) > refreshInterval

    override fun isEmpty(): Boolean {
        if (value == null || (value?.isEmpty() == true) || isCacheExpired) {
            return true
        }
        return false
    }

    @SuppressLint("CheckResult")
    fun fetchRates() {
        Observable.just(1)
            .flatMap { MarketRepositoryProvider.getRepository().fiatCurrency }
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .doOnSubscribe(::onSubscribeAction)
            .doFinally(::clearLoadingFlag)
            .subscribeWith(object : ResultObserver<List<Currency>>() {
                override fun onFailure(e: Throwable?) { }

                override fun onSuccess(it: List<Currency>?) {
                    // Set before the null check, so even a null list restarts the five-minute
                    // window; onFailure leaves it unchanged, so the next refresh retries.
                    lastFetchTime = System.currentTimeMillis()
                    it?.let { 
                        // The match is case-sensitive; pairs with any other suffix are dropped.
                        val cryptoCurrencies = it.filter { it.pair.endsWith(pairSuffix, false) }
                        val currencyMap = hashMapOf<String, Double>()
                        val symbolMap = hashMapOf<String, String>()
                        val fullNameMap = hashMapOf<String, String>()
                        val imageUrlMap = hashMapOf<String, String>()
                        for (currency in cryptoCurrencies) {
                            // replace strips every occurrence of the suffix, e.g. "EUR_USD"
                            // becomes "EUR".
                            val key = currency.pair.replace(pairSuffix, "")
                            currencyMap[key] = NumberParser.parseDouble(currency.rate)
                            symbolMap[key] = currency.symbol
                            fullNameMap[key] = currency.fullName
                            imageUrlMap[key] = currency.imageUrl
                        }
                        // If no pair matched, nothing is published and the previous value stays.
                        if(currencyMap.isNotEmpty()){
                            StorageManager.Initializer.getInstance()
                            // USD is added as the base at 1.0 with symbol "$"; it gets no full
                            // name or image URL entry.
                            currencyMap["USD"] = 1.0
                            symbolMap["USD"] = "$"
                            val currencyRate = CurrencyRate("USD", currencyMap, symbolMap,fullNameMap,imageUrlMap)
                            // lastFetchTime was just reset, so applyRate publishes this new rate
                            // rather than the old value.
                            applyRate(currencyRate)
                        }
                    }
                }
            })
    }

    fun onSubscribeAction(d: Disposable) {
        isRefreshing = true
    }

    fun clearLoadingFlag() {
        isRefreshing = false
    }

    override fun refresh() {
        // Calls made while a fetch is in flight are ignored.
        if (!isRefreshing) {
            if (isCacheExpired) {
                fetchRates()
            } else {
                // Inside the window the cached value is pushed to observers again; a null value
                // publishes nothing.
                value?.let { applyRate(it) }
            }
        }
    }

    // With an expired cache the current value is published again instead of the given rate
    private fun applyRate(currencyRate: CurrencyRate) {
        if (isCacheExpired) {
            updateValue(value)
        } else {
            updateValue(currencyRate)
        }
    }
}
