/*
 * Loads the dynamic menu's fast action groups with a POST request and sets them as the block's
 * value. Each refresh first disposes the previous subscription, so an older response cannot
 * overwrite a newer one. It then stores the new handle for the next call. The request is only made
 * when the futures API has a settings provider.
 */
package app.callbacks5

import com.data.datacentral.SimpleDataBlock
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.applyIoToMain
import com.landaza.launcher.api.pojo.FastActionGroup
import com.landaza.network.NetworkClient
import io.reactivex.disposables.Disposable
import app.settings2.StorageManager
import app.api.DataInfoResponse
import app.domain.UrlBuilder
import app.promo.FuturesApiLocator
import app.response.IndexResponse
import io.reactivex.Observable
import response.ResponseWrapper

class FastActionGroupDataBlock : SimpleDataBlock<List<FastActionGroup>>() {

    private var refreshDisposable: Disposable? = null

    override fun refresh() {
        // 取消之前的请求
        refreshDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        val appContext = AppContextHolder.getApplication()
        val api = FuturesApiLocator.resolveFuturesApi(appContext)
        // Without a settings provider no request is sent, the stored handle becomes null and the
        // current value is kept.
        val disposable = if (api?.settingsProvider != null) {
            val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
            val url = UrlBuilder.build("/bapi/composite/v1/public/marketing/app/findAllProAppDynamicMenuConfig")
            StorageManager.Initializer.getInstance()
            // Every refresh sends the same fixed parameters, for example page 1 with 3 rows in
            // USD, so only the response can change the value.
            val observable = client.postJsonRequest(
                url,
                emptyMap<String, String>(),
                mapOf(
                    "type" to "2",
                    "page" to "1",
                    "rows" to "3",
                    "userCurrency" to "USD",
                    "recommendType" to "1"
                ),
                DataInfoResponse().type
            )
            // setValue runs on the main thread after applyIoToMain. Errors are ignored and keep
            // the previous value. A response without groups sets null, so isEmpty becomes true.
            // The body is read as DataInfoResponse's IndexResponse; its features hold the groups.
            (observable as Observable<ResponseWrapper<IndexResponse>>)
                .applyIoToMain()
                .subscribe(
                    { response -> setValue(response.result?.features?.more) },
                    { _: Throwable -> }
                )
        } else {
            null
        }
        
        // 保存请求句柄，后续可以取消
        refreshDisposable = disposable
    }

    /**
     * An empty groups list counts as empty, just like null.
     */
    override fun isEmpty(): Boolean {
        return value.isNullOrEmpty()
    }
}
