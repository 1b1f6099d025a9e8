/*
 * TypeToken subclass that keeps the Response2<FuturePlaceOrder> type available to Gson.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FuturePlaceOrder
import response.Response2

class FuturePlaceOrderResultK : TypeToken<Response2<FuturePlaceOrder>>()
