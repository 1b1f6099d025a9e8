/*
 * Holds the favorite symbols as a list of strings. Logged-in users get them from
 * fetchFavoriteSymbols through PortfolioFetchObserver, and the loading flag stays set until a
 * callback clears it. Logged-out users get JSON from the local store, which is parsed on a
 * background coroutine and published on the main dispatcher.
 */
package com.landaza.market.datablocks

import app.prefs.types.LoginState
import app.market.data.MarketServices
import app.observer2.ResultObserver
import app.settings2.StorageManager
import callback3.StringListBlock
import com.landaza.util.factory.GsonFactory
import mainthread.MainScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import schedulers.IoScheduler
import com.google.gson.reflect.TypeToken

class PortfolioDataBlock : StringListBlock() {

    private var loading = false

    override fun refresh() {
        if (loading) return
        // For logged-out users the flag is set and cleared around the call. loadLocalPortfolio
        // only launches a coroutine, so the flag is false again before the list is published.
        if (!LoginState.isLoggedIn(StorageManager.getInstance())) {
            loading = true
            loadLocalPortfolio()
            loading = false
            return
        }
        // With no observable, refresh returns without setting the flag or loading the stored
        // symbols.
        val observable = MarketServices.getFavoriteSource().fetchFavoriteSymbols()
            ?: return
        val subscribed = observable
            .subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.subscribeWith(PortfolioFetchObserver())

        if (subscribed != null) {
            loading = true
        }
    }

    override fun isEmpty(): Boolean {
        return value.isNullOrEmpty()
    }

    /**
     * Reads localFavSymbols and parses it as ArrayList<String> on Dispatchers.Default, then
     * publishes on Dispatchers.Main. A null parse result becomes an empty list.
     */
    fun loadLocalPortfolio(): Throwable? {
        try {
            GlobalScope.launch(Dispatchers.Default) {
                val localFavSymbols = StorageManager.getInstance().kvStore.getString(
                    "localFavSymbols",
                    ""
                )
                val localPortfolio: ArrayList<String>? =
                    GsonFactory.getGson().fromJson(
                        localFavSymbols,
                        FavoriteSymbolsTypeToken().type
                    )
                withContext(Dispatchers.Main) {
                    updateValue(localPortfolio ?: ArrayList())
                }
            }
        } catch (e: Exception) {
            return e
        }
        return null
    }

    inner class PortfolioFetchObserver : ResultObserver<List<String>>() {
        /**
         * Non-null data is copied into a new ArrayList before it is published; null data keeps the
         * current list.
         */
        override fun onSuccess(data: List<String>?) {
            loading = false
            data?.let {
                updateValue(ArrayList(it))
            }
        }

        /**
         * Failure only clears the flag and does not fall back to the stored symbols.
         */
        override fun onFailure(error: Throwable) {
            loading = false
        }
    }

    /**
     * Lets Gson see the String element type when it parses the stored JSON.
     */
    private class FavoriteSymbolsTypeToken : TypeToken<ArrayList<String>>()

}
