package app.market3

import com.landaza.data.beans.MarketPair
import response.Response2
import reflect.TypeTokenBase

/**
 * Subclassing keeps Response2<MarketPair> in the generic supertype at runtime.
 */
class MarketPairFetch: TypeTokenBase<Response2<MarketPair>>()
