package com.landaza.futures.common.bean

import androidx.annotation.Keep
import sc.Expose
import sc.SerializedName

/**
 * @ClassName: DepositAssetBean
 * @Description: Kotlin Data class for AssetBean
 */

@Keep
data class DepositAssetBean(
    @field:Expose @field:SerializedName("chainId") var chainId: Int = 0,
    @field:Expose @field:SerializedName("contractAddress") var contractAddress: String? = "",
    @field:Expose @field:SerializedName("decimals") var decimals: Int? = 18,
    @field:Expose @field:SerializedName("name") var name: String? = "",
    @field:Expose @field:SerializedName("balance") var balance: String? = "",
    var coinLogo: String? = "",
    @field:Expose @field:SerializedName("withdrawState") var withdrawState: Boolean = true,
    @field:Expose @field:SerializedName("depositState") var depositState: Boolean = true,
    @field:Expose @field:SerializedName("isNative") var isNative: Boolean = false,
    @field:Expose @field:SerializedName("isProfit") var isProfit: Boolean = false,
    @field:Expose @field:SerializedName("withdrawType") var withdrawType: String = ""
)
