/*
 * Gson type token for Response2 wrapping a list of FutureHistoryOpenOrderItemBean, keeping nested
 * generics for parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import response.Response2

class FutureHistoryOpenOrderListResp : TypeToken<Response2<List<FutureHistoryOpenOrderItemBean>>>()
