/*
 * Captures MutableList<FutureMarketPair> so Gson parses a JSON array into those elements.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.FutureMarketPair

class FutureMarketPairListType : TypeToken<MutableList<FutureMarketPair>>()
