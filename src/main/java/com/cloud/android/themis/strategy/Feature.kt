/*
 * Holds one named feature check result with its pass flag and reason.
 */
package com.cloud.android.themis.strategy

import androidx.annotation.Keep

@Keep
data class Feature(
    val name: String?,
    val pass: Boolean?,
    val reason: String?
)
