/*
 * Gson type token capturing FutureExchangeInfo for parsing exchange info responses.
 */
package app.market2

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.FutureExchangeInfo

class FutureExchangeInfoType : TypeToken<FutureExchangeInfo>()
