/*
 * Gson type token for a Response2 holding a nullable FutureTradableResp.
 */
package app.futures.api2

import com.landaza.futures.common.bean.FutureTradableResp
import response.Response2
import com.google.gson.reflect.TypeToken

class TradableType : TypeToken<Response2<FutureTradableResp?>?>()
