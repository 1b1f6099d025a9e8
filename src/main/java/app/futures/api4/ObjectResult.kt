/*
 * Response2<Any> token; Gson decodes the payload into maps, lists, strings, numbers or booleans.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class ObjectResult : TypeToken<Response2<Any>>()
