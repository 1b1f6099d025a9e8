/*
 * Loads the user's position PnL price basis from the trade API on the IO scheduler, as either
 * "markPrice" or "lastPrice". A logged-out user gets null. The subscribed field keeps at most one
 * request in flight, and a failure or an unknown basis leaves the current value as it was.
 */
package app.block

import mainthread.MainScheduler
import app.observer2.ResultObserver
import app.prefs.types.LoginState
import app.settings2.StorageManager
import com.data.datacentral.SimpleDataBlock
import com.landaza.futures.api.bean.FuturePositionPnlBasis
import futures.navigation.SessionProvider
import schedulers.IoScheduler

class PnlPriceBasisBlock : SimpleDataBlock<String>() {

    companion object {
        const val MARK_PRICE_BASIS = "markPrice"
        const val LAST_PRICE_BASIS = "lastPrice"
    }

    var subscribed = false

    init {
        addTag("needClearWhenLogout")
    }

    override fun loadData() {
        if (!LoginState.isLoggedIn(StorageManager.getInstance())) {
            postValue(null)
            return
        }
        if (subscribed) return
        SessionProvider.getFxSessionInfoProvider()?.getTradeApi()
            ?.positionPnlBasis
            ?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.mainThread())
            ?.doOnSubscribe { subscribed = true }
            ?.doFinally { subscribed = false }
            ?.subscribe(object : ResultObserver<FuturePositionPnlBasis?>() {
                override fun onSuccess(result: FuturePositionPnlBasis?) {
                    result?.let {
                        // Only the two known strings, matching MARK_PRICE_BASIS and
                        // LAST_PRICE_BASIS, are accepted; any other basis or a null result changes
                        // nothing.
                        when (it.pnlPriceBasis) {
                            "markPrice" -> updateValue("markPrice")
                            "lastPrice" -> updateValue("lastPrice")
                            else -> {

                            }
                        }
                    }
                }

                override fun onFailure(error: Throwable) {}
            })
    }

    /**
     * Both null and an empty string count as empty.
     */
    override fun isEmpty(): Boolean {
        return value.isNullOrEmpty()
    }
}
