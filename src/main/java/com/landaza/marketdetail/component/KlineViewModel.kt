package com.landaza.marketdetail.component

import com.landaza.marketdetail.kline.controller.KLineControllerBase
import com.landaza.util.model.BaseViewModel

class KlineViewModel : BaseViewModel() {
    var klineController: KLineControllerBase? = null
    /**
     * Starts at "1d"; klineController stays null until assigned.
     */
    var interval: String = "1d"
}
