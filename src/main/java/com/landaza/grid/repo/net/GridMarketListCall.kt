/*
 * Captures Response2 of a MarketplaceListPo as a full generic type for Gson.
 */
package com.landaza.grid.repo.net

import com.google.gson.reflect.TypeToken
import response.Response2

class GridMarketListCall : TypeToken<Response2<MarketplaceListPo>>()
