/*
 * Gson type token that carries the full generic type of FutureWsMarkPriceResponse.
 */
package com.landaza.futures.trade

import com.google.gson.reflect.TypeToken
import com.landaza.finance.bean.FutureWsMarkPriceResponse

class FutureMarkPriceCallback : TypeToken<FutureWsMarkPriceResponse>() {

}
