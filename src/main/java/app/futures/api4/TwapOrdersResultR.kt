/*
 * TypeToken subclass that keeps the Response2<TwapOrdersResponse> type available to Gson.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.TwapOrdersResponse
import response.Response2

class TwapOrdersResultR : TypeToken<Response2<TwapOrdersResponse>>()
