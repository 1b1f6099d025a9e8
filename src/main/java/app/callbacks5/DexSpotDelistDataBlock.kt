/*
 * Holds the Dex spot delist state, cached as JSON under a fixed key. Refresh sends no request and
 * just posts a default-constructed object.
 */
package app.callbacks5

import c7.DataCache
import c7.JsonDataCache
import com.data.datacentral.SimpleDataBlock
import com.landaza.launcher.api.pojo.DexSpotDelistPo
import io.reactivex.disposables.Disposable

/**
 * Dex 现货下架数据块
 */
class DexSpotDelistDataBlock : SimpleDataBlock<DexSpotDelistPo>() {

    private var disposable: Disposable? = null
    private var loaded = false

    override fun createCache(): DataCache<DexSpotDelistPo> {
        return DexSpotDelistCache()
    }

    override fun isEmpty(): Boolean {
        return value == null
    }

    override fun refresh() {
        postValue(DexSpotDelistPo())
    }

    class DexSpotDelistCache : JsonDataCache<DexSpotDelistPo>() {
        override fun decode(value: String): Any? {
            // When the parent decoder yields null, a "NOT_STARTED" object is returned instead of
            // null.
            val parsed = super.decode(value) as DexSpotDelistPo?
            return parsed ?: DexSpotDelistPo("NOT_STARTED")
        }

        override fun key(): String = "DexSpotDelistDataBlock"
    }

    companion object {
        private const val TAG = "DexSpotDelistDataBlock"
    }
}
