/*
 * Gson type token capturing Response2 with a nullable String payload, surviving erasure.
 */
package app.remote

import com.google.gson.reflect.TypeToken
import response.Response2

class StringResultTask : TypeToken<Response2<String?>>() {}
