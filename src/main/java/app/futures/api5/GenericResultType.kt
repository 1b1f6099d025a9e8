/*
 * Captures Response2<Any> as a Gson type token that keeps its generic argument.
 */
package app.futures.api5

import com.google.gson.reflect.TypeToken
import response.Response2

class GenericResultType : TypeToken<Response2<Any>>()
