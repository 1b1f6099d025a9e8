/*
 * Fetches the coin boost configuration list with a JSON POST, stores a copy in CoinBoostLookup and
 * pushes it to subscribers with update. An atomic flag lets only one refresh run at a time. Each
 * exit path clears that flag so later refreshes can start again: a missing price provider,
 * success, failure and a thrown exception.
 */
package app.callbacks5

import android.util.Log
import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.CoinBoostConfig
import com.landaza.network.NetworkClient
import com.landaza.util.ApplicationHolder
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import java.util.concurrent.atomic.AtomicBoolean
import app.api.CoinBoostConfigListResponse
import app.domain.UrlBuilder
import app.promo.CoinBoostLookup
import app.promo.FuturesApiLocator
import app.observer2.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler

/**
 * 币种 Boost 配置数据块
 *
 * - 数据来源：/bapi/futures/v1/public/campaign/ae/rh/phase3/symbol/config
 * - 刷新入口：isRefreshing 防止并发刷新
 * - 数据回流：成功后写入 CoinBoostLookup，并通过 update 推送给订阅者
 */
class CoinBoostConfigDataBlock : SimpleDataBlock<List<CoinBoostConfig>>() {

    private val isRefreshing = AtomicBoolean(false)

    override fun refresh() {
        // compareAndSet checks and claims the flag in one step, so two threads calling together
        // cannot both start a request.
        if (!isRefreshing.compareAndSet(false, true)) {
            return
        }

        // 获取 Context
        val context = ApplicationHolder.getAppContext()

        // 通过 FuturesApiLocator 获取 API，没有价格提供者时结束刷新
        if (FuturesApiLocator.resolveFuturesApi(context)?.priceProvider == null) {
            isRefreshing.set(false)
            return
        }

        try {
            // If no client instance exists, the !! throws. The catch below clears the flag so
            // refreshing does not stay blocked.
            val realApi = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
            realApi!!.postJsonRequest(
                UrlBuilder.build("/bapi/futures/v1/public/campaign/ae/rh/phase3/symbol/config"),
                null,
                null,
                CoinBoostConfigListResponse().type
            )
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(object : ResultObserver<List<CoinBoostConfig>>() {

                    override fun onResult(result: List<CoinBoostConfig>?) {
                        val list = result as List<CoinBoostConfig>?
                        isRefreshing.set(false)
                        // A null result becomes an empty list, so both the lookup and the
                        // subscribers get an empty list rather than null.
                        val results = list ?: emptyList()
                        CoinBoostLookup.configs = results.toList()
                        if (AppConfig.debugEnabled) {
                            Log.d("CoinBoostConfigDataBlock", "refresh success: ${results.size}")
                        }

                        // Because of observeOn, update runs on the main thread.
                        update(results)
                    }

                    // A failed request leaves the previous value and the lookup untouched.
                    override fun onFailure(e: Throwable) {
                        isRefreshing.set(false)
                        if (AppConfig.debugEnabled) {
                            b1_2.c("CoinBoostConfigDataBlock", "refresh failed: $e")
                        }
                    }
                })
        } catch (e: Throwable) {
            isRefreshing.set(false)
            if (AppConfig.debugEnabled) {
                b1_2.c("CoinBoostConfigDataBlock", "refresh subscribe failed: $e")
            }
        }
    }

    override fun isEmpty(): Boolean {
        return value.isNullOrEmpty()
    }
}
