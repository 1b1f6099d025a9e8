/*
 * Captures Response2<String> as a Gson TypeToken so its generic argument survives erasure.
 */
package results

import response.Response2
import com.google.gson.reflect.TypeToken

class StringResult : TypeToken<Response2<String>>() {
}
