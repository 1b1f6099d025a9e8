/*
 * Holds Response2<Boolean> as a TypeToken so Gson knows the payload type.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class BooleanResultP : TypeToken<Response2<Boolean>>()
