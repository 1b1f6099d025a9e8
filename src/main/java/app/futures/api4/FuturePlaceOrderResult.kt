/*
 * Gson TypeToken holding Response2<FuturePlaceOrder> with its type argument for parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FuturePlaceOrder
import response.Response2

class FuturePlaceOrderResult : TypeToken<Response2<FuturePlaceOrder>>()
