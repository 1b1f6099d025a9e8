/*
 * Captures Response2<UmTakerTradePo> so Gson deserializes the payload into that type.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.api.po.UmTakerTradePo
import response.Response2

class UmTakerTradeResult : TypeToken<Response2<UmTakerTradePo>>()
