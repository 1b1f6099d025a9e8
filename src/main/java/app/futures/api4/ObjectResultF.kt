/*
 * TypeToken for Response2<Any>, leaving the payload to Gson's generic object mapping.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class ObjectResultF : TypeToken<Response2<Any>>()
