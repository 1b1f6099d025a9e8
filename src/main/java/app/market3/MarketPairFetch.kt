/*
 * Gson TypeToken subclass keeping Response2<MarketPair> as its full generic type at runtime.
 */
package app.market3

import com.landaza.data.beans.MarketPair
import response.Response2
import com.google.gson.reflect.TypeToken

class MarketPairFetch: TypeToken<Response2<MarketPair>>()
