package app.position.live

import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.KlineData

/**
 * Holds the latest kline. It is empty only until a value is emitted.
 */
class KlineDataBlock: SimpleDataBlock<KlineData>() {

    override fun isEmpty(): Boolean {
        return value == null
    }

    fun updateKline(data: KlineData) {
        emit(data)
    }

    /**
     * Data is pushed through updateKline; nothing to load here.
     */
    override fun loadData() {
    }
}
