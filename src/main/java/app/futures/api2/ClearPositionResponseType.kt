package app.futures.api2

import com.landaza.futures.common.po.ClearPositionResponsePo
import response.Response2
import reflection.TypeTokenBase

/**
 * Keeps the full Response2 type so the clear-position payload decodes as ClearPositionResponsePo.
 */
class ClearPositionResponseType : TypeTokenBase<Response2<ClearPositionResponsePo?>?>()
