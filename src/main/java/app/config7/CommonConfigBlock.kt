/*
 * Loads the shared business configuration once an account is known and copies it into several
 * stores. d POSTs to the config endpoint on the IO scheduler and observes on the main thread.
 * loading stays set until onResult or onFailure clears it. A non-null config stores
 * needJumpRegisterTime, goes to y, is cached on ConfigCache and, when a fallback store exists, is
 * saved as the businessConfig bean.
 */
package app.config7

import mainthread.MainScheduler
import app.bridge3.ServiceLocator
import app.domain.UrlBuilder
import app.notification.CommonConfigRequest
import app.observer2.ResultObserver
import app.prefs.types.ConfigCache
import app.prefs.types.StorageHelper
import app.settings2.StorageManager
import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.CommonConfig
import com.landaza.network.NetworkClient
import com.landaza.util.ApplicationHolder
import schedulers.IoScheduler

class CommonConfigBlock : SimpleDataBlock<CommonConfig?>() {
    private var loading = false

    override fun isEmpty(): Boolean {
        return value == null
    }

    override fun d() {
        if (loading) {
            return
        }

        // With no locator or no account info, it returns before the request, leaving loading
        // false.
        val serverLocator = ServiceLocator.findService(ApplicationHolder.getAppContext())
        if (serverLocator == null || serverLocator.getAccountInfo() == null) {
            return
        }

        // Shared client; read under its lock while it is still unset
        val networkClient = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        networkClient!!.postRequest<Any>(
            UrlBuilder.buildUrl("/bapi/futures/v1/public/future/aster/api/config"),
            null,
            null,
            CommonConfigRequest().type
        )
            .subscribeOn(IoScheduler.scheduler())
            .observeOn(MainScheduler.scheduler())
            .subscribeWith(object : ResultObserver<CommonConfig>() {
                override fun onResult(commonConfig: CommonConfig?) {
                    loading = false
                    if (commonConfig != null) {
                        val storage = StorageManager.Initializer.getInstance()
                        val config = commonConfig.businessAndroidConfig
                        // Falls back to 3 when the reply has no businessAndroidConfig, so such a
                        // config stores 3 under needJumpRegisterTime.
                        val showForceRegisterTime = if (config != null) config.showForceRegisterTime else 3L

                        val mmkv = storage.kvStore.store
                        // If the underlying store is null, the time is not saved, but y, the cache
                        // and the bean still get the config.
                        if (mmkv != null) {
                            mmkv.putLong("needJumpRegisterTime", showForceRegisterTime)
                        }

                        y(commonConfig)
                        StorageManager.Initializer.getInstance()
                        ConfigCache.commonConfig = commonConfig

                        val fallbackStore = StorageHelper.fallbackStore
                        if (fallbackStore != null) {
                            StorageHelper.setBean(
                                fallbackStore,
                                "businessConfig",
                                commonConfig
                            )
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    loading = false
                }
            })

        // Set only after the request is started; both observer callbacks reset it.
        loading = true
    }
}
