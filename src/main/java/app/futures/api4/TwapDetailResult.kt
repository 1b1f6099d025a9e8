/*
 * Captures Response2<TwapDetailDataPo> so Gson deserializes the payload into that type.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.TwapDetailDataPo
import response.Response2

class TwapDetailResult : TypeToken<Response2<TwapDetailDataPo>>()
