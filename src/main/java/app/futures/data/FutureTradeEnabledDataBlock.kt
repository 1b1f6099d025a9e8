/*
 * Fetches whether futures trading is enabled for the logged-in user and delivers it on the main
 * thread. Logged-out users get null, which isEmpty reports as empty. inFlight is raised on
 * subscribe and lowered in doFinally, so loadData ignores repeat calls during a request.
 */
package app.futures.data

import app.futures.api3.FuturesApiHolder
import app.observer2.ResultObserver
import app.prefs.types.LoginState
import app.settings2.StorageManager
import schedulers.IoScheduler
import com.data.datacentral.SimpleDataBlock
import mainthread.MainScheduler

class FutureTradeEnabledDataBlock : SimpleDataBlock<Boolean?>() {
    companion object {
        const val stableCount = 8
    }

    /**
     * Lowered by doFinally after success, error or disposal alike.
     */
    private var inFlight = false

    init {
        addTag("needClearWhenLogout")
    }

    override fun loadData() {
        val isLogin = LoginState.isLoggedIn(StorageManager.getInstance())
        if (!isLogin) {
            // Posting null drops any earlier value, so a later login starts empty.
            this.postValue(null)
            return
        }

        if (inFlight) {
            return
        }

        val api = FuturesApiHolder.getApi()
        api.getTradeEnabled()?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.mainThread())
            ?.doOnSubscribe { disposable -> inFlight = true }
            ?.doFinally { inFlight = false }
            ?.subscribe(object : ResultObserver<Boolean?>() {
                override fun onFailure(e: Throwable?) {
                    e?.printStackTrace()
                }

                // Failures and null results keep the old value; setValue is used because observeOn
                // puts this callback on the main thread.
                override fun onSuccess(data: Boolean?) {
                    if (data != null) {
                        setValue(data)
                    }
                }
            })
    }

    override fun isEmpty(): Boolean {
        return value == null
    }
}
