/*
 * Gson TypeToken capturing Response2<String> so its generic type survives erasure.
 */
package app.api

import com.google.gson.reflect.TypeToken
import response.Response2

class StringResponse : TypeToken<Response2<String>>()
