/*
 * Gson TypeToken whose type field carries Response2<Any> with an untyped payload.
 */
package app.api

import com.google.gson.reflect.TypeToken
import response.Response2

class ObjectResponseAlt2 : TypeToken<Response2<Any>>()
