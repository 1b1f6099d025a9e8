package api

import com.google.gson.JsonObject
import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclassing keeps the full generic argument Response2<JsonObject> available at runtime despite erasure.
 */
class ResponseHolder : TypeTokenBase<Response2<JsonObject>>()
