package gridorder

import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid

/**
 * One row of the grid history list: the OpenGrid it was built from and the texts worked out
 * for display (symbol scales, duration, profit and status).
 */
class GridOrderDetail {
    var symbol: String? = null
    var uiSymbol: String? = null
    var minTradeMagnitude: Int = 0
    var tickSizeMagnitude: Int = 0
    var strategyId: String? = null
    var endTimeText: String? = null
    var durationMillis: Long = 0L
    var durationText: String? = null
    var initialValueText: String? = null
    var profit: Double = 0.0
    var profitSign: Int = 0
    var profitText: String? = null
    var status: String? = null
    var grid: OpenGrid? = null
    var openGridTrade: Boolean = false
}
