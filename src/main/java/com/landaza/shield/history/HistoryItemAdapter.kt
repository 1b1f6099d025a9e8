/*
 * Gson type token that captures the ShieldMarketPairWsResponse type so it can be deserialized.
 */
package com.landaza.shield.history

import com.google.gson.reflect.TypeToken
import marketsearch.ShieldMarketPairWsResponse

class HistoryItemAdapter : TypeToken<ShieldMarketPairWsResponse>()
