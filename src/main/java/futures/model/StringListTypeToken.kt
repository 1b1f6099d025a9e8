/*
 * Captures Response2<List<String>> as a generic type, so Gson keeps the element type when parsing.
 */
package futures.model

import com.google.gson.reflect.TypeToken
import response.Response2

class StringListTypeToken : TypeToken<Response2<List<String>>>()
