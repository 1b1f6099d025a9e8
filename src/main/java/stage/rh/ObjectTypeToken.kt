/*
 * Captures Response2<Any> so Gson parses the payload as a generic object.
 */
package stage.rh

import com.google.gson.reflect.TypeToken
import response.Response2

class ObjectTypeToken : TypeToken<Response2<Any>>()
