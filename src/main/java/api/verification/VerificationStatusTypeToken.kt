/*
 * Captures Response2<Any> as a generic type, so Gson can deserialize responses with an untyped
 * payload.
 */
package api.verification

import com.google.gson.reflect.TypeToken
import response.Response2

class VerificationStatusTypeToken : TypeToken<Response2<Any>>()
