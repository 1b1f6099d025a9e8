/*
 * Captures Response2<FutureSwapResult> as a generic type, so Gson can deserialize swap-result
 * responses.
 */
package futures.model

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureSwapResult
import response.Response2

class FutureSwapResultTypeToken : TypeToken<Response2<FutureSwapResult>>()
