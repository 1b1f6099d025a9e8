/*
 * Loads a list from fetchOptionalList on the IO scheduler and publishes it on the main scheduler.
 * A loading flag lets only one request run at a time, and each callback clears the flag.
 */
package com.landaza.market.datablocks

import android.util.Log
import androidx.compose.foundation.text.input.internal.e1_2
import app.market.data.MarketServices
import app.observer2.ResultObserver
import callback3.ObjectListBlock
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import mainthread.MainScheduler
import schedulers.IoScheduler

class HotAssetDataBlock : ObjectListBlock() {

    private var loading = false

    override fun refresh() {
        if (loading) return
        if (e1_2.u().not()) return

        // fetchOptionalList may return null; the safe calls then leave subscribed null, so the
        // flag stays false and a later refresh can retry.
        val observable = MarketServices.getDataSource().fetchOptionalList()
        val subscribed = observable
            ?.subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.subscribeWith(HotAssetObserver())

        if (subscribed != null) {
            loading = true
        }
    }

    /**
     * Only null counts as empty, so an empty list from the service is treated as loaded data.
     */
    override fun isEmpty(): Boolean {
        return value == null
    }

    inner class HotAssetObserver : ResultObserver<List<Any>>() {

        override fun onSuccess(data: List<Any>?) {
            loading = false
            val message = "Successfully get HotAsset -> $data"
            if (AppConfig.isDebug) {
                Log.d("HotAsset", message)
            }
            data?.let {
                // Only for non-null data, the current time in milliseconds is written to e1_2.b
                // just before the list is published.
                e1_2.b = System.currentTimeMillis()
                updateValue(it)
            }
        }

        /**
         * On failure the previous value is kept; the error is printed, and it is logged only in
         * debug builds.
         */
        override fun onFailure(error: Throwable) {
            loading = false
            error.printStackTrace()
            val message = "Failed get HotAsset -> ${error.message}"
            if (AppConfig.isDebug) {
                b1_2.e("HotAsset", message)
            }
        }
    }
}
