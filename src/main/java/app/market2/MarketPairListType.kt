package app.market2

import com.landaza.data.beans.MarketPair
import response.Response2

/**
 * A named subclass fixes the full type argument in its declared supertype.
 */
class MarketPairListType : vc.a_2<Response2<List<MarketPair>>>()
