package highrisk

import com.google.gson.JsonObject
import response.ApiResponse
import typetoken.TypeTokenBase

/**
 * Both the response and its payload are nullable type arguments here.
 */
class GsonObjectResponseCallback : TypeTokenBase<ApiResponse<JsonObject?>?>()
