/*
 * Posts query parameters as JSON to two backend endpoints, one checking feature gates and one
 * querying strategies. Each call joins the client's host with a fixed path, sends the stored
 * authorization as the Authorization header, serializes the params with the shared Gson, and
 * parses the reply through a TypeToken subclass, keeping the generic Response type. Results pass
 * back unchanged as Result2.
 */
package com.cloud.android.themis.net

import androidx.annotation.Keep
import com.cloud.android.themis.strategy.Feature
import com.cloud.android.themis.strategy.Strategies
import com.google.gson.Gson

class ThemisHttpService(val authorization: String, val gson: Gson, val httpClient: HttpClient) {

    open class ResultBase

    /**
     * Property names are snake_case, which Gson writes as the JSON keys unless the injected Gson
     * sets a naming policy.
     */
    @Keep
    data class QueryParams(
        val trace_id: String,
        val strategy_ids: List<Int>?,
        val feature_gates: List<String>?,
        val os: String,
        val os_version: String,
        val sdk_version: String,
        val app_version: String,
        val uid: String?,
        val env: String?,
        val custom_fields: Map<String, String>?,
    )

    fun checkFeatureGates(params: QueryParams): HttpClient.Result2<HttpClient.Response<List<Feature>>> {
        val url = "${httpClient.host()}/bapi/themis/api/private/fg-check"
        return httpClient.post(
            url = url,
            headers = mapOf("Authorization" to authorization),
            jsonBody = gson.toJson(params),
            parse = { responseStr -> gson.fromJson(responseStr, FeatureListType().type) },
        )
    }

    fun queryStrategies(params: QueryParams): HttpClient.Result2<HttpClient.Response<Strategies>> {
        val url = "${httpClient.host()}/bapi/themis/api/v2/strategy/query"
        return httpClient.post(
            url = url,
            headers = mapOf("Authorization" to authorization),
            jsonBody = gson.toJson(params),
            parse = { responseStr -> gson.fromJson(responseStr, StrategiesType().type) },
        )
    }
}
