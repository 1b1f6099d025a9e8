/*
 * Gson TypeToken whose type field carries the full Response2<String> type.
 */
package app.api

import com.google.gson.reflect.TypeToken
import response.Response2

class StringResponseAlt : TypeToken<Response2<String>>()
