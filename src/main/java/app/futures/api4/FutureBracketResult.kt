/*
 * Gson TypeToken subclass holding Response2<FutureBracketResp> with its type argument.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.api.bean.FutureBracketResp
import response.Response2

class FutureBracketResult : TypeToken<Response2<FutureBracketResp>>()
