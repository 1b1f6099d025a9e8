/*
 * Pairs a name with a type string, kept from removal by @Keep.
 */
package com.landaza.dex.walletconnect.v2.dapp

import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data class TypeEntry(
    @field:a_2
    @field:c("name")
    var name: String,

    @field:a_2
    @field:c("type")
    var type: String,
)
