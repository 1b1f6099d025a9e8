/*
 * Gson TypeToken carrying Response2<TwapSubOrdersResponse> with its type argument at runtime.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.TwapSubOrdersResponse
import response.Response2

class TwapSubOrdersResultS : TypeToken<Response2<TwapSubOrdersResponse>>()
