/*
 * Gson type token that captures Response2<String> for parsing replies.
 */
package app.websocket3

import com.google.gson.reflect.TypeToken
import response.Response2

class StringResponseType : TypeToken<Response2<String>>()
