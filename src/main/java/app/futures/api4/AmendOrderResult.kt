package app.futures.api4

import com.landaza.futures.common.bean.AmendOrderResponsePo
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping AmendOrderResponsePo; the subclass keeps the full type.
 */
class AmendOrderResult : TypeTokenBase<Response2<AmendOrderResponsePo>>()
