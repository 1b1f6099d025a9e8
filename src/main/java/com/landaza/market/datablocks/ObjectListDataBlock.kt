/*
 * Fetches a list from fetchMarketList on the IO scheduler and publishes it on the main scheduler.
 * A loading flag blocks a second fetch until the observer reports back.
 */
package com.landaza.market.datablocks

import app.market.data.MarketServices
import app.observer2.ResultObserver
import com.data.datacentral.SimpleDataBlock
import mainthread.MainScheduler
import schedulers.IoScheduler

class ObjectListDataBlock : SimpleDataBlock<List<Any>>() {

    private var loading = false

    override fun fetchData() {
        if (loading) return
        val observable = MarketServices
            .getDataSource()
            .fetchMarketList()

        // The result of fetchMarketList is called on directly; safe calls start only after
        // subscribeOn.
        val subscribed = observable
            .subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.subscribeWith(ObjectListObserver())

        // A null subscription leaves the flag false so fetchData can be tried again.
        if (subscribed != null) {
            loading = true
        }
    }

    override fun isEmpty(): Boolean {
        return value.isNullOrEmpty()
    }

    inner class ObjectListObserver : ResultObserver<List<Any>>() {

        override fun onSuccess(data: List<Any>?) {
            loading = false
            data?.let {
                updateValue(it)
            }
        }

        /**
         * Failure only clears the flag; the previous value stays and nothing is logged.
         */
        override fun onFailure(error: Throwable) {
            loading = false
        }
    }
}
