/*
 * Keeps a string value from the futures api up to date as a TimedDataBlock. fetchData builds the
 * request with the current time through the DepthProvider service, retries via FlatMapOperator,
 * subscribes on io and observes on main. Each new subscription replaces the previous one in
 * disposables. loadData fetches only when no request is in flight; refresh always fetches.
 */
package app.futures.data

import androidx.compose.ui.graphics.z0_2
import app.chart.data.TimedDataBlock
import app.depth.DepthProvider
import app.flow2.FlatMapOperator
import app.log.ErrorLogger
import app.observer2.ResultObserver
import schedulers.IoScheduler
import com.landaza.base.ext.AppContextHolder
import io.reactivex.disposables.CompositeDisposable
import serviceloader.ServiceLoader2
import mainthread.MainScheduler

class PeriodicRefreshBlock : TimedDataBlock() {
    companion object {
        const val stableCount = 8
    }

    private val disposables = CompositeDisposable()
    var inFlight = false

    init {
        addTag("needClearWhenLogout")
    }

    override fun fetchData() {
        // Captured before the request, so lastUpdated holds the request time, not the response
        // time.
        val now = System.currentTimeMillis()
        // The user-data listen key request of the futures api (named fetchClientOrderId there).
        val request = ServiceLoader2.load(AppContextHolder.appContext(), DepthProvider::class.java)
            .getDepth()
            .fetchClientOrderId(now)
        // Re-subscription on error follows whatever FlatMapOperator emits for the error stream.
        request?.retryWhen { errors -> FlatMapOperator(2, z0_2()).apply(errors) as io.reactivex.ObservableSource<*> }
            ?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.mainThread())
            ?.doOnSubscribe { disposable ->
                inFlight = true
                // Clearing disposes the earlier subscription, so a refresh cancels a request that
                // is still pending.
                disposables.clear()
                disposables.add(disposable)
            }
            ?.doFinally {
                inFlight = false
            }
            ?.filter { response ->
                response.result != null && response.result?.isNotEmpty() == true && response.result != value
            }
            ?.subscribe(object : ResultObserver<String?>() {
                override fun onFailure(e: Throwable) {
                    ErrorLogger.logError(e)
                }

                override fun onSuccess(data: String?) {
                    if (data != null) {
                        lastUpdated = now
                        this@PeriodicRefreshBlock.setValueAndForceNotify(data)
                    }
                }
            })
    }

    override fun refresh() {
        fetchData()
    }

    /**
     * Unlike refresh, this skips the fetch while a request is in flight.
     */
    override fun loadData() {
        if (!inFlight) {
            fetchData()
        }
    }
}
