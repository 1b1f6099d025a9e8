package com.landaza.shield.history

import marketsearch.ShieldMarketPairWsResponse
import typetoken.TypeTokenBase

/**
 * Declares no members of its own; it only fixes the type argument to ShieldMarketPairWsResponse.
 */
class HistoryItemAdapter : TypeTokenBase<ShieldMarketPairWsResponse>()
