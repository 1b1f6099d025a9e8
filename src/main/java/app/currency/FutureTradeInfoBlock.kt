/*
 * Holds the futures trade-info list. refresh loads the whole list from the repository, and
 * mergeTradeInfo overlays streamed entries by symbol. Timestamps gate both paths: refreshIfDue
 * skips a fetch within 60 s of a success or 10 s of a failure, and merges are throttled to one per
 * 3 s. An accepted merge also counts as a success. The public methods are synchronized on the
 * block.
 */
package app.currency

import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.FutureTradeInfo
import app.observer.ResultObserver
import schedulers.IoScheduler
import app.market2.MarketRepositoryProvider
import mainthread.MainScheduler

/**
 * Future trade information data manager.
 * Holds futures trade info fetched from the repository and merged with streamed updates.
 */
@Suppress("unused")
class FutureTradeInfoBlock : SimpleDataBlock<List<FutureTradeInfo>>() {

    /**
     * Prevents overlapping fetches. It is cleared in onValue, onEmit and onError.
     */
    @Volatile private var loading = false
    @Volatile private var lastSuccessTime: Long = 0L
    @Volatile private var lastFailureTime: Long = 0L
    @Volatile private var lastPostTime: Long = 0L

    /**
     * Check if data should be refreshed now.
     */
    @Synchronized
    fun refreshIfDue() {
        val now = System.currentTimeMillis()
        val intervalMs = REFRESH_INTERVAL_MS
        val retryBackoffMs = RETRY_INTERVAL_MS
        if (now - lastSuccessTime < intervalMs) {
            return
        }
        if (now - lastFailureTime < retryBackoffMs) {
            return
        }
        refresh()
    }

    /**
     * Merge trade info updates by symbol into the current list.
     * Throttled, and uses postValue() to schedule the main-thread update.
     */
    @Synchronized
    fun mergeTradeInfo(updates: List<FutureTradeInfo>) {
        if (updates.isEmpty()) {
            return
        }
        val now = System.currentTimeMillis()
        // Updates that arrive within 3 s of the last post are dropped, not queued. For example,
        // after a post at t=0, a merge at 2500 ms is ignored and one at 3000 ms is applied.
        if (now - lastPostTime < THROTTLE_INTERVAL_MS) {
            return
        }
        lastPostTime = now
        lastSuccessTime = now
        val current = value ?: emptyList()
        // The LinkedHashMap keeps the existing order and appends new symbols. When updates contain
        // the same symbol twice, the last one wins.
        val merged = LinkedHashMap(current.associateBy { it.symbol })
        updates.forEach { merged[it.symbol] = it }
        postValue(ArrayList(merged.values))
    }

    /**
     * Refresh trade info from the repository.
     */
    @Synchronized
    override fun refresh() {
        if (loading) {
            return
        }
        loading = true

        val single = MarketRepositoryProvider.getRepository().getFutureTrades()
        single.subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribeWith(object : ResultObserver() {
                override fun onValue(data: Any?) {
                    @Suppress("UNCHECKED_CAST")
                    val value = data as List<FutureTradeInfo>?
                    loading = false
                    // A null list is treated as a failure and starts the 10 s retry backoff,
                    // leaving the old value in place.
                    if (value == null) {
                        lastFailureTime = System.currentTimeMillis()
                    } else {
                        lastSuccessTime = System.currentTimeMillis()
                        postValue(value)
                    }
                }

                override fun onEmit() {
                    loading = false
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    loading = false
                    lastFailureTime = System.currentTimeMillis()
                }
            })
    }

    /**
     * Only a null value counts as empty. An empty list counts as loaded.
     */
    override fun isEmpty(): Boolean = value == null

    companion object {
        private const val REFRESH_INTERVAL_MS = 60_000L
        private const val RETRY_INTERVAL_MS = 10_000L
        private const val THROTTLE_INTERVAL_MS = 3_000L
    }
}
