/*
 * Holds one served strategy; every field is nullable, and Strategies merges its payload into maps.
 */
package com.cloud.android.themis.strategy

import androidx.annotation.Keep

@Keep
data class Strategy(
    val id: String?,
    val strategy_desc: String?,
    val type: String?,
    val group_id: String?,
    val force_effect: Boolean?,
    val payload: Map<String, String>?
)
