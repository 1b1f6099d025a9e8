/*
 * Captures Response2<List<PositionHistoryDetailItemBean>> so Gson builds a list of position
 * history details.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.PositionHistoryDetailItemBean
import response.Response2

class PositionHistoryDetailListResult : TypeToken<Response2<List<PositionHistoryDetailItemBean>>>()
