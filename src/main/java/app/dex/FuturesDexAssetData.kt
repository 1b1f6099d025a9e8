package app.dex

import app.response.AssetInfo
import com.landaza.dexasset.deposit.model.DexDepositAsset

/**
 * The assets a DEX deposit or withdraw screen offers, fetched together with the logos of all
 * assets; the logos are matched to the assets by name. [balanceList] holds the balances when the
 * request loads them.
 */
data class FuturesDexAssetData(
    val assetList: ArrayList<DexDepositAsset>?,
    val balanceList: List<Any>,
    val logoList: List<AssetInfo>?,
) {
    val assets: ArrayList<DexDepositAsset>?
        get() = assetList

    val logos: List<AssetInfo>?
        get() = logoList
}
