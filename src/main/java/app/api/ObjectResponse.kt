/*
 * Gson TypeToken for Response2<Any>, letting Gson pick the payload's runtime type.
 */
package app.api

import com.google.gson.reflect.TypeToken
import response.Response2

class ObjectResponse : TypeToken<Response2<Any>>()
