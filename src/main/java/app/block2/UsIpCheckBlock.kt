/*
 * Fetches a Boolean from the check-us-ip endpoint with a GET request and publishes it through
 * postValue. Like CommonIpCheckBlock, it uses the disposable field to keep requests from
 * overlapping.
 */
package app.block2

import app.domain.UrlBuilder
import app.futures.viewstate.BooleanResultHolder
import app.futures.viewstate.RequestSupport
import app.observer2.ResultObserver
import com.data.datacentral.SimpleDataBlock
import com.landaza.base.ext.applyIoToMain
import com.landaza.network.NetworkClient
import com.landaza.util.AppConfig
import io.reactivex.disposables.Disposable

/**
 * 美区受限用户IP检查（US IP check）
 */
class UsIpCheckBlock : SimpleDataBlock<Boolean>() {

    private var disposable: Disposable? = null
    private val requestHelper = RequestSupport()

    override fun isEmpty(): Boolean = value == null

    override fun refresh() {
        // Skips the call while an earlier subscription has not been disposed.
        if (disposable != null && disposable?.isDisposed != true) return

        // 读取网络客户端单例，尚未就绪时在锁内再读一次
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        val url = UrlBuilder.build("/bapi/futures/v1/public/future/web3/check-us-ip")

        val responseType = BooleanResultHolder().type
        val params = LinkedHashMap<String, Any>()
        // Both maps passed here are empty, so the request carries no extra entries.
        val observable = client?.getRequest<Any>(url, emptyMap<String, Any>(), params, responseType)

        disposable = observable?.applyIoToMain()?.subscribeWith(
            object : ResultObserver<Boolean?>() {
                override fun onResult(data: Boolean?) {
                    disposable?.dispose()
                    // When AppConfig.debugEnabled is set, false is posted whatever the server
                    // returned.
                    if (AppConfig.debugEnabled) {
                        postValue(false)
                        return
                    }
                    // Every result is posted, including null and repeats of the current value.
                    postValue(data)
                }

                // A failure posts nothing, so the previous value remains.
                override fun onFailure(e: Throwable?) {
                    disposable?.dispose()
                }
            }
        )
    }
}
