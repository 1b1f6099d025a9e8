/*
 * Gson type token for Response2 whose payload is a plain String.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class StringResp : TypeToken<Response2<String>>()
