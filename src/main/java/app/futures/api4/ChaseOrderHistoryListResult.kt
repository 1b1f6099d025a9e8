/*
 * Captures Response2<List<ChaseOrderHistoryItemPo>> so Gson builds a list of that element type.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.ChaseOrderHistoryItemPo
import response.Response2

class ChaseOrderHistoryListResult : TypeToken<Response2<List<ChaseOrderHistoryItemPo>>>()
