/*
 * Captures Response2<Any> as a generic type, so Gson can parse responses whose payload type is
 * left open.
 */
package api.verification

import com.google.gson.reflect.TypeToken
import response.Response2

class UserVerificationTypeToken : TypeToken<Response2<Any>>()
