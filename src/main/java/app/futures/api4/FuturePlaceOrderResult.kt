package app.futures.api4

import com.landaza.futures.common.bean.FuturePlaceOrder
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FuturePlaceOrder; FuturePlaceOrderResultK declares the same argument.
 */
class FuturePlaceOrderResult : TypeTokenBase<Response2<FuturePlaceOrder>>()
