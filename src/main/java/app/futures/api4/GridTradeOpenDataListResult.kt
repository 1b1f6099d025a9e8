/*
 * Captures Response2<List<GridTradeOpenDataBean>> so Gson fills a list of those beans.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.GridTradeOpenDataBean
import response.Response2

class GridTradeOpenDataListResult : TypeToken<Response2<List<GridTradeOpenDataBean>>>()
