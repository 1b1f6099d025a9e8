/*
 * Gson type token for a Response2 holding a list of PnlChartItem.
 */
package app.futures.api2

import com.landaza.futures.common.bean.PnlChartItem
import response.Response2
import com.google.gson.reflect.TypeToken

class PnlChartType : TypeToken<Response2<List<PnlChartItem?>?>?>()
