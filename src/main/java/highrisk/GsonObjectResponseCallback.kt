package highrisk

import com.google.gson.k_2
import response.ApiResponse
import typetoken.TypeTokenBase

/**
 * Both the response and its payload are nullable type arguments here.
 */
class GsonObjectResponseCallback : TypeTokenBase<ApiResponse<k_2?>?>()
