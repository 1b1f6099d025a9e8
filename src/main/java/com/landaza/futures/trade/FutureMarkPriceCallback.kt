package com.landaza.futures.trade

import com.landaza.finance.bean.FutureWsMarkPriceResponse
import typetoken.TypeTokenBase

/**
 * A concrete subclass keeps FutureWsMarkPriceResponse readable at runtime as the type argument.
 */
class FutureMarkPriceCallback : TypeTokenBase<FutureWsMarkPriceResponse>() {

}
