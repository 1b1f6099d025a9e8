/*
 * Captures Response2<Boolean> as a runtime type for Gson deserialization.
 */
package app.market.data

import com.google.gson.reflect.TypeToken
import response.Response2

class BooleanTypeTokenA : TypeToken<Response2<Boolean>>()
