/*
 * Captures Response2<Map<String, String>> so Gson reads the payload as a string map.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class StringMapResult : TypeToken<Response2<Map<String, String>>>()
