/*
 * With Any as the type argument, Gson picks the payload's shape from the JSON itself.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import response.Response2

class ObjectResultC : TypeToken<Response2<Any>>()
