/*
 * Captures Response2<FutureSwapFee> as a generic type, so Gson can deserialize swap-fee responses.
 */
package futures.model

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureSwapFee
import response.Response2

class FutureSwapFeeTypeToken : TypeToken<Response2<FutureSwapFee>>()
