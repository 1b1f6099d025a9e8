/*
 * Parcelable holder for a contract's price and symbol, both strings that default to empty.
 */
package com.landaza.data.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sc.a_2
import sc.c

@Parcelize
data class FutureContractPrice(
    @a_2
    @c("price") var price: String = "",
    @a_2
    @c("symbol") var symbol: String = ""
) : Parcelable
