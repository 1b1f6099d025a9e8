/*
 * Gson TypeToken subclass that keeps Response2<Boolean> intact for parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class BooleanResultO : TypeToken<Response2<Boolean>>()
