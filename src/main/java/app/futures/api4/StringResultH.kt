/*
 * Subclassing TypeToken keeps Response2<String> available to Gson at runtime.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class StringResultH : TypeToken<Response2<String>>()
