/*
 * Captures the generic type Response2<Boolean> as a Gson TypeToken for parsing.
 */
package app.futures.viewstate

import com.google.gson.reflect.TypeToken
import response.Response2

class BooleanResultHolder : TypeToken<Response2<Boolean>>()
