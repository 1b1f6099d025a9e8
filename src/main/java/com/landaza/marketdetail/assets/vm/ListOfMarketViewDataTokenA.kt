package com.landaza.marketdetail.assets.vm

import com.landaza.marketdetail.activity.bean.MarketViewData
import app.reflect.TypeTokenBase

/**
 * Type token for a nullable list of non-null MarketViewData.
 */
class ListOfMarketViewDataTokenA : TypeTokenBase<List<MarketViewData>?>()
