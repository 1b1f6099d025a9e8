/*
 * Subclassing TypeToken keeps the nested nullable response type available to Gson at runtime.
 */
package highrisk

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import response.ApiResponse

class GsonObjectResponseCallback : TypeToken<ApiResponse<JsonObject?>?>()
