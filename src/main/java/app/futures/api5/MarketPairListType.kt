package app.futures.api5

import com.landaza.data.beans.ShieldMarketPair
import typetoken.TypeTokenBase

/**
 * Unlike the others, this is a bare list with no Response2 wrapper.
 */
class MarketPairListType : TypeTokenBase<List<ShieldMarketPair>>()
