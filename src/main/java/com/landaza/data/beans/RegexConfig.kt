/*
 * Carries four pattern strings for email, mobile, password and referrer id, each nullable and
 * defaulting to an empty string.
 */
package com.landaza.data.beans

import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data class RegexConfig(
    @a_2 @c("emailRegex")
    val emailRegex: String? = "",

    @a_2 @c("mobileRegex")
    val mobileRegex: String? = "",

    @a_2 @c("pswRegex")
    val pswRegex: String? = "",

    @a_2 @c("referrerIdRegex")
    val referrerIdRegex: String? = ""
)
