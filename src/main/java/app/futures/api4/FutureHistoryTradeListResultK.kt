/*
 * Gson TypeToken holding Response2<List<FutureHistoryTradeItemBean>> so nested type arguments
 * survive erasure.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureHistoryTradeItemBean
import response.Response2

class FutureHistoryTradeListResultK : TypeToken<Response2<List<FutureHistoryTradeItemBean>>>()
