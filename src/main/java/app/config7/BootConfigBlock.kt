/*
 * Loads the boot configuration from a BootConfigStore found through the app's ServiceLocator. d
 * starts one fetch on the IO scheduler and observes it on the main thread, and a still-live
 * subscription makes later calls return early. A usable reply disposes the subscription and hands
 * the BootConfig to y, while errors are dropped.
 */
package app.config7

import mainthread.MainScheduler
import app.bridge3.ServiceLocator
import app.config6.BootConfigStore
import app.domain.UrlBuilder
import com.data.datacentral.SimpleDataBlock
import com.landaza.base.ext.AppContextHolder
import com.landaza.data.beans.BootConfig
import io.reactivex.disposables.Disposable
import response.ResponseWrapper
import schedulers.IoScheduler

class BootConfigBlock : SimpleDataBlock<BootConfig?>() {
    private var subscription: Disposable? = null

    /**
     * Resolved on first access and then cached, a null result included, so a missing locator is
     * not looked up again.
     */
    private val walletHolder = lazy {
        resolveWalletApi()
    }

    private val walletApi: BootConfigStore?
        get() = walletHolder.value

    override fun isEmpty(): Boolean {
        return value == null
    }

    override fun d() {
        if (subscription != null && !subscription!!.isDisposed) {
            return
        }
        val api = walletApi
        if (api == null) {
            subscription = null
        } else {
            // the node's host (with its port), which the store puts after https:// (the base URL has a scheme)
            subscription = api.fetchConfig(UrlBuilder.domain())
                ?.subscribeOn(IoScheduler.scheduler())
                ?.observeOn(MainScheduler.scheduler())
                ?.subscribe({ applyBootResponse(this, it) }, { ignoreBootError(it) })
        }
    }

    companion object {
        private fun resolveWalletApi(): BootConfigStore? {
            val serverLocator = ServiceLocator.findService(AppContextHolder.getApplication())
            return serverLocator?.settings
        }

        private fun applyBootResponse(block: BootConfigBlock, response: ResponseWrapper<BootConfig?>) {
            // A 304 or a null result is skipped and the subscription is not disposed here; for
            // example, a 200 reply with a result is handed to y, but a 304 with a result is not.
            if (response.result != null && response.httpCode != 304) {
                block.subscription!!.dispose()
                block.y(response.result!!)
            }
        }

        /**
         * Errors leave value unchanged.
         */
        private fun ignoreBootError(error: Throwable) {
            // No-op
        }
    }
}
