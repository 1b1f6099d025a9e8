/*
 * Gson type token holding Response2 of FutureInterestListRespModel so the parser sees the full
 * type.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureInterestListRespModel
import response.Response2

class FutureInterestListResp : TypeToken<Response2<FutureInterestListRespModel>>()
