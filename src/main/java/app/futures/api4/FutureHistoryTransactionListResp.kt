/*
 * Gson type token for Response2 wrapping a list of FutureHistoryTransactionItemBean, preserving
 * the nested generic types.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureHistoryTransactionItemBean
import response.Response2

class FutureHistoryTransactionListResp : TypeToken<Response2<List<FutureHistoryTransactionItemBean>>>()
