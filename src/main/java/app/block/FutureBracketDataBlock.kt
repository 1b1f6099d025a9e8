/*
 * Supplies the futures bracket data for the current user. The data is first read from a per-user
 * cache file, or from a bundled asset when there is none, and is then fetched from the trade API.
 * A successful response is written back to the cache file and kept in memory through the base
 * class's saveToFileAsync and cacheBrackets. The loaded flag stops load() from starting a new
 * request while one is outstanding, and the logout tag lets the block be cleared between accounts.
 */
package app.block

import com.landaza.futures.api.bean.FutureBracketResp
import com.landaza.base.track.AppEventTracker as EventTracker
import futures.navigation.SessionProvider
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import schedulers.IoScheduler
import mainthread.MainScheduler
import app.observer2.ResultObserver

class FutureBracketDataBlock : FutureBracketBlock() {

    /**
     * The bundled asset read when no cache file exists; setFileName can point it at another asset.
     */
    private var bracketFileName = "u_futures_default_brackets.json"
    override fun getAssetFileName() = bracketFileName
    /**
     * The cache file name includes the user id, so each account keeps its own cached brackets.
     */
    override fun cacheFileName() = "default_futures_brackets_data_${UserPrefs.getUserId(StorageManager.getInstance())}"
    override fun setFileName(value: String) {
        bracketFileName = value
    }

    /**
     * Guards load(): it is set after the request is subscribed and cleared again in doFinally.
     */
    private var loaded = false

    override fun load() {
        if (loaded) {
            return
        }
        // Local data is read before the network call, so brackets are available even when there is
        // no session or the request fails.
        loadFromFileOrAsset()
        // The request is only made when a session and its trade API exist; otherwise load() reads
        // local data only and leaves loaded false.
        SessionProvider.get()?.tradeApi?.getBrackets("")?.also {
            it.subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doFinally {
                    // doFinally runs on success, on failure or on dispose, so a later load() can
                    // fetch again.
                    loaded = false
                }
                .subscribeWith(
                    object : ResultObserver<FutureBracketResp>() {
                        override fun onSuccess(value: FutureBracketResp?) {
                            // The response is saved to the per-user cache file before it is
                            // applied in memory, and the same object is passed to both calls.
                            saveToFileAsync(value)
                            cacheBrackets(value)
                        }

                        override fun onFailure(e: Throwable) {
                            // A failure is only tracked as an event with the error message (or an
                            // empty string), so the data read locally stays in use.
                            EventTracker.track("key_api_futures_bracket_fail", e.message.orEmpty())
                        }
                    }
                )
            loaded = true
        }
    }

    init {
        // Marks the block so its data is cleared on logout.
        addTag("needClearWhenLogout")
    }
}
