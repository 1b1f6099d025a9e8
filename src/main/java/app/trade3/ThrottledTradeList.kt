/*
 * A ThrottledLiveData2 holding MarketTradeState lists; throttleInMs defaults to 0.
 */
package app.trade3

import com.landaza.util.model.ThrottledLiveData2

class ThrottledTradeList(throttleInMs: Long = 0) :
    ThrottledLiveData2<ArrayList<MarketTradeState>>(throttleInMs)
