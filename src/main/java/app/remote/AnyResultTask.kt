/*
 * Gson type token capturing Response2<Any?>, so the wrapper's generic argument survives erasure.
 */
package app.remote

import com.google.gson.reflect.TypeToken
import response.Response2

class AnyResultTask : TypeToken<Response2<Any?>>() {}
