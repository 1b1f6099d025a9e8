/*
 * Keeps the selected MarketPair and symbol ID as two independent StateFlows, both starting as
 * null. Writers set the mutable flows, and observers read the read-only views, which reflect every
 * write.
 */
package app.trade3

import androidx.lifecycle.ViewModel
import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 市场选择 ViewModel
 */
class MarketSelectionViewModel : ViewModel() {

    /** 当前选中的交易对 */
    val selectedPair = MutableStateFlow<MarketPair?>(null)

    /** 当前选中的标的 ID */
    val selectedSymbol = MutableStateFlow<String?>(null)

    /** 只读状态 */
    val selectedPairState: StateFlow<MarketPair?> = selectedPair.asStateFlow()
    val selectedSymbolState: StateFlow<String?> = selectedSymbol.asStateFlow()
}
