package com.landaza.dexasset.lista

import androidx.annotation.Keep

import serialization.Exposed
import serialization.JsonKey

/** The answer of [AsBNBApyApi.getMintLimits], in the form of [AprResponse]. */
@Keep
data class MintLimitsResponse(
    @field:Exposed
    @field:JsonKey("code")
    val code: String,
    @field:Exposed
    @field:JsonKey("msg")
    val msg: String,
    @field:Exposed
    @field:JsonKey("data")
    val data: MintLimits,
)

/** The smallest and largest amount the asBNB staking contract mints at once, as decimal text. */
@Keep
data class MintLimits(
    @field:Exposed
    @field:JsonKey("minMintAmount")
    val minMintAmount: String?,
    @field:Exposed
    @field:JsonKey("maxMintAmount")
    val maxMintAmount: String?,
)
