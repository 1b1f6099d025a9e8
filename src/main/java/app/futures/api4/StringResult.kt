/*
 * TypeToken for Response2<String>, so Gson reads the payload as a String.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class StringResult : TypeToken<Response2<String>>()
