/*
 * Tracks the futures cooling-off period state for the logged-in user. Account info is fetched
 * through the depth service on the IO scheduler and applied on the main scheduler.
 * fetchCoolingPeriod can show a toast, and that check compares the new result with the value held
 * before it is replaced. A volatile loading flag drops calls while a request is running, and
 * logout resets the value to a fixed bean.
 */
package app.block

import android.util.Log
import com.data.datacentral.SimpleDataBlock
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ViewExt
import com.landaza.futures.common.R
import com.landaza.util.AppConfig
import app.depth.DepthProvider
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import serviceloader.ServiceLoader2
import app.futures.bean.FutureCoolingPeriodBean
import schedulers.IoScheduler
import mainthread.MainScheduler
import io.sentry.android.core.b1_2
import app.observer2.ResultObserver

class FutureCoolingPeriodDataBlock : SimpleDataBlock<FutureCoolingPeriodBean>() {
    init {
        // Clear data on logout
        addTag("needClearWhenLogout")
    }

    @Volatile
    private var loading = false

    private fun setLoading(value: Boolean) {
        loading = value
    }

    /**
     * Called before setValue, so getValue() still holds the previous state when the toast check
     * runs.
     */
    private fun applyCoolingChange(enableToast: Boolean, result: FutureCoolingPeriodBean?) {
        showChangeToast(enableToast, result)
    }

    private fun showChangeToast(enableToast: Boolean, result: FutureCoolingPeriodBean?) {
        // The two inCoolingDuration values are compared as they stand. For example, stored true
        // and new true give sameState true, and the toast shows when enableToast is set. Stored
        // true and new false give no toast. With no stored value and a null result, both sides are
        // null and count as equal.
        val sameState = getValue()?.inCoolingDuration == result?.inCoolingDuration
        if (enableToast && sameState) {
            KitToast.show(
                AppContextHolder.get(),
                ViewExt.getString(R.string.futures_cooling_off_period_enable_toast),
            )
        }
    }

    /**
     * Requests are ignored while one is running; the flag is raised in onRequestStart and cleared
     * in both callbacks.
     */
    fun fetchCoolingPeriod(enableToast: Boolean) {
        if (loading) {
            return
        }
        ServiceLoader2.create(AppContextHolder.get(), DepthProvider::class.java)
            .getDepth()
            .fetchAccountInfo()
            ?.subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.subscribeWith(
                object : ResultObserver<FutureCoolingPeriodBean>() {
                    override fun onRequestStart() {
                        setLoading(true)
                    }

                    override fun onSuccess(value: FutureCoolingPeriodBean?) {
                        setLoading(false)
                        // This must come before setValue; swapping the two would always compare
                        // the new result with itself.
                        applyCoolingChange(enableToast, value)
                        // A copy of the response is stored rather than the response object itself,
                        // and a null response stores null.
                        val period = value?.copy()
                        if (AppConfig.isDebug) {
                            Log.d("FutureCoolingPeriodDataBlock", "cooling period: $period")
                        }
                        // setValue runs on the main scheduler because of observeOn above.
                        setValue(period)
                    }

                    override fun onFailure(e: Throwable) {
                        setLoading(false)
                        if (AppConfig.isDebug) {
                            b1_2.c("FutureCoolingPeriodDataBlock", "${e.message}\n${e.stackTraceToString()}")
                        }
                    }
                }
            )
    }

    override fun load() {
        // Routine loads never show the toast.
        fetchCoolingPeriod(false)
    }

    override fun isEmpty() = getValue() == null

    override fun userKey() = UserPrefs.getUserId(StorageManager.getInstance())

    override fun onLogout() {
        super.onLogout()
        if (AppConfig.isDebug) {
            Log.d(logTag, "user log out, update value")
        }
        // After the base logout handling, the value is set to FutureCoolingPeriodBean(0) rather
        // than left null, so isEmpty() is false after logout.
        postValue(FutureCoolingPeriodBean(0))
    }

    companion object {
        private const val logTag = "FutureCoolingPeriodDataBlock"
    }
}
