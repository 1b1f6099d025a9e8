package com.landaza.marketdetail.component

import com.landaza.marketdetail.kline.controller.KLineController
import com.landaza.util.model.BaseViewModel

class KlineViewModel : BaseViewModel() {
    var klineController: KLineController? = null
    /**
     * Starts at "1d"; klineController stays null until assigned.
     */
    var interval: String = "1d"

    /** The trade center's pair list, as [updatePairs] last set it; empty until then. */
    var pairs: List<TradeCenterUNODataModel> = emptyList()

    fun updatePairs(pairs: List<TradeCenterUNODataModel>) {
        this.pairs = pairs
    }
}
