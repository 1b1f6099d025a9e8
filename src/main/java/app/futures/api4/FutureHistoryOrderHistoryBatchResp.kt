/*
 * Gson type token for Response2 wrapping a list of FutureHistoryOrderHistoryItemBean, for the
 * batch response.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureHistoryOrderHistoryItemBean
import response.Response2

class FutureHistoryOrderHistoryBatchResp : TypeToken<Response2<List<FutureHistoryOrderHistoryItemBean>>>()
