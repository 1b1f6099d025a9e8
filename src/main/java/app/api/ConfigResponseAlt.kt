/*
 * Gson TypeToken whose type field carries the full Response2<FastActionResponse> type.
 */
package app.api

import app.response.FastActionResponse
import com.google.gson.reflect.TypeToken
import response.Response2

class ConfigResponseAlt : TypeToken<Response2<FastActionResponse>>()
