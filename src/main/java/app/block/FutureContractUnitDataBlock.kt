/*
 * Holds whether futures contract amounts are shown in COIN or QUOTE_ASSET units for the logged-in
 * user. load() reads the saved setting through the depth service, and switchUnit() asks the server
 * to change it, updating the value only when the server accepts. Logged-out users, and a first
 * load that fails, fall back to COIN. Neither chain uses observeOn, so the callbacks and the two
 * volatile in-flight flags they set run on the IO scheduler's thread while the flags are read by
 * the callers.
 */
package app.block

import com.data.datacentral.SimpleDataBlock
import com.landaza.base.ext.AppContextHolder
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.bean.FutureContractUnitSettingBean
import com.landaza.util.AppConfig
import app.depth.DepthProvider
import app.prefs.types.LoginState
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import serviceloader.ServiceLoader2
import schedulers.IoScheduler
import io.sentry.android.core.b1_2
import app.observer2.ResultObserver

/**
 * Contract unit data block
 */
class FutureContractUnitDataBlock : SimpleDataBlock<FutureContractUnitType>() {

    init {
        // Clear data on logout
        addTag("needClearWhenLogout")
    }

    /**
     * Volatile because the flag is written from the IO scheduler's callbacks and read by whichever
     * thread calls load().
     */
    @Volatile
    private var settingLoading = false

    @Volatile
    private var switchingUnit = false

    private fun setSettingLoading(value: Boolean) {
        settingLoading = value
    }

    private fun setSwitchingUnit(value: Boolean) {
        switchingUnit = value
    }

    private fun fallbackToCoin() {
        updateValue(FutureContractUnitType.COIN)
    }

    /**
     * A logged-in user gets no default here; load() fills in the value from the server.
     */
    override fun initDefault() {
        if (LoginState.isLoggedIn(StorageManager.getInstance())) {
            return
        }
        fallbackToCoin()
    }

    override fun load() {
        // Logged-out users always get COIN without a request.
        if (!LoginState.isLoggedIn(StorageManager.getInstance())) {
            fallbackToCoin()
            return
        }
        // Skips load() while a settings request is in flight; the flag is only raised in
        // onRequestStart, not before subscribing.
        if (settingLoading) {
            return
        }
        ServiceLoader2.create(AppContextHolder.get(), DepthProvider::class.java)
            .getDepth()
            .fetchContractSettings()
            ?.subscribeOn(IoScheduler.get())
            ?.subscribeWith(
                object : ResultObserver<FutureContractUnitSettingBean>() {
                    override fun onRequestStart() {
                        setSettingLoading(true)
                    }

                    override fun onSuccess(value: FutureContractUnitSettingBean?) {
                        // Only a unit matching QUOTE_ASSET's key selects QUOTE_ASSET; any other
                        // key, or a null response, gives COIN.
                        if (value?.unit == FutureContractUnitType.QUOTE_ASSET.key) {
                            updateValue(FutureContractUnitType.QUOTE_ASSET)
                        } else {
                            updateValue(FutureContractUnitType.COIN)
                        }
                        setSettingLoading(false)
                    }

                    override fun onFailure(e: Throwable) {
                        setSettingLoading(false)
                        if (AppConfig.isDebug) {
                            b1_2.c("FutureContractUnitDataBlock", e.message.orEmpty())
                            b1_2.c("FutureContractUnitDataBlock", e.stackTraceToString())
                        }
                        // On failure, a value already held stays; only an empty block falls back
                        // to COIN so readers never see null after a failed first load.
                        if (isEmpty()) {
                            fallbackToCoin()
                        }
                    }
                }
            )
    }

    override fun isEmpty() = getValue() == null

    /**
     * Ties the stored value to the current user id.
     */
    override fun userKey() = UserPrefs.getUserId(StorageManager.getInstance())

    /**
     * The callback runs in all three cases: when a switch is already in flight (and nothing is
     * sent), on success and on failure. The value changes only on success, so callers should read
     * the value after the callback rather than assume the new type.
     */
    fun switchUnit(type: FutureContractUnitType, callback: (() -> Unit)? = null) {
        if (switchingUnit) {
            callback?.invoke()
            return
        }
        ServiceLoader2.create(AppContextHolder.get(), DepthProvider::class.java)
            .getDepth()
            .fetchSymbolStatus(type.key)
            ?.subscribeOn(IoScheduler.get())
            ?.subscribeWith(
                object : ResultObserver<Any?>() {
                    override fun onRequestStart() {
                        setSwitchingUnit(true)
                    }

                    override fun onSuccess(value: Any?) {
                        // The new type is stored before the flag is cleared and the callback runs,
                        // so the callback sees the updated value.
                        updateValue(type)
                        setSwitchingUnit(false)
                        callback?.invoke()
                    }

                    override fun onFailure(e: Throwable) {
                        if (AppConfig.isDebug) {
                            b1_2.c("FutureContractUnitDataBlock", e.message.orEmpty())
                            b1_2.c("FutureContractUnitDataBlock", e.stackTraceToString())
                        }
                        setSwitchingUnit(false)
                        callback?.invoke()
                    }
                }
            )
    }

    companion object {
        private const val logTag = "FutureContractUnitDataBlock"
    }
}
