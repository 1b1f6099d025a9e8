/*
 * Holds a nullable list of country codes, null by default.
 */
package com.landaza.data.beans

import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data class ResetpasswordConfig(
    @a_2 @c("countryCode")
    val countryCode: List<String>? = null
)
