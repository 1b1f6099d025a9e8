/*
 * Gson type token that keeps the generic Response2<Boolean> type available at runtime.
 */
package app.flag

import com.google.gson.reflect.TypeToken
import response.Response2

class BooleanFlagRequest : TypeToken<Response2<Boolean>>()
