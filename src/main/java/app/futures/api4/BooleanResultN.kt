/*
 * Captures the generic Response2<Boolean> type for Gson with a TypeToken subclass.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class BooleanResultN : TypeToken<Response2<Boolean>>()
