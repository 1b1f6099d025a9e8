/*
 * Gson type token for a Response2 wrapping a list of strings.
 */
package app.spot.trade

import com.google.gson.reflect.TypeToken
import response.Response2

class StringListTypeToken : TypeToken<Response2<List<String>>>()
