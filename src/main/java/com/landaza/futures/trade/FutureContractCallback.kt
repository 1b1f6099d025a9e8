package com.landaza.futures.trade

import com.landaza.finance.bean.PerpetualContractResponse
import typetoken.TypeTokenBase

/**
 * A concrete subclass keeps PerpetualContractResponse (the "!contractInfo" stream's message, which the
 * trade screen's contract callback reads) readable at runtime as the type argument.
 */
class FutureContractCallback : TypeTokenBase<PerpetualContractResponse>() {

}
