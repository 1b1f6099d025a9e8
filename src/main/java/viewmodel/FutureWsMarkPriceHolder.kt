/*
 * Gson TypeToken subclass that keeps FutureWsMarkPriceResponse as a runtime type for
 * deserialization.
 */
package viewmodel

import com.google.gson.reflect.TypeToken
import com.landaza.finance.bean.FutureWsMarkPriceResponse

class FutureWsMarkPriceHolder : TypeToken<FutureWsMarkPriceResponse>()
