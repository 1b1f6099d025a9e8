/*
 * Groups DEX deposit assets, futures balances and asset logo info; each list is nullable and
 * defaults to null.
 */
package app.dex

import app.response.AssetInfo
import com.landaza.data.beans.FutureBalance
import com.landaza.dexasset.deposit.model.DexDepositAsset

data class FutruesDexAssetData(
    val assetList: ArrayList<DexDepositAsset>? = null,
    val balanceAssetList: List<FutureBalance>? = null,
    val logoList: List<AssetInfo>? = null,
)
