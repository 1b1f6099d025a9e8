/*
 * Holds a network name and an address, defaulting both to empty strings.
 */
package com.landaza.dexasset.deposit.model

import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data
class UserAddressVO(
    @field:c("network")
    @field:a_2
    val network: String = "",

    @field:c("address")
    @field:a_2
    val address: String = "",
)
