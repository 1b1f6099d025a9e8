package app.futures.api4

import com.landaza.futures.common.bean.FuturePlaceOrder
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same Response2<FuturePlaceOrder> argument as FuturePlaceOrderResult, declared separately.
 */
class FuturePlaceOrderResultK : TypeTokenBase<Response2<FuturePlaceOrder>>()
