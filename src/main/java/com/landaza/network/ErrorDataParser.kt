/*
 * Reads the "data" string field of a JSON error body and deserializes it into the given class with
 * the shared Gson instance.
 */
package com.landaza.network

import com.google.gson.reflect.TypeToken
import com.landaza.util.JsonUtils
import org.json.JSONObject

internal fun <T> parseErrorData(responseString: String, clazz: Class<T>): T {
    val errData = JSONObject(responseString).getString("data")
    return JsonUtils.GSON.fromJson(errData, TypeToken.get(clazz).type)
}
