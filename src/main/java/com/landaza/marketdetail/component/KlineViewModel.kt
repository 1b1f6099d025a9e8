package com.landaza.marketdetail.component

import com.landaza.marketdetail.kline.controller.KLineController
import com.landaza.util.model.BaseViewModel

class KlineViewModel : BaseViewModel() {
    var klineController: KLineController? = null
    /**
     * Starts at "1d"; klineController stays null until assigned.
     */
    var interval: String = "1d"
}
