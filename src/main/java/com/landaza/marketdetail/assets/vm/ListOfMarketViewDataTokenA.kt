/*
 * Gson type token for a nullable list of MarketViewData.
 */
package com.landaza.marketdetail.assets.vm

import com.landaza.marketdetail.activity.bean.MarketViewData
import com.google.gson.reflect.TypeToken

class ListOfMarketViewDataTokenA : TypeToken<List<MarketViewData>?>()
