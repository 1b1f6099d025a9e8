/*
 * Captures Response2<TwapSubOrdersResponse> so Gson can deserialize the wrapped payload type.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.TwapSubOrdersResponse
import response.Response2

class TwapSubOrdersResult : TypeToken<Response2<TwapSubOrdersResponse>>()
