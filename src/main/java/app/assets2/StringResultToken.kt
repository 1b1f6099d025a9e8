/*
 * Gson type token that keeps the generic type Response2<String> at runtime, so a response body can
 * be deserialized into it.
 */
package app.assets2

import com.google.gson.reflect.TypeToken
import response.Response2

class StringResultToken : TypeToken<Response2<String>>() {}
