package com.valtatix.android.internal.common.explorer.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An injected wallet entry of the explorer API: its namespace and its id. Both are required;
 * [InjectedDTOJsonAdapter] reads and writes it.
 */
@JsonClass(generateAdapter = true)
data class InjectedDTO(
    @Json(name = "namespace") val namespace: String,
    @Json(name = "injected_id") val injectedId: String,
)
