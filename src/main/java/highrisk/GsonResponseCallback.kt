/*
 * Subclassing TypeToken keeps this nested nullable response type available to Gson at runtime.
 */
package highrisk

import com.google.gson.f_2
import com.google.gson.reflect.TypeToken
import response.ApiResponse

class GsonResponseCallback : TypeToken<ApiResponse<f_2?>?>()
