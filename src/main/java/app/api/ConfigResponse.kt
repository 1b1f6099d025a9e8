/*
 * Gson TypeToken capturing Response2<FastActionResponse> as a runtime Type for parsing.
 */
package app.api

import app.response.FastActionResponse
import com.google.gson.reflect.TypeToken
import response.Response2

class ConfigResponse : TypeToken<Response2<FastActionResponse>>()
