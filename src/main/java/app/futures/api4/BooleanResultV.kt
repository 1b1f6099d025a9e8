/*
 * Captures Response2<Boolean> for Gson deserialization through an anonymous-style TypeToken
 * subclass.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class BooleanResultV : TypeToken<Response2<Boolean>>()
