/*
 * Wraps a service result listing feature checks and flattens it into an insertion-ordered map from
 * name to passed.
 */
package com.cloud.android.themis.strategy

import androidx.annotation.Keep
import com.cloud.android.themis.net.ThemisHttpService

@Keep
data class Features(
    val features: List<Feature>?
) : ThemisHttpService.ResultBase() {

    fun toMap(): MutableMap<String, Boolean> {
        return LinkedHashMap(features?.filter {
            !it.name.isNullOrBlank()
        }?.associate {
            // A null pass counts as false; a repeated name keeps its last flag.
            it.name!! to (it.pass ?: false)
        } ?: mapOf())
    }
}
