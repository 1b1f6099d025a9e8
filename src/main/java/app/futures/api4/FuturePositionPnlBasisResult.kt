package app.futures.api4

import com.landaza.futures.api.bean.FuturePositionPnlBasis
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FuturePositionPnlBasis, readable at runtime through this subclass.
 */
class FuturePositionPnlBasisResult : TypeTokenBase<Response2<FuturePositionPnlBasis>>()
