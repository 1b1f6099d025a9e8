/*
 * Gson TypeToken capturing Response2<Any>; the payload parses into Gson's default types.
 */
package app.api

import com.google.gson.reflect.TypeToken
import response.Response2

class ObjectResponseAlt1 : TypeToken<Response2<Any>>()
