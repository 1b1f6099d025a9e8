/*
 * Captures Response2<String> as a runtime generic type for Gson.
 */
package vallenor

import com.google.gson.reflect.TypeToken
import response.Response2

class StringResultTypeToken : TypeToken<Response2<String>>()
