/*
 * Gson TypeToken that keeps the Response2<FutureAdjustLeverageResp> type argument for parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureAdjustLeverageResp
import response.Response2

class FutureAdjustLeverageResult : TypeToken<Response2<FutureAdjustLeverageResp>>()
