/*
 * Subclassing TypeToken keeps Response2<Boolean> available to Gson at runtime.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class BooleanResultH : TypeToken<Response2<Boolean>>()
