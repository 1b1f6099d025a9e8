/*
 * Gson TypeToken capturing Response2<List<Any>>; element types are left to Gson's defaults.
 */
package app.api

import com.google.gson.reflect.TypeToken
import response.Response2

class ObjectListResponseAlt : TypeToken<Response2<List<Any>>>()
