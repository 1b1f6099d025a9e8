/*
 * Gson type token for Response2<Any?>, the same type AnyResultTask captures.
 */
package app.remote

import com.google.gson.reflect.TypeToken
import response.Response2

class AnyResultRequest : TypeToken<Response2<Any?>>() {
}
