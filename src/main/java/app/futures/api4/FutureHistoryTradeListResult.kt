/*
 * Captures Response2<List<FutureHistoryTradeItemBean>> so Gson builds a list of trade items.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureHistoryTradeItemBean
import response.Response2

class FutureHistoryTradeListResult : TypeToken<Response2<List<FutureHistoryTradeItemBean>>>()
