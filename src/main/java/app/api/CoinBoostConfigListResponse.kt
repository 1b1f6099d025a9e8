package app.api

import com.landaza.data.beans.CoinBoostConfig
import response.Response2
import typetoken.TypeTokenBase

/**
 * Data is a list of CoinBoostConfig; the subclass preserves that element type.
 */
class CoinBoostConfigListResponse : TypeTokenBase<Response2<List<CoinBoostConfig>>>()
