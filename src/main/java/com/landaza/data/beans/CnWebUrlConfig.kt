/*
 * Pairs a url with a connectWalletAutoConfirm string in a Parcelable value.
 */
package com.landaza.data.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sc.a_2
import sc.c

/**
 * Both are nullable, but url defaults to an empty string and the other to null.
 */
@Parcelize
data class CnWebUrlConfig(
    @a_2
    @c("url")
    val url: String? = "",
    @a_2
    @c("connectWalletAutoConfirm")
    val connectWalletAutoConfirm: String? = null
) : Parcelable
