/*
 * Abstract view-model base holding LiveData for a symbol, refresh events, a label and a summary,
 * plus a UnitEventHolder and a MergedStringLiveData. Subclasses supply an AgentStore through
 * getRepository.
 */
package marketdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import app.welvovan.WelvoVanViewModel
import app.response.AssetInfo
import com.landaza.finance.base.support.livedata.Event
import com.landaza.marketdetail.utils.AgentStore
import com.landaza.marketdetail.utils.MergedStringLiveData
import com.landaza.marketdetail.utils.UnitEventHolder

abstract class BaseMarketDetailViewModel() : WelvoVanViewModel() {

    /** The compiled subclasses pass a flags word; it is never read. */
    constructor(@Suppress("UNUSED_PARAMETER") flags: Int) : this()

    abstract fun getRepository(): AgentStore

    val helper: UnitEventHolder = UnitEventHolder()

    @JvmField val store: MergedStringLiveData = MergedStringLiveData()

    val symbolData: MutableLiveData<String> = MutableLiveData()
    /**
     * This is an alias of symbolData: both names refer to one LiveData, so a write through either
     * is seen by observers of both. The same holds for the other paired properties.
     */
    val symbolLiveData: MutableLiveData<String> = symbolData

    @JvmField val refreshEvents: MutableLiveData<Event<Unit>> = MutableLiveData()
    val refreshEventsLiveData: MutableLiveData<Event<Unit>> = refreshEvents

    val labelData: MutableLiveData<String> = MutableLiveData<String>()
    val labelLiveData: MutableLiveData<String> = labelData

    val summaryData: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Takes the first asset whose assetCode equals key case-sensitively and sets its logoUrl. With
     * no match or an empty list, the label is set to "". Assigning value calls LiveData.setValue,
     * so this must run on the main thread.
     */
    fun setLabelByKey(key: String, list: List<AssetInfo>) {
        val assetInfo =
            list.firstOrNull { it.assetCode.equals(key, ignoreCase = false) }
        if (assetInfo != null) {
            labelData.value = assetInfo.logoUrl
            return
        }
        labelData.value = ""
    }
}
