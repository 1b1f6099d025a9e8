/*
 * Gson type token for a Response2 wrapping a MarketPair list.
 */
package app.market2

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.MarketPair
import response.Response2

class MarketPairListType : TypeToken<Response2<List<MarketPair>>>()
