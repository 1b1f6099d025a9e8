/*
 * Sorts supported assets into five required, immutable SupportAssetBean lists: main, future,
 * delivery, fiat and card, none with a default.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class SupportAsset(
    @a_2
    @c("main")
    val main: List<SupportAssetBean>,
    @a_2
    @c("future")
    val future: List<SupportAssetBean>,
    @a_2
    @c("delivery")
    val delivery: List<SupportAssetBean>,
    @a_2
    @c("fiat")
    val fiat: List<SupportAssetBean>,
    @a_2
    @c("card")
    val card: List<SupportAssetBean>
)
