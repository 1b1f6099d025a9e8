/*
 * Gson TypeToken capturing Response2<Boolean>, keeping the boxed payload type at runtime.
 */
package app.api

import com.google.gson.reflect.TypeToken
import response.Response2

class BooleanResponse : TypeToken<Response2<Boolean>>()
