/*
 * Holds a country-code list and a map from keys to string lists, both null by default.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class Force2FAConfig(
    @a_2 @c("countryCode") val countryCode: List<String>? = null,
    @a_2 @c("verifyCountry") val verifyCountry: Map<String, List<String>>? = null
    )
