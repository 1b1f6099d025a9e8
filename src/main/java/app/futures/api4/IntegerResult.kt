/*
 * TypeToken for Response2<Int>, so Gson reads the payload number as Int.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class IntegerResult : TypeToken<Response2<Int>>()
