/*
 * Holds one nullable FutureMarketData for its screen; init builds a CurrencyRate and discards it.
 */
package app.trade3

import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.FutureMarketData
import com.landaza.util.model.BaseViewModel

class FutureMarketViewModel : BaseViewModel() {
    @JvmField var marketData: FutureMarketData? = null

    init {
        CurrencyRate()
    }
}
