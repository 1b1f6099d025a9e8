package com.cloud.android.themis.executors

import com.cloud.android.themis.net.HttpClient
import com.cloud.android.themis.net.ThemisHttpService
import com.cloud.android.themis.strategy.Features

/** Fetches the feature gates through [api]; null when the request or the response fails. */
class FeatureFetcher(val api: ThemisHttpService) {
    fun fetch(params: ThemisHttpService.QueryParams): Features? {
        val result = api.checkFeatureGates(params)
        return if (result is HttpClient.Result2.Success && result.response.isSuccess) {
            Features(result.response.data)
        } else {
            null
        }
    }
}
