/*
 * Requests the asset list with at most one request in flight and stores the summed balance
 * together with the list. loadWallets resolves a provider and subscribes on the IO scheduler,
 * raising the loading flag first. The inner WalletListObserver clears that flag on result or
 * failure, then passes either the total and list or the error to the base loader through
 * TelemetryUtils.runOnIo.
 */
package app.wallet2

import app.log.LoganLogger
import app.observer2.ResultObserver
import app.provider4.ProviderResolver
import app.telemetry.TelemetryUtils
import app.wallet.FundsOverviewData
import com.landaza.base.ext.parseBigDecimal
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import io.sentry.android.core.b1_2
import java.math.BigDecimal
import loader.BaseLoader
import schedulers.IoScheduler

class WalletListLoader : BaseLoader(){
    /**
     * This flag guards against overlapping requests; it is raised before subscribing and cleared
     * by the observer, or right away if subscribeWith returns null.
     */
    private var loading = false

    init {
        /**控制在logout时清理数据*/
        addTag("needClearWhenLogout");
    }
    
    override fun loadWallets() {
        // While a request is in flight, further calls do nothing. If the provider or the asset
        // list is null, no request is made and the flag stays false.
        if (!this.loading) {
            ProviderResolver.resolveImplementation(
                    ApplicationHolder.getAppContext()
            )?.getAssetList()?.subscribeOn(IoScheduler.get())?.run {
                observeOn(IoScheduler.get())?.run {

                    val obser = WalletListObserver()
                    // Marks a request as in flight before the observer is subscribed.
                    loading = true
                    val disposable: WalletListObserver? = subscribeWith(obser)
                    // A null result means no observer was attached, so nothing else would clear
                    // the flag.
                    if (disposable == null) {
                        loading = false
                    }
                }
            }
        }

    }

    /**
     * Empty means no value has been stored yet; it does not mean an empty list.
     */
    override fun isEmpty(): Boolean {
        return getValue() == null
    }

    companion object{
        /**代表了一个静态方法，用来设置loading的值*/
        private fun setLoading(loader: WalletListLoader, loading: Boolean){
            loader.loading =  loading
        }
    }

    inner class WalletListObserver : ResultObserver<List<FundsOverviewData>>() {
        override  fun onResult(value: List<FundsOverviewData>?) {
            @Suppress("UNCHECKED_CAST")
            value as List<FundsOverviewData>?

            setLoading(this@WalletListLoader, false)
            // A null list only clears the flag, and nothing is stored or reported.
            if(value != null){
                //汇总余额
                var total: BigDecimal = BigDecimal.ZERO
                // Each balance string is parsed and added to the total; for example, balances
                // "1.5" and "2" give a total of 3.5.
                value.forEach {
                    total = total.add(it.balance.parseBigDecimal())
                }
                TelemetryUtils.runOnIo {
                    this@WalletListLoader.putValue(total, value)

                }
            }
        }

        /**
         * The flag is cleared first so a later loadWallets call can retry, and then the error is
         * logged and reported.
         */
        override  fun onFailure(error: Throwable) {
            setLoading(this@WalletListLoader, false)
            if (AppConfig.debugEnabled) {
                b1_2.c(
                    WalletListObserver::class.java.simpleName,
                    error.toString()
                )
            }

            LoganLogger.logDebug("overview_wallet_list", "request by https total wallet list error")
            LoganLogger.logNonFatal("overview_wallet_list", error)
            TelemetryUtils.runOnIo { this@WalletListLoader.notifyFailed(error) }
        }
    }
}
