/*
 * Holds the result of an IP check posted to the common-check-ip endpoint and mirrors its blocked
 * flag into IpBlockState.blocked. refresh starts at most one request at a time, because the
 * disposable field also marks a request in flight. Both callbacks dispose it so that the next
 * refresh can proceed.
 */
package app.block2

import app.domain.UrlBuilder
import app.futures.viewstate.AccountResultHolder
import app.futures.viewstate.RequestSupport
import app.ipstate.IpBlockState
import app.observer2.ResultObserver
import com.data.datacentral.SimpleDataBlock
import com.landaza.base.ext.applyIoToMain
import com.landaza.network.NetworkClient
import io.reactivex.disposables.Disposable
import ip.check.CheckIpResult
import java.util.Collections

/**
 * Futures IP 管控：请求 common-check-ip，结果为 [CheckIpResult]
 */
class CommonIpCheckBlock : SimpleDataBlock<CheckIpResult>() {

    private var disposable: Disposable? = null
    private val requestHelper = RequestSupport()

    /**
     * Stays true until the first non-null result is stored.
     */
    override fun isEmpty(): Boolean = value == null

    override fun refresh() {
        // Returns while a subscription is live; a null or disposed disposable lets a new request
        // start.
        if (disposable != null && disposable?.isDisposed != true) return

        // 读取网络客户端单例，尚未就绪时在锁内再读一次
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        val url = UrlBuilder.build("/bapi/futures/v1/public/future/web3/common-check-ip")

        val bodyPair = "sourceCode" to "astherus"
        // The body is an immutable single-entry map holding only sourceCode.
        val body = Collections.singletonMap(bodyPair.first, bodyPair.second)
        val responseType = AccountResultHolder().type
        // If the client is still null, observable and disposable both end up null, so no request
        // is made and the next refresh tries again.
        val observable = client?.postJsonRequest(url, null, body, responseType)?.applyIoToMain()

        disposable = observable?.subscribeWith(
            object : ResultObserver<CheckIpResult?>() {
                override fun onResult(data: CheckIpResult?) {
                    disposable?.dispose()
                    // 新数据与当前值一致时不再 emit
                    if (value?.isBlocked == data?.isBlocked) return
                    // Only isBlocked is compared: a result with the same flag is ignored, and a
                    // first null result leaves value null.
                    value = data
                    // A null result publishes false.
                    IpBlockState.blocked.value = data?.isBlocked == true
                }

                // On failure the stored value and IpBlockState are left as they were.
                override fun onFailure(e: Throwable?) {
                    disposable?.dispose()
                }
            }
        )
    }
}
