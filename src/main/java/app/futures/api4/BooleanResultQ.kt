/*
 * TypeToken subclass that keeps the Boolean type argument of Response2 for Gson.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class BooleanResultQ : TypeToken<Response2<Boolean>>()
