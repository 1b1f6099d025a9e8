/*
 * Keeps a per-user Boolean for the futures account as a SimpleDataBlock value. When the user is
 * logged out, loadData posts null. When the value or the user's cached string is already true, it
 * posts true at once. Otherwise it calls the trade API's getDualSidePosition on the IO scheduler
 * and writes a non-null answer into both the block and the key-value store. The subscribed field
 * keeps at most one request in flight per instance, and any null posted through postValue or
 * setValue also clears the two shared companion flags.
 */
package app.block

import android.util.Log
import mainthread.MainScheduler
import app.observer2.ResultObserver
import app.prefs.types.LoginState
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import com.data.datacentral.SimpleDataBlock
import com.landaza.util.AppConfig
import futures.navigation.SessionProvider
import schedulers.IoScheduler

class FuturesAccountBlock : SimpleDataBlock<Boolean>() {

    companion object {
        @JvmStatic
        var loadingFlag = false
        @JvmStatic
        var pendingFlag = false
    }

    /**
     * Set by doOnSubscribe and cleared by doFinally, so a loadData call made during a request
     * returns without starting another.
     */
    var subscribed = false

    init {
        addTag("needClearWhenLogout")
    }

    override fun postValue(value: Boolean?) {
        if (value == null) {
            loadingFlag = false
            pendingFlag = false
        }
        super.postValue(value)
    }

    /**
     * Mirrors postValue, so a null set on either path clears both flags.
     */
    override fun setValue(value: Boolean?) {
        if (value == null) {
            loadingFlag = false
            pendingFlag = false
        }
        super.setValue(value)
    }

    override fun loadData() {
        if (!LoginState.isLoggedIn(StorageManager.getInstance())) {
            postValue(null)
            return
        }
        if (value == true) {
            postValue(true)
            return
        }
        if (subscribed) return
        // Cached flag is stored as "true"/"false"; anything else means unknown
        val storage = StorageManager.getInstance()
        val ready = when (storage.kvStore.getString("futureTutorialPassed" + UserPrefs.getUserId(storage), "")) {
            "true" -> true
            "false" -> false
            else -> null
        }
        if (AppConfig.isDebug) {
            Log.v("AppLog", "sp checkIfFutureTutorialPassed $ready")
        }
        // Only a cached "true" skips the request; a cached "false" or a missing key still asks the
        // server.
        if (ready == true) {
            postValue(true)
            return
        }
        SessionProvider.getFxSessionInfoProvider()?.getTradeApi()
            ?.getDualSidePosition()
            ?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.mainThread())
            ?.doOnSubscribe { subscribed = true }
            ?.doFinally { subscribed = false }
            ?.subscribe(object : ResultObserver<Boolean?>() {
                override fun onSuccess(result: Boolean?) {
                    loadingFlag = false
                    result?.let {
                        updateValue(it)
                        val store = StorageManager.getInstance()
                        store.kvStore.putString(
                            "futureTutorialPassed" + UserPrefs.getUserId(store),
                            it.toString()
                        )
                    }
                }

                override fun onFailure(error: Throwable) {
                    loadingFlag = false
                }
            })
    }

    override fun isEmpty(): Boolean {
        return value == null
    }
}
