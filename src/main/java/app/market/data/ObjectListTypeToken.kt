package app.market.data

import com.google.gson.reflect.TypeToken
import response.Response2

/**
 * Subclass so the element type List<Any> is kept for callers reading .type.
 */
class ObjectListTypeToken : TypeToken<Response2<List<Any>>>()
