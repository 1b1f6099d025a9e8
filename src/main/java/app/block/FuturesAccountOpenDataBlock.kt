/*
 * Answers whether the user has opened a futures account. Checks run in order: logged-out users get
 * false, a true already held is re-posted, and a flag saved in preferences is trusted. Only after
 * these does the block ask the futures API. A true answer from the server is saved and triggers
 * refreshes of the account-related blocks through ServiceLocator. The checking flag, set on
 * subscribe and cleared in doFinally, drops overlapping requests.
 */
package app.block

import android.util.Log
import com.data.datacentral.SimpleDataBlock
import com.landaza.util.AppConfig
import app.prefs.types.LoginState
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import futures.navigation.SessionProvider
import app.futures.data.FuturePositionModeDataBlock
import app.futures.data.PeriodicRefreshBlock
import locator.ServiceLocator
import schedulers.IoScheduler
import mainthread.MainScheduler
import app.observer2.ResultObserver

class FuturesAccountOpenDataBlock : SimpleDataBlock<Boolean>() {

    init {
        addTag("needClearWhenLogout")
    }

    /**
     * Public, and written in doOnSubscribe and doFinally around the request.
     */
    var checking = false

    override fun load() {
        if (!LoginState.isLoggedIn(StorageManager.getInstance())) {
            postValue(false)
            return
        }
        // Once true, the answer is never rechecked over the network for this block; it is posted
        // again so observers receive it.
        if (getValue() == true) {
            postValue(true)
            return
        }
        if (checking) {
            return
        }

        val local = UserPrefs.isFutureAccountOpened(StorageManager.getInstance())
        if (AppConfig.isDebug) Log.v("NimbusLog", "sp checkIfOpenFutureAccount $local")
        // A stored true skips the request, so only a stored false or a missing flag reaches the
        // API.
        if (local) {
            postValue(true)
            return
        }

        SessionProvider.get()?.futuresApi?.checkFutureAccountOpened()
            ?.subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.doOnSubscribe { checking = true }
            ?.doFinally { checking = false }
            ?.subscribe(
                object : ResultObserver<Boolean>() {
                    override fun onSuccess(value: Boolean?) {
                        // A null answer is dropped, leaving both the value and the stored
                        // preference unchanged.
                        if (null != value) {
                            updateValue(value)
                            // Saving the answer makes the next load() return from the local check
                            // without a request.
                            UserPrefs.setFutureAccountOpened(StorageManager.getInstance(), value)
                            if (value) {
                                // FuturesAccountBlock is refreshed for any true answer. The other
                                // three blocks are refreshed only if a session still exists when
                                // the callback runs.
                                ServiceLocator.refresh(FuturesAccountBlock::class.java)
                                val session = SessionProvider.get()
                                if (session != null) {
                                    ServiceLocator.refresh(FuturePositionModeDataBlock::class.java)
                                    ServiceLocator.refresh(MultiAssetMarginDataBlock::class.java)
                                    ServiceLocator.refresh(PeriodicRefreshBlock::class.java)
                                }
                            }
                        }
                    }

                    // Failures change nothing; doFinally still clears checking, so the next load()
                    // tries again.
                    override fun onFailure(e: Throwable) = Unit
                }
            )
    }

    override fun isEmpty() = getValue() == null

    /** Checks again (a login, the trade page resuming with the account not known to be open). */
    override fun refresh() = load()

    override fun onLogout() {
        super.onLogout()
        // Posts false after the base logout handling, so observers see a closed account rather
        // than no value.
        postValue(false)
    }
}
