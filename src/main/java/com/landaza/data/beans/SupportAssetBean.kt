/*
 * Describes one supported asset by code, name, logo URL and a legal-money flag that defaults to
 * false; ledgerAsset alone is mutable and unannotated.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class SupportAssetBean(
        @a_2
        @c("assetCode")
        val assetCode: String?,
        @a_2
        @c("assetName")
        val assetName: String?,
        @a_2
        @c("logoUrl")
        val logoUrl: String?,
        @a_2
        @c("isLegalMoney")
        val isLegalMoney: Boolean = false,
        var ledgerAsset: LedgerAsset?,
)
