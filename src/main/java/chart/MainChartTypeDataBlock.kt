/*
 * Keeps the chosen main chart type as a string block filled only from local storage. fetch just
 * restores from storage, and read supplies NONE's raw value when nothing is stored.
 */
package chart

import com.data.datacentral.SimpleDataBlock
import com.landaza.marketdetail.kline.setting.vm.DoubleClickSettingViewModel
import storage.BaseDataStorage
import storage.DataStorage

/**
 * 主图类型的数据块；存储中没有值时取 [DoubleClickSettingViewModel.MainChartType.NONE]。
 */
class MainChartTypeDataBlock : SimpleDataBlock<String>() {
    companion object {
        const val DATA_VERSION = 0
    }

    override fun createStorage(): DataStorage<String> = MainChartTypeDefault()

    /** 读取存储值，为 null 时回落到 NONE。 */
    class MainChartTypeDefault : BaseDataStorage<String>() {
        // The cast throws ClassCastException if the stored value is neither null nor a String.
        override fun read(t: String?): Any? =
            super.read(t) as String? ?: DoubleClickSettingViewModel.MainChartType.NONE.rawValue
        // This key differs from the sub chart block's key, so the two settings never overwrite
        // each other.
        override fun storageKey(): String = "MainChartTypeDataBlock"
    }

    override fun fetch() {
        restoreFromStorage()
    }

    override fun isEmpty(): Boolean = value == null
}
