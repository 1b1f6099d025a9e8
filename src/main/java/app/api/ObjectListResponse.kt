/*
 * Gson TypeToken for Response2<List<Any>>, so elements parse into Gson's generic objects.
 */
package app.api

import com.google.gson.reflect.TypeToken
import response.Response2

class ObjectListResponse : TypeToken<Response2<List<Any>>>()
