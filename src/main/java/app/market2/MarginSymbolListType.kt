package app.market2

import com.landaza.data.beans.MarginSymbol
import response.Response2

/**
 * A named subclass fixes the full type argument in its declared supertype.
 */
class MarginSymbolListType : vc.a_2<Response2<List<MarginSymbol>>>()
