package app.futures.api4

import com.landaza.futures.api.bean.FutureResidualDeposit
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FutureResidualDeposit, kept through the generic supertype.
 */
class FutureResidualDepositResult : TypeTokenBase<Response2<FutureResidualDeposit>>()
