/*
 * Gson type token that captures Response2<String> for parsing generic replies.
 */
package app.boot

import com.google.gson.reflect.TypeToken
import response.Response2

class BootStringResponseType : TypeToken<Response2<String>>()
