/*
 * Gives Gson the full generic type of a pushed market-pair list, which erasure would otherwise
 * lose.
 */
package com.landaza.market.net.viewmodel

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.MarketPairInWss
import com.landaza.data.beans.WebSocketPushBean

class MarketPairListType : TypeToken<WebSocketPushBean<List<MarketPairInWss>>>() {
}
