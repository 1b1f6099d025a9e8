package app.futures.api4

import com.landaza.futures.common.bean.LoanConfigModel
import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclassing keeps Response2<LoanConfigModel> as a generic supertype argument past erasure.
 */
class LoanConfigResult : TypeTokenBase<Response2<LoanConfigModel>>()
