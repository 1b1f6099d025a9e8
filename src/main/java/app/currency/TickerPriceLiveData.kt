/*
 * Fetches the ticker price list from the market repository on the IO scheduler and posts it into
 * this data block on the main thread. A loading flag makes refresh return early while it is set.
 * The observer's onStart callback sets the flag, and the value, emit and error callbacks clear it.
 */
package app.currency

import android.annotation.SuppressLint
import app.market2.MarketRepositoryProvider
import app.observer.ResultObserver
import schedulers.IoScheduler
import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.TickerPriceBean
import mainthread.MainScheduler

class TickerPriceLiveData : SimpleDataBlock<List<TickerPriceBean>>() {

    private var loading: Boolean = false

    @SuppressLint("CheckResult")
    override fun refresh() {
        if (loading) {
            return
        }
        MarketRepositoryProvider
            .getRepository()
            .getTickerPrices()
            .subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.mainThread())
            ?.subscribeWith(object : ResultObserver() {
                override fun onValue(data: Any?) {
                    val result = data as List<TickerPriceBean>?
                    loading = false
                    // A null result is not posted, so the block keeps whatever list it held
                    // before.
                    if (result == null) {
                        return
                    }
                    postValue(result)
                }

                override fun onStart() {
                    loading = true
                }

                override fun onEmit() {
                    loading = false
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    loading = false
                    // A failed fetch posts null, which isEmpty then treats as empty.
                    postValue(null)
                }

            })

    }

    override fun isEmpty(): Boolean {
        return value == null
    }
}
