/*
 * TypeToken for FutureExchangeInfo that Gson uses as the deserialization target type.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.FutureExchangeInfo

class FutureExchangeInfoType : TypeToken<FutureExchangeInfo>()
