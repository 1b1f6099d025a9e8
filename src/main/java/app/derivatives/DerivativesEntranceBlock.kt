/*
 * Keeps the derivatives entrance configuration, seeded at construction from JSON cached in user
 * prefs and refreshed from the network. refresh disposes any running request. Then, only when
 * FuturesApiLocator yields an API with a trade data provider, it POSTs for the USD config. Stream
 * errors become an empty wrapper with code -1, so updateIfChanged decides the outcome by comparing
 * the JSON of the held and new configs.
 */
package app.derivatives

import app.api.DerivativesConfigResponse
import app.callbacks5.DerivativesConfigDataBlock
import app.domain.UrlBuilder
import app.log.LoganLogger
import app.prefs.types.UserPrefs
import app.promo.FuturesApiLocator
import app.settings2.StorageManager
import com.landaza.data.beans.DerivativesConfig
import com.landaza.network.NetworkClient
import com.landaza.util.ApplicationHolder
import com.landaza.util.JsonUtils
import io.reactivex.disposables.Disposable
import response.ResponseWrapper
import schedulers.IoScheduler

class DerivativesEntranceBlock : DerivativesConfigDataBlock() {
    private var subscription: Disposable? = null

    init {
        val cacheStore = StorageManager.Initializer.getInstance()

        StorageManager.Initializer.getInstance()
        val key = UserPrefs.getDerivativesConfig(cacheStore)

        // A malformed cached string is logged as non-fatal and leaves value unset instead of
        // failing construction.
        val cachedConfig = try {
            JsonUtils.fromJson(DerivativesConfig::class.java, key)
        } catch (e: Exception) {
            LoganLogger.logNonFatal("String.toObj", e)
            null
        }

        if (cachedConfig != null) {
            value = cachedConfig
        }
    }

    override fun isEmpty(): Boolean {
        return value == null
    }

    override fun refresh() {
        if (subscription != null && !subscription!!.isDisposed()) {
            subscription?.dispose()
        }

        val futuresApi = FuturesApiLocator.resolveFuturesApi(ApplicationHolder.getAppContext())

        if (futuresApi != null && futuresApi.getTradeDataProvider() != null) {
            StorageManager.Initializer.getInstance()
            // Shared client; read under its lock while it is still unset
            val networkClient = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
            // Observed on the IO scheduler, so updateIfChanged runs off the main thread; the
            // Disposable is kept so the next refresh can cancel this request.
            subscription = networkClient!!.postRequest<ResponseWrapper<DerivativesConfig?>>(
                UrlBuilder.buildUrl("/bapi/composite/v1/public/market/derivatives-entrance/config"),
                emptyMap(),
                mapOf("currency" to "USD"),
                DerivativesConfigResponse().type
            )
                .doOnNext { com.valtatix.sign.engine.use_case.calls.n_2(16).invoke(it) }
                .onErrorReturn { ResponseWrapper<DerivativesConfig?>(null, -1) }
                ?.subscribeOn(IoScheduler.scheduler())
                ?.observeOn(IoScheduler.scheduler())
                ?.subscribe({ updateIfChanged(it) }, { clearConfig(it) })
        } else {
            subscription = null
        }
    }

    /**
     * Reached only by errors raised after onErrorReturn, and it posts null.
     */
    private fun clearConfig(throwable: Throwable) {
        postValue(null)
    }

    /**
     * Compares JSON text, with null as an empty string: both blank posts null, different texts
     * post the reply's result, and equal texts post nothing. For example, the -1 error wrapper
     * against a held config gives "" versus non-blank text, so it posts null.
     */
    fun updateIfChanged(response: ResponseWrapper<DerivativesConfig?>) {
        val configData = value
        var cachedConfig = if (configData != null) JsonUtils.toJson(configData) else null
        if (cachedConfig == null) {
            cachedConfig = ""
        }
        val apiConfig = response.result
        var updatedConfig = if (apiConfig != null) JsonUtils.toJson(apiConfig) else null
        if (updatedConfig == null) {
            updatedConfig = ""
        }
        if (cachedConfig.isBlank() && updatedConfig.isBlank()) {
            postValue(null)
        } else if (cachedConfig != updatedConfig) {
            postValue(response.result)
        }
    }

    companion object {
        /** Hands a reply to the given action (ActionConsumer's type 2). */
        @JvmStatic
        fun invokeResultAction(function: (Any?) -> Any?, obj: Any?) {
            function(obj)
        }
    }
}
