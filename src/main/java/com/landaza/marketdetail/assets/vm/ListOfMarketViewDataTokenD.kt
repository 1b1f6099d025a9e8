/*
 * Gson type token for a nullable list of nullable MarketViewData elements.
 */
package com.landaza.marketdetail.assets.vm

import com.landaza.marketdetail.activity.bean.MarketViewData
import com.google.gson.reflect.TypeToken

class ListOfMarketViewDataTokenD : TypeToken<List<MarketViewData?>?>()
