package app.futures.api4

import com.landaza.futures.api.po.UmTakerTradePo
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping UmTakerTradePo as a single object, not a list.
 */
class UmTakerTradeResult : TypeTokenBase<Response2<UmTakerTradePo>>()
