/*
 * Keeps the futures favorites list. It comes from the favorites service when the user is logged
 * in. It comes from JSON in the key-value store when the user is logged out, or when the request
 * cannot start or fails. A loading flag stops refreshes from overlapping: refresh sets it, and it
 * is cleared either in refresh or in the fetch observer's callbacks, which run on the main
 * scheduler.
 */
package com.landaza.market.datablocks

import app.market.data.MarketServices
import app.observer2.ResultObserver
import app.prefs.types.LoginState
import app.prefs.types.SecureStore
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import callback3.FavoriteListBlock
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.util.AppConfig
import com.landaza.util.factory.GsonFactory
import android.util.Log
import mainthread.MainScheduler
import schedulers.IoScheduler
import com.google.gson.reflect.TypeToken

class FuturePortfolioDataBlock : FavoriteListBlock() {

    companion object {
        private const val TAG = "FuturePortfolioDataBlock"
    }

    /**
     * Subclassing TypeToken lets Gson read the full generic type ArrayList<MarketFavoriteItem>
     * from base.type; a plain class literal would lose the element type.
     */
    private class FavoriteItemListTypeToken : TypeToken<ArrayList<MarketFavoriteItem>>()

    /**
     * True while a fetch is in flight; refresh returns early while it is set.
     */
    private var loading = false

    /**
     * True when any item's second component equals "perp"; false for a null or empty list.
     */
    override fun isFavoriteLimitReached(): Boolean {
        return value?.find { it.component2() == "perp" } != null
    }

    /**
     * True when any item's second component equals "spot"; false for a null or empty list.
     */
    override fun isFavoritesSynced(): Boolean {
        return value?.find { it.component2() == "spot" } != null
    }

    override fun refresh() {
        if (loading) return
        loading = true

        if (LoginState.isLoggedIn(StorageManager.getInstance())) {
            val observable = MarketServices.getFavoriteSource().fetchFavorites()
            if (observable != null) {
                val subscribed = observable
                    .subscribeOn(IoScheduler.get())
                    ?.observeOn(MainScheduler.get())
                    ?.subscribeWith(FuturePortfolioFetchObserver())

                // A non-null subscription hands the flag to the observer, which clears it on
                // success or failure, so refresh returns with loading still true.
                if (subscribed != null) {
                    return
                }
            }
            // The request could not be started, fall back to the stored favorites
            loading = false
            loadLocalPortfolio()
        } else {
            // Logged out, the stored list is read synchronously, so the flag can be cleared
            // straight after.
            loadLocalPortfolio()
            loading = false
        }
    }

    override fun isEmpty(): Boolean {
        return value.isNullOrEmpty()
    }

    /**
     * Returns the caught exception if reading or parsing fails, otherwise null.
     */
    fun loadLocalPortfolio(): Throwable? {
        try {
            val userFavSymbols: String

            if (LoginState.isLoggedIn(StorageManager.getInstance())) {
                // The logged-in key is per user and hashed: user id 42 gives
                // futureFavSymbolsNew42, which is then passed through SecureStore.hashKey.
                // Logged-out users share localFutureFavSymbolsNew.
                val favSymbolsKey = UserPrefs.getUserId(
                    StorageManager.getInstance()
                ).let { userId ->
                    "futureFavSymbolsNew$userId"
                }
                userFavSymbols = StorageManager.getInstance().kvStore.getString(
                    SecureStore.hashKey(favSymbolsKey),
                    ""
                )
            } else {
                userFavSymbols = StorageManager.getInstance().kvStore.getString(
                    "localFutureFavSymbolsNew",
                    ""
                )
            }

            val base = FavoriteItemListTypeToken()
            // A missing or blank entry publishes an empty list instead of passing nothing to Gson.
            if (userFavSymbols.isEmpty() || userFavSymbols.isBlank()) {
                updateValue(arrayListOf())
                return null
            }
            val portfolio: ArrayList<MarketFavoriteItem> = GsonFactory.getGson().fromJson(
                userFavSymbols,
                base.type
            )
            val message = "loadLocalPortfolio $portfolio"
            if (AppConfig.isDebug) {
                Log.v(TAG, message)
            }

            // Logged-in results go through updateValue and logged-out ones through setValue.
            if (LoginState.isLoggedIn(StorageManager.getInstance())) {
                updateValue(portfolio)
            } else {
                setValue(portfolio)
            }
        } catch (e: Exception) {
            Log.e(TAG, "loadLocalPortfolio failed", e)
            return e
        }
        return null
    }

    inner class FuturePortfolioFetchObserver : ResultObserver<List<MarketFavoriteItem>>() {
        /**
         * A null payload keeps the current value; a non-null list is copied into a new ArrayList
         * before it is published.
         */
        override fun onSuccess(data: List<MarketFavoriteItem>?) {
            loading = false
            data?.let {
                updateValue(ArrayList(it))
            }
        }

        /**
         * A failed request shows the stored list instead.
         */
        override fun onFailure(error: Throwable) {
            loading = false
            loadLocalPortfolio()
        }
    }
}
