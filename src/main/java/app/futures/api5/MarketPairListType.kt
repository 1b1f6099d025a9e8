/*
 * Captures a bare ShieldMarketPair list for Gson, with no Response2 wrapper.
 */
package app.futures.api5

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.ShieldMarketPair

class MarketPairListType : TypeToken<List<ShieldMarketPair>>()
