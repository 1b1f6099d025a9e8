package com.landaza.futures.trade

import com.landaza.finance.bean.PerpetualContractResponse
import typetoken.TypeTokenBase

/**
 * A concrete subclass keeps PerpetualContractResponse readable at runtime as the type argument.
 */
class PerpetualContractCallback : TypeTokenBase<PerpetualContractResponse>() {
}
