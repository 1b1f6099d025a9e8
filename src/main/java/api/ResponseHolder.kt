package api

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import response.Response2

/**
 * Subclassing keeps the full generic argument Response2<JsonObject> available at runtime despite erasure.
 */
class ResponseHolder : TypeToken<Response2<JsonObject>>()
