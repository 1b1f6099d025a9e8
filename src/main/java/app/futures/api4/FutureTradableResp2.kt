/*
 * Gson type token holding Response2 of FutureTradableResp for runtime deserialization.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureTradableResp
import response.Response2

class FutureTradableResp2 : TypeToken<Response2<FutureTradableResp>>()
