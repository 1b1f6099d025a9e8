/*
 * Loads the asset logo list from the price provider's API on the IO scheduler and publishes it
 * sorted with SortComparator. On failure it publishes an empty list instead.
 */
package app.callbacks5

import com.data.datacentral.SimpleDataBlock
import com.landaza.util.ApplicationHolder
import app.observer2.ResultObserver
import schedulers.IoScheduler
import app.market.data.SortComparator
import app.promo.FuturesApiLocator
import app.response.AssetInfo

/**
 * 资产 Logo 数据块
 *
 * 从价格提供者获取资产 logo 信息
 */
class AssetLogoDataBlock : SimpleDataBlock<List<AssetInfo>>() {

    /**
     * Set and cleared in the observer callbacks and read by refresh, so it is volatile. While it
     * is true, further refresh calls return at once.
     */
    @Volatile
    private var loading = false

    override fun isEmpty(): Boolean {
        return value.isNullOrEmpty()
    }

    /**
     * 刷新资产 Logo 数据
     * 防止并发重复请求
     */
    override fun refresh() {
        if (loading) return
        val api = FuturesApiLocator.resolveFuturesApi(ApplicationHolder.getAppContext())?.priceProvider ?: return
        api.fetchAssetLogos()
            ?.subscribeOn(IoScheduler.get())
            ?.subscribeWith(object : ResultObserver<List<AssetInfo>>() {
                override fun onStart() {
                    loading = true
                }

                override fun onResult(result: List<AssetInfo>?) {
                    val resp = result
                    loading = false
                    postValue(resp?.let { it.sortedWith(SortComparator(1)) })
                }
                override fun onFailure(e: Throwable) {
                    loading = false
                    // Posting an empty list instead of keeping the old one makes isEmpty true
                    // after a failed load.
                    postValue(ArrayList())
                }
            })
    }

    companion object {
        private const val TAG = "AssetLogoDataBlock"
    }
}
