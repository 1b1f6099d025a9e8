/*
 * Captures Response2<String> as a runtime type for Gson deserialization.
 */
package app.market.data

import com.google.gson.reflect.TypeToken
import response.Response2

class StringTypeToken : TypeToken<Response2<String>>()
