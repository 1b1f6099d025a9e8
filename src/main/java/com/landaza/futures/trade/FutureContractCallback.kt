package com.landaza.futures.trade

import com.google.gson.reflect.TypeToken
import com.landaza.finance.bean.PerpetualContractResponse

/**
 * A concrete subclass keeps PerpetualContractResponse (the "!contractInfo" stream's message, which the
 * trade screen's contract callback reads) readable at runtime as the type argument.
 */
class FutureContractCallback : TypeToken<PerpetualContractResponse>() {

}
