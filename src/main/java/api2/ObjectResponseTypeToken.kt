/*
 * Gson type token for a Response2 whose payload is parsed as Any.
 */
package api2

import com.google.gson.reflect.TypeToken
import response.Response2

class ObjectResponseTypeToken : TypeToken<Response2<Any>>()
