package app.futures.api4

import com.landaza.futures.api.po.UmSymbolStatisticPo
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping UmSymbolStatisticPo, kept through the generic supertype.
 */
class UmSymbolStatisticResult : TypeTokenBase<Response2<UmSymbolStatisticPo>>()
