/*
 * Keeps Response2<TwapOrdersResponse> as a full generic type for Gson parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.TwapOrdersResponse
import response.Response2

class TwapOrdersResult : TypeToken<Response2<TwapOrdersResponse>>()
