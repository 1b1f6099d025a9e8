/*
 * Gives one shared throttled live data holding a map from string keys to trade info. It is created
 * on the first get call and the same object is returned by every later call.
 */
package com.landaza.futures.common.data

import com.landaza.data.beans.FutureTradeInfo
import com.landaza.util.model.ThrottledLiveData

class FutureMarkPriceLiveData private constructor() : ThrottledLiveData<Map<String, FutureTradeInfo>>() {
    companion object {
        private var instance: FutureMarkPriceLiveData? = null

        fun get(): FutureMarkPriceLiveData {
            if (instance == null) {
                instance = FutureMarkPriceLiveData()
            }
            return instance!!
        }
    }
}
