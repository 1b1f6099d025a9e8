/*
 * Captures Response2<List<FutureUserLeverage>> so Gson builds a list of leverage entries.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureUserLeverage
import response.Response2

class FutureUserLeverageListResult : TypeToken<Response2<List<FutureUserLeverage>>>()
