/*
 * Gson TypeToken capturing Response2<IndexResponse> as a runtime Type for parsing.
 */
package app.api

import app.response.IndexResponse
import com.google.gson.reflect.TypeToken
import response.Response2

class DataInfoResponse : TypeToken<Response2<IndexResponse>>()
