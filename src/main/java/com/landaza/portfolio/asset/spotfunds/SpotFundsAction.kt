/*
 * Both branches trust the value's type by cast, so a wrong type throws. The fee burn branch posts
 * the flag and hands the response to a BurnStateObserver that tradeViewModel keeps as a
 * disposable.
 */
package com.landaza.portfolio.asset.spotfunds

import mainthread.MainScheduler
import com.landaza.data.beans.Asset
import com.landaza.network.NetworkClient
import schedulers.IoScheduler
import app.portfolio.ResponseTypeToken
import app.portfolio.ServiceLocator
import app.domain.UrlBuilder
import app.portfolio2.BurnStateObserver
import app.wallet.AssetRow

/** kind 为 0 时刷新资产列表，其余时提交 fee burn 开关状态。 */
class SpotFundsAction(
    val fragment: DexSpotFundsFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Unchecked cast. Drops assets named TEST, wraps each one in an AssetRow, and
                // keeps whatever settings.applyFilter returns as the list element.
                @Suppress("UNCHECKED_CAST")
                fragment.assetList.value = (value as List<Asset>)
                    .filter { it.asset != "TEST" }
                    .map {
                        val row = AssetRow()
                        row.asset = it
                        fragment.settings.applyFilter(row)
                    }
                // Runs only after assetList has been replaced.
                fragment.updateAssetList()
            }
            else -> {
                // Throws on null or non-Boolean.
                val canFeeBurn = value as Boolean
                val tradeViewModel = fragment.activityViewModel
                ServiceLocator.getInstance()
                // 读取网络客户端单例
                val client = if (NetworkClient.instance == null) {
                    synchronized(NetworkClient.lock) { NetworkClient.instance }
                } else {
                    NetworkClient.instance
                }
                // If the post returns null, the safe calls skip the subscription and nothing is
                // registered. The request runs on the IO scheduler and results arrive on the main
                // thread.
                val burnObserver = NetworkClient.postJsonLoggedInBodyDefault(client,
                    UrlBuilder.build("/bapi/spot/v1/private/spot/feeBurn/updateFeeBurnStatus"),
                    null,
                    mapOf("canFeeBurn" to canFeeBurn),
                    ResponseTypeToken().type, 0
                )
                    ?.subscribeOn(IoScheduler.io())
                    ?.observeOn(MainScheduler.mainThread())
                    // The raw Observable hands back a plain Observer: the one passed in.
                    ?.subscribeWith(BurnStateObserver(tradeViewModel)) as BurnStateObserver?
                burnObserver?.let { tradeViewModel.addDisposable(it) }
            }
        }
    }
}
