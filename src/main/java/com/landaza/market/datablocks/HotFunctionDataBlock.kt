/*
 * Fetches a HotFunctionResponse from fetchFuturesList on the IO scheduler and handles it on the
 * main scheduler. It publishes the response's functionList() as this block's value. fetchData is
 * ignored while a request is in flight.
 */
package com.landaza.market.datablocks

import android.util.Log
import app.market.data.MarketServices
import app.observer2.ResultObserver
import com.data.datacentral.SimpleDataBlock
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import mainthread.MainScheduler
import schedulers.IoScheduler
import hotfunction.HotFunctionResponse

class HotFunctionDataBlock : SimpleDataBlock<List<Any>>() {

    private var loading = false

    override fun fetchData() {
        if (loading) return
        val observable = MarketServices
            .getDataSource()
            .fetchFuturesList()

        val subscribed = observable
            ?.subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.subscribeWith(HotFunctionObserver())

        // The flag is set only when a subscription was made, so a null observable leaves fetchData
        // free to run again.
        if (subscribed != null) {
            loading = true
        }
    }

    /**
     * Both null and an empty list count as empty.
     */
    override fun isEmpty(): Boolean {
        return value.isNullOrEmpty()
    }

    inner class HotFunctionObserver : ResultObserver<HotFunctionResponse>() {

        /**
         * The flag is cleared first so that every callback ends the in-flight state; a null
         * response keeps the old value.
         */
        override fun onSuccess(data: HotFunctionResponse?) {
            loading = false
            val message = "Successfully  getHotFunction -> $data"
            if (AppConfig.isDebug) {
                Log.d("getHotFunction", message)
            }
            data?.let {
                updateValue(it.functionList())
            }
        }

        /**
         * The error is printed and, in debug builds only, logged; the current value is kept.
         */
        override fun onFailure(error: Throwable) {
            loading = false
            error.printStackTrace()
            val message = "Failed getHotFunction-> ${error.message}"
            if (AppConfig.isDebug) {
                b1_2.e("getHotFunction", message)
            }
        }
    }
}
