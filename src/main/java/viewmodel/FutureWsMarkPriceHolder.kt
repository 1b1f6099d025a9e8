package viewmodel

import com.landaza.finance.bean.FutureWsMarkPriceResponse
import reflect.TypeTokenBase

/**
 * This concrete subclass records FutureWsMarkPriceResponse as its superclass type argument,
 * readable at runtime.
 */
class FutureWsMarkPriceHolder : TypeTokenBase<FutureWsMarkPriceResponse>()
