/*
 * Fetches whether the user is in the futures affiliate program and exposes the answer as a
 * nullable Boolean. loadData subscribes on the io scheduler, and the observer's onStart, onSuccess
 * and onFailure callbacks raise and lower the loading flag so that calls made while a request is
 * pending are dropped. A success posts the result, even null. A failure leaves the current value
 * unchanged and reaches b1_2.c only when debug is enabled.
 */
package app.futures.data

import android.annotation.SuppressLint
import android.util.Log
import app.futures.api3.FuturesApiHolder
import app.observer2.ResultObserver
import schedulers.IoScheduler
import com.data.datacentral.SimpleDataBlock
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2

class FutureAffiliateDataBlock : SimpleDataBlock<Boolean?>() {
    companion object {
        private const val TAG = "FutureAffiliateDataBlock"
        const val stableCount = 8
    }

    /**
     * Volatile because it is written from the io-thread callbacks and read by whichever thread
     * calls loadData.
     */
    @Volatile
    private var loading = false

    private fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    @SuppressLint("CheckResult")
    override fun loadData() {
        if (loading) {
            return
        }

        val api = FuturesApiHolder.getApi()
        // With no observeOn, the callbacks run on the io scheduler, which is why the result is
        // posted rather than set.
        // The affiliate check: the api's isDualSidePosition sends checkUserIsInAffiliate.
        api.isDualSidePosition()?.subscribeOn(IoScheduler.io())?.subscribeWith(object : ResultObserver<Boolean?>() {
            override fun onStart() {
                setLoading(true)
            }

            override fun onFailure(e: Throwable?) {
                setLoading(false)
                // With a null e, both parts print as "null", giving "null\nnull".
                val logString = e?.message + "\n" + e?.stackTraceToString()
                if (AppConfig.debugEnabled) {
                    b1_2.c(TAG, logString)
                }
            }

            override fun onSuccess(data: Boolean?) {
                setLoading(false)
                val logString = "affiliate result: $data"
                if (AppConfig.debugEnabled) {
                    Log.d(TAG, logString)
                }
                postValue(data)
            }
        })
    }

    /**
     * Stays true until a non-null result is posted; a posted null makes it true again.
     */
    override fun isEmpty(): Boolean {
        return value == null
    }
}
