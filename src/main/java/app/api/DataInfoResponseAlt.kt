/*
 * Gson TypeToken whose type field carries the full Response2<IndexResponse> type.
 */
package app.api

import app.response.IndexResponse
import com.google.gson.reflect.TypeToken
import response.Response2

class DataInfoResponseAlt : TypeToken<Response2<IndexResponse>>()
