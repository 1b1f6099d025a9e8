/*
 * Gson type token for Response2<Any?>, identical to AnyResultTask and AnyResultRequest.
 */
package app.remote

import com.google.gson.reflect.TypeToken
import response.Response2

class ObjectResultRequest : TypeToken<Response2<Any?>>() {}
