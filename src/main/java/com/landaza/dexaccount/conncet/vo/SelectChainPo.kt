/*
 * A Parcelable chain option for the chain list; isSelect and chainId are mutable and the other
 * fields are fixed.
 */
package com.landaza.dexaccount.conncet.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectChainPo(
    val name: String,
    val icon: Int,
    var isSelect: Boolean,
    var chainId: String?,
    val chainReference: String?,
    val namespace: String,
) : Parcelable
