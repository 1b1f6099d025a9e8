/*
 * Gson TypeToken holding Response2<Boolean>, whose type argument would otherwise be erased.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class BooleanResultG : TypeToken<Response2<Boolean>>()
