/*
 * Gson type token capturing Response2 around a MutableList of Any, keeping nested generics.
 */
package app.remote

import com.google.gson.reflect.TypeToken
import response.Response2

class ObjectListResultTask : TypeToken<Response2<MutableList<Any>>>() {}
