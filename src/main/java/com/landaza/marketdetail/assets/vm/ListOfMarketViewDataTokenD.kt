package com.landaza.marketdetail.assets.vm

import com.landaza.marketdetail.activity.bean.MarketViewData
import app.reflect.TypeTokenBase

/**
 * Type token for a nullable list whose elements may be null.
 */
class ListOfMarketViewDataTokenD : TypeTokenBase<List<MarketViewData?>?>()
