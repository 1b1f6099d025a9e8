/*
 * Captures the wrapped PoaResponsePO type so Gson can deserialize into it.
 */
package highrisk

import com.google.gson.reflect.TypeToken
import com.landaza.finance.bean.PoaResponsePO
import response.ApiResponse

class PoaResponseCallback : TypeToken<ApiResponse<PoaResponsePO>>()
