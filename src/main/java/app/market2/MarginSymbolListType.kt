/*
 * Gson type token for a Response2 wrapping a MarginSymbol list.
 */
package app.market2

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.MarginSymbol
import response.Response2

class MarginSymbolListType : TypeToken<Response2<List<MarginSymbol>>>()
