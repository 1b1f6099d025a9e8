/*
 * Keeps the logged-in user's futures balance list and fetches it through the depth service loaded
 * by ServiceLoader2. The request runs on the IO scheduler and its result arrives on the main
 * scheduler. A loading flag keeps a second request from starting while one is in flight, and a
 * null or empty result never replaces a list that is already held.
 */
package app.block

import com.data.datacentral.SimpleDataBlock
import com.landaza.base.ext.AppContextHolder
import com.landaza.data.beans.FutureBalance
import app.prefs.types.LoginState
import app.settings2.StorageManager
import app.depth.DepthProvider
import serviceloader.ServiceLoader2
import schedulers.IoScheduler
import mainthread.MainScheduler
import app.observer2.ResultObserver

class FutureBalanceDataBlock : SimpleDataBlock<List<FutureBalance>>() {

    /**
     * Set once the request has been subscribed and cleared by either callback, so repeated load()
     * calls share one request.
     */
    private var loading = false

    override fun load() {
        // A logged-out user gets no request, and any list already held stays as it is.
        if (!LoginState.isLoggedIn(StorageManager.getInstance()) || loading) {
            return
        }

        ServiceLoader2.create(AppContextHolder.get(), DepthProvider::class.java).getDepth().fetchBalances()
            ?.subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.subscribeWith(
                object : ResultObserver<List<FutureBalance>>() {
                    override fun onSuccess(value: List<FutureBalance>?) {
                        // An empty or null response leaves the previous value unchanged instead of
                        // clearing it.
                        if (!value.isNullOrEmpty()) {
                            updateValue(value)
                        }
                        loading = false
                    }

                    override fun onFailure(e: Throwable) {
                        e.printStackTrace()
                        loading = false
                    }
                }
            )
        loading = true
    }

    /**
     * Counts a missing list as empty: null gives null != false, which is true, and an empty list
     * gives true != false, which is also true.
     */
    override fun isEmpty() = getValue()?.isEmpty() != false
}
