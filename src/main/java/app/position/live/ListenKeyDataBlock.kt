/*
 * Keeps a listenKey string for the Shield account WebSocket and fetches it again through the
 * Shield repository when it is missing or stale. isValid checks the key's age and may start a
 * refresh. refresh skips while a fetch is loading, but refreshForce does not. loadData builds an
 * Rx chain: doOnSubscribe marks loading and replaces the held subscription, the filter passes only
 * a new key, and the observer stores that key with its request timestamp. clear drops the key,
 * disposes the subscription and zeroes the time, so the next isValid fails.
 */
package app.position.live

import android.util.Log
import app.log.ErrorLogger
import app.observer2.ResultObserver
import app.flow2.FlatMapOperator
import app.shield3.ShieldListenKeyResponse
import app.futures.api5.ShieldRepositoryHolder
import mainthread.MainScheduler
import schedulers.IoScheduler
import response.ResponseWrapper
import com.data.datacentral.SimpleDataBlock
import com.landaza.util.AppConfig
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.sentry.android.core.SentryLogcatAdapter

/**
 * 缓存 Shield 账户 WebSocket 所需的 listenKey，失效时重新拉取
 */
class ListenKeyDataBlock : SimpleDataBlock<String>() {
    init {
        addTag("needClearWhenLogout")
    }

    /**
     * Holds at most the latest fetch subscription: each new subscribe clears, and so disposes, the
     * previous one first, and clear() disposes it too.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set true when a fetch subscribes and false in doFinally; refresh() reads it to avoid
     * overlapping fetches, and volatile makes a write from the Rx chain visible to callers on
     * other threads.
     */
    @Volatile
    var loading: Boolean = false
    /**
     * Request start time of the last fetch that returned a usable key; 0 means none, which makes
     * isValid fail.
     */
    private var lastRefreshTime: Long = 0


    /**
     * 是否有效
     * @param autoRefresh 主动触发数据拉取
     */
    fun isValid(autoRefresh: Boolean = true): Boolean {
        val curTime = System.currentTimeMillis()
        // Valid only for a non-empty key fetched less than 3000000 ms (50 minutes) ago; with
        // lastRefreshTime 1000000 and curTime 4100000 the difference is 3100000, so the key is
        // invalid.
        val result = !value.isNullOrEmpty() && (curTime - lastRefreshTime < 3000000)
        if (!result && autoRefresh) {
            if (AppConfig.debugEnabled) {
                SentryLogcatAdapter.e(TAG, "listenKey expired, auto refresh")
            }
            // The fetch is asynchronous, so this call still returns false; callers see the new key
            // only after updateValue runs.
            refresh()
        }
        return result
    }

    fun refreshForce() {
        if (AppConfig.debugEnabled) Log.d(TAG, "refreshForce: force refresh listenKey")
        // Bypasses the loading guard in refresh(); the new subscription disposes any fetch already
        // in progress.
        loadData()
    }

    companion object {
        private const val TAG = "ShieldAccountWssListenKeyDataBlock"

        /** The filter step of [loadData] as the dispatchers call it. */
        @JvmStatic
        fun isListenKeyChanged(block: ListenKeyDataBlock, rsp: ResponseWrapper<*>): Boolean {
            @Suppress("UNCHECKED_CAST")
            val typed = rsp as ResponseWrapper<ShieldListenKeyResponse>
            return block.isKeyChanged(typed)
        }

        /** The subscribe step of [loadData] (doOnSubscribe) as the dispatchers call it. */
        @JvmStatic
        fun onSubscribeCallback(block: ListenKeyDataBlock, disposable: Disposable) {
            block.loading = true
            block.disposables.clear()
            block.disposables.add(disposable)
        }
    }

    override fun clear() {
        super.clear()
        disposables.clear()
        lastRefreshTime = 0
        if (AppConfig.debugEnabled) Log.d(TAG, "clear: cleared listenKey and disposables")
    }

    override fun refresh() {

        // Returning here keeps repeated isValid calls from starting a second fetch while one is
        // running.
        if (loading) {
            if (AppConfig.debugEnabled) Log.d(TAG, "refresh: already loading, skip")
            return
        }
        loadData()
    }

    override fun loadData() {
        // Captured before the request, so the key's age is measured from the request start, not
        // from the response.
        val timestamp = System.currentTimeMillis()
        val temp = "loadData: start fetching listenKey, timestamp=$timestamp"
        if (AppConfig.debugEnabled) {
            Log.d(TAG, temp)
        }
        val rsp = ShieldRepositoryHolder.getRepository().fetchListenKey(timestamp)
        @Suppress("UNCHECKED_CAST")
        val retry = FlatMapOperator(2) { true } as io.reactivex.functions.Function<Observable<Throwable>, ObservableSource<*>>
        // A null repository result means no request is made and loading is left as it was; errors
        // pass through retryWhen with the FlatMapOperator before reaching onFailure, and the
        // filter and observer run on the main scheduler.
        rsp?.retryWhen(retry)
            ?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.main())
            ?.doOnSubscribe {
                loading = true
                disposables.clear()
                disposables.add(it)
            }
            ?.doFinally { loading = false }
            ?.filter {
                // A null or empty listenKey counts as unchanged and is dropped; an unchanged
                // non-empty key also stops here, so onSuccess never stores the same value again.
                val changed = isKeyChanged(it)
                // The same key is still active, so its expiry window starts again.
                if (!changed && !it.result?.listenKey.isNullOrEmpty()) lastRefreshTime = timestamp
                changed
            }
            ?.subscribe(object : ResultObserver<ShieldListenKeyResponse?>() {
                override fun onFailure (t: Throwable) {
                    ErrorLogger.logError(t)
                }

                override fun onSuccess (data: ShieldListenKeyResponse?) {
                    data?.listenKey?.let {
                        // The filter has already dropped empty keys; this check repeats that rule
                        // for the value given to updateValue.
                        if (it.isNotEmpty()) {
                            if (AppConfig.debugEnabled) {
                                Log.d(TAG, "loadData success: listenKey=***")
                            }
                            lastRefreshTime = timestamp
                            updateValue(it)
                        }
                    }
                }
            })
    }

    /**
     * Treats an empty string the same as no value, matching the test in isValid.
     */
    override fun isEmpty(): Boolean {
        return value.isNullOrEmpty()
    }

    private fun isKeyChanged(rsp: ResponseWrapper<ShieldListenKeyResponse>): Boolean {
        val result = rsp.result?.listenKey ?: ""
        // With value "abc", a response of "abc" gives false, a null response becomes "" and gives
        // false, and "abd" gives true.
        return result.isNotEmpty() && result != value
    }
}
