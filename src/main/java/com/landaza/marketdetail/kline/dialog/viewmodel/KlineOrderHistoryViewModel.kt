/*
 * Loads the user's trade history for one market symbol and exposes it as a read-only StateFlow of
 * trades. updateSymbol stores the symbol and its two assets, and createFetOrderHistoryParams
 * combines the symbol with the active flag to build request params. watchSymbolChange sends each
 * params value through fetchOrderHistory, which turns an Rx Single from the repo into a suspend
 * call, and writes the result to orders. Each subclass starts that pipeline in its init block, and
 * Trade also waits for a trade type before anything is fetched.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landaza.data.beans.UserTrade
import app.prefs.OrderHistoryRepo
import app.settings2.StorageManager

import com.landaza.marketdetail.repo.orderhistory.params.FetchOrderHistoryParams

import io.reactivex.internal.observers.ConsumerSingleObserver

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import schedulers.IoScheduler

@ExperimentalCoroutinesApi
abstract class KlineOrderHistoryViewModel : ViewModel() {
    /**
     * Null only until watchSymbolChange runs, which sets it to an empty list before any fetch.
     */
    private val mutableOrders = MutableStateFlow<List<UserTrade>?>(null)
    val orders = mutableOrders.asStateFlow()

    private val mutableSymbol = MutableStateFlow<String?>(null)
    val symbol = mutableSymbol.asStateFlow()

    private var baseAsset: String = ""
        private set
    private var quoteAsset: String = ""
        private set

    abstract val market: OrderHistoryRepo

    /**
     * The assets are set before the symbol, so a symbol emission that triggers the params map
     * already reads the matching base and quote assets.
     */
    fun updateSymbol(symbol: String?, baseAsset: String?, quoteAsset: String?) {
        this.baseAsset = baseAsset ?: ""
        this.quoteAsset = quoteAsset ?: ""
        this.mutableSymbol.value = symbol
    }

    /**
     * No params are emitted while this is null or false.
     */
    val active = MutableStateFlow<Boolean?>(null)

    // Emits params only when the symbol differs from the last requested one while active.
    open fun createFetOrderHistoryParams(): Flow<FetchOrderHistoryParams> {
        // Local to each returned flow, so every call to this method tracks its own last symbol.
        // Example: active true with "A" emits "A". Turning active off and on with "A" emits
        // nothing. Setting the symbol to null records null but is filtered out, so switching back
        // to "A" emits again.
        var lastRequestSymbol: String? = null
        return combine(active, symbol) { active, symbol ->
            if (symbol != lastRequestSymbol && active == true) {
                lastRequestSymbol = symbol
                return@combine symbol
            }
            return@combine null
        }.filterNotNull()
            .map {
                FetchOrderHistoryParams(
                    symbol = it,
                    baseAsset = baseAsset,
                    quoteAsset = quoteAsset,
                )
            }
    }

    fun watchSymbolChange() {
        mutableOrders.value = emptyList()
        // The first flowOn moves the params building to IO, and the second moves the fetch step to
        // Main. onEach runs in viewModelScope.
        createFetOrderHistoryParams()
            .flowOn(Dispatchers.IO)
            .map { params ->
                try {
                    fetchOrderHistory(params)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed request shows no orders rather than the previous pair's.
                    emptyList()
                }
            }.flowOn(Dispatchers.Main)
            .onEach {
                mutableOrders.value = it
            }.launchIn(viewModelScope)
    }

    fun forceRefreshOrderHistoryIfNeeded() {
        // When the stored flag is false, the list is only cleared and no request is made.
        val forceRefreshOrderHistory =
            StorageManager.getInstance().store.getBoolean(OrderHistoryRepo.orderHistoryKey, false)
        if (!forceRefreshOrderHistory) {
            mutableOrders.value = emptyList()
            return
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // A null symbol is sent as an empty string.
                val params = FetchOrderHistoryParams(
                    symbol = symbol.value.orEmpty(),
                    baseAsset = baseAsset,
                    quoteAsset = quoteAsset,
                )
                try {
                    mutableOrders.value = fetchOrderHistory(params)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Keep the current list when the request fails.
                }
            }
        }
    }

    suspend fun fetchOrderHistory(
        params: FetchOrderHistoryParams,
    ): List<UserTrade> = suspendCancellableCoroutine { continuation ->
        val single = market.fetchOrderHistory(params)
            .subscribeOn(IoScheduler.get())
        val observer = ConsumerSingleObserver<List<UserTrade>>(
            {
                if (continuation.isActive) {
                    continuation.resume(it)
                }
            },
            {
                if (continuation.isActive) {
                    continuation.resumeWithException(it)
                }
            }
        )
        single.subscribe(observer)
        // Cancelling the coroutine disposes the Rx subscription, so the callbacks above do not run
        // after that.
        continuation.invokeOnCancellation {
            observer.dispose()
        }
    }

    class Default(override val market: OrderHistoryRepo) : KlineOrderHistoryViewModel() {
        init {
            watchSymbolChange()
        }
    }

    class Trade(override val market: OrderHistoryRepo) : KlineOrderHistoryViewModel() {
        /**
         * Until this is set to a non-null value, the combined params flow emits nothing and no
         * history is fetched.
         */
        val tradeType = MutableStateFlow<FetchOrderHistoryParams.TradeType?>(null)

        init {
            watchSymbolChange()
        }

        // Re-emits the params whenever a trade type is set.
        override fun createFetOrderHistoryParams(): Flow<FetchOrderHistoryParams> =
            super.createFetOrderHistoryParams().combine(tradeType.filterNotNull()) { params, _ ->
                FetchOrderHistoryParams.DefaultParams(params.symbol, params.baseAsset, params.quoteAsset)
            }
    }

    class Simple(override val market: OrderHistoryRepo) : KlineOrderHistoryViewModel() {
        init {
            watchSymbolChange()
        }
    }
}
