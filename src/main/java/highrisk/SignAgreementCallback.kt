package highrisk

import org.json.JSONObject
import response.ApiResponse
import typetoken.TypeTokenBase

/**
 * Subclassing fixes ApiResponse<JSONObject> in the superclass signature for reflection.
 */
class SignAgreementCallback : TypeTokenBase<ApiResponse<JSONObject>>()
