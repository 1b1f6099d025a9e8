/*
 * Captures Response2<Boolean> so Gson parses the payload as a Boolean.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class BooleanResultD : TypeToken<Response2<Boolean>>()
