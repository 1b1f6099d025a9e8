package highrisk

import com.google.gson.f_2
import response.ApiResponse
import typetoken.TypeTokenBase

/**
 * Both the response and its payload are nullable type arguments here.
 */
class GsonResponseCallback : TypeTokenBase<ApiResponse<f_2?>?>()
