/*
 * Loads the logged-in user's open Shield positions and exposes them as a data block. refresh
 * fetches on an IO scheduler and posts the list, or null on failure, from the main thread. The
 * companion helpers set and clear a shared loading flag around the request, so overlapping
 * refreshes are dropped. Refreshing while logged out, or clearing, posts null and writes a
 * per-user false flag to the key-value store.
 */
package app.position.live

import schedulers.IoScheduler
import app.futures.api5.ShieldRepositoryHolder
import mainthread.MainScheduler
import app.observer2.ResultObserver
import app.prefs.types.LoginState
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import com.data.datacentral.SimpleDataBlock
import io.reactivex.disposables.Disposable
import com.landaza.shield.api.bean.ShieldPosition

class OpenPositionLiveData : SimpleDataBlock<List<ShieldPosition>>() {
    private var loading = false

    init {
        addTag("needClearWhenLogout")
    }

    override fun refresh() {
        val manager = StorageManager.getInstance()
        if (!LoginState.isLoggedIn(manager)) {
            setOpenPositionFlag(false)
            return
        }
        // Skips a second request while one is running: loading is set in doOnSubscribe and cleared
        // in doFinally, which runs on success, error or disposal.
        if (loading) {
            return
        }
        // If the repository returns no stream, the null-safe chain does nothing and loading stays
        // false.
        ShieldRepositoryHolder.getRepository().getShieldStatus()
            ?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.mainThread())
            ?.doOnSubscribe { handleSubscribe(this, it) }
            ?.doFinally { onRefreshDone(this) }
            ?.subscribe(object : ResultObserver<List<ShieldPosition>>() {
                override fun onResult(value: List<ShieldPosition>) {
                    postValue(value)
                }

                override fun onFailure(error: Throwable) {
                    // A failed load posts null, so isEmpty then reports true.
                    postValue(null)
                }
            })
    }

    override fun isEmpty(): Boolean {
        // Reads value once, so the null check and the emptiness check see the same snapshot.
        val value = value
        return value.isNullOrEmpty()
    }

    override fun clear() {
        super.clear()
        setOpenPositionFlag(false)
    }

    private fun setOpenPositionFlag(state: Boolean) {
        postValue(null)
        val manager = StorageManager.getInstance()
        // With user id 42 the key is simpleFutureOpenPosition42, stored as the text "false" or
        // "true".
        val key = "simpleFutureOpenPosition${UserPrefs.getUserId(manager)}"
        manager.kvStore.put(key, state.toString())
    }

    /** Reloads the open positions: [refresh] under the name the screens call it by. */
    fun loadPositions() = refresh()

    fun findPositionById(positionId: String): ShieldPosition? {
        // Returns the first match, or null when nothing is loaded or no id matches.
        return value?.firstOrNull { it.positionId == positionId }
    }

    companion object {
        /** The doOnSubscribe step of [refresh] as the dispatchers call it: a request is in flight. */
        @JvmStatic
        fun handleSubscribe(block: OpenPositionLiveData, disposable: Disposable) {
            block.loading = true
        }

        /** The doFinally step of [refresh] as the dispatchers call it: the request has ended. */
        @JvmStatic
        fun onRefreshDone(block: OpenPositionLiveData) {
            block.loading = false
        }
    }
}
