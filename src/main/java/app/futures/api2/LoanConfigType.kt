package app.futures.api2

import com.landaza.futures.common.bean.LoanConfigModel
import response.Response2
import reflection.TypeTokenBase

/**
 * Response2 token for the loan configuration payload, a LoanConfigModel.
 */
class LoanConfigType : TypeTokenBase<Response2<LoanConfigModel?>?>()
