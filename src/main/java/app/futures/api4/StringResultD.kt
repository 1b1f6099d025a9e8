/*
 * Gson TypeToken holding Response2<String> with its type argument intact.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class StringResultD : TypeToken<Response2<String>>()
