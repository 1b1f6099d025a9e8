/*
 * Tracks the account's dualSidePosition flag from the futures api. Logged-out users get false at
 * once. Otherwise the position side is requested on io and delivered on the main thread, where
 * setValueAndForceNotify notifies observers even when the value is unchanged. The failed field
 * ties the last request's outcome to isEmpty.
 */
package app.futures.data

import app.futures.api3.FuturesApiHolder
import app.observer2.ResultObserver
import app.prefs.types.LoginState
import app.settings2.StorageManager
import schedulers.IoScheduler
import com.data.datacentral.SimpleDataBlock
import com.landaza.futures.common.bean.FuturePositionSideResp
import mainthread.MainScheduler

class FuturePositionModeDataBlock : SimpleDataBlock<Boolean?>() {
    companion object {
        const val stableCount = 8
    }

    /**
     * Set on every callback, so after a failure isEmpty reports true even though the value is
     * false.
     */
    var failed: Boolean = false

    init {
        addTag("needClearWhenLogout")
    }

    /**
     * Posts false instead of clearing, so once the post lands isEmpty is false unless failed is
     * set.
     */
    override fun reset() {
        postValue(false)
    }

    override fun loadData() {
        val isLogin = LoginState.isLoggedIn(StorageManager.getInstance())
        if (!isLogin) {
            this.setValueAndForceNotify(false)
            return
        }
        val api = FuturesApiHolder.getApi()
        val observer: ResultObserver<FuturePositionSideResp?> =
            object : ResultObserver<FuturePositionSideResp?>() {
                override fun onFailure(e: Throwable?) {
                    failed = true
                    this@FuturePositionModeDataBlock.setValueAndForceNotify(false)
                    e?.printStackTrace()
                }

                override fun onSuccess(data: FuturePositionSideResp?) {
                    failed = false
                    // A null response clears failed but keeps the previous value.
                    if (data != null) {
                        this@FuturePositionModeDataBlock.setValueAndForceNotify(
                            data.dualSidePosition
                        )
                    }
                }
            }
        // If the api returns no request, nothing is subscribed and the value stays as it was.
        val positionSide = api.getPositionSide()
        if (positionSide != null) {
            run {
                positionSide.subscribeOn(IoScheduler.io())
                    ?.observeOn(MainScheduler.mainThread())
                    ?.subscribeWith<ResultObserver<FuturePositionSideResp?>?>(observer)
            }
        }
    }

    override fun isEmpty(): Boolean {
        return failed || value == null
    }
}
