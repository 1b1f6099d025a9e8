package app.futures.api4

import com.landaza.futures.common.bean.ChaseOrderCreateResultPo
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping ChaseOrderCreateResultPo, kept through the generic supertype.
 */
class ChaseOrderCreateResult : TypeTokenBase<Response2<ChaseOrderCreateResultPo>>()
