/*
 * Captures the wrapped JSONObject response type for Gson deserialization despite erasure.
 */
package highrisk

import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import response.ApiResponse

class SignAgreementCallback : TypeToken<ApiResponse<JSONObject>>()
