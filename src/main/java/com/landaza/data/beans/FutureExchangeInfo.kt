package com.landaza.data.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sc.a_2
import sc.c

// Future Exchange info
@Parcelize
data class FutureExchangeInfo(
    @a_2
    @c("rateLimits") var rateLimits: List<RateLimit>? = null,
    @a_2
    @c("serverTime") var serverTime: Long? = 0L,
    @a_2
    @c("symbols") var symbols: List<Symbol>? = null,
    @a_2
    @c("timezone") var timezone: String? = ""
) : Parcelable
