/*
 * Builds an ErrorResponse from a JSON error body when its "code" matches the target, or returns
 * null otherwise.
 */
package com.landaza.network

import com.teltevo.exception.ResponseSyntaxException
import com.landaza.util.JsonUtils
import org.json.JSONObject
import com.google.gson.reflect.TypeToken

// An empty target code accepts any error code from the response.
internal fun <T> parseErrorResponse(
    responseString: String,
    targetErrorCode: String,
    e: ResponseSyntaxException,
    clazz: Class<T>
): ErrorResponse<T>? {
    val jsonObject = JSONObject(responseString)
    val jsonErrorCode = jsonObject.getString("code")
    // For example, target "X" and body code "Y" give null without reading message or data.
    if (targetErrorCode == jsonErrorCode || targetErrorCode.isEmpty()) {
        // The HTTP status comes from the exception, while the error code is the body's own string.
        val code = e.httpCode
        val msg = jsonObject.getString("message")
        // The body is parsed again to read "data", which Gson maps to clazz.
        val errData = JSONObject(responseString).getString("data")
        val data = JsonUtils.GSON.fromJson<T>(errData, TypeToken.get(clazz).type)
        return ErrorResponse(code, jsonErrorCode, msg, data)
    }
    return null
}
