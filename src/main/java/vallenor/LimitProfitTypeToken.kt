/*
 * Captures Response2<LimitProfit> as a runtime generic type for Gson.
 */
package vallenor

import com.google.gson.reflect.TypeToken
import com.landaza.dexasset.deposit.model.LimitProfit
import response.Response2

class LimitProfitTypeToken : TypeToken<Response2<LimitProfit>>()
