/*
 * Gson type token for a Response2 holding an untyped mutable list.
 */
package app.futures.api2

import response.Response2
import com.google.gson.reflect.TypeToken

class ObjectListType : TypeToken<Response2<MutableList<Any?>?>?>()
