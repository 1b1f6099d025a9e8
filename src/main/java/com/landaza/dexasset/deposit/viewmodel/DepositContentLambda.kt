/*
 * Combines the withdraw-asset and logo responses into one FuturesDexAssetData for the zip in
 * fetchWithdrawAssets.
 */
package com.landaza.dexasset.deposit.viewmodel

import app.dex.FuturesDexAssetData
import app.response.AssetInfo
import com.landaza.dexasset.deposit.model.DexDepositAsset
import response.ResponseWrapper

// 合并提现资产与 Logo 列表，只保留当前链的资产
class DepositContentLambda(private val chainId: String) :
        (ResponseWrapper<ArrayList<DexDepositAsset>?>, ResponseWrapper<List<AssetInfo>?>) -> FuturesDexAssetData {

    override fun invoke(
        assetResponse: ResponseWrapper<ArrayList<DexDepositAsset>?>,
        logoResponse: ResponseWrapper<List<AssetInfo>?>
    ): FuturesDexAssetData {
        // Matching compares the numeric chainId as a string, so "56" matches but "056" does not; a
        // null result stays null and the observer then posts nothing.
        val assets = assetResponse.result
            ?.filter { it.chainId.toString() == chainId }
            ?.toList()
            ?.let { ArrayList(it) }
        return FuturesDexAssetData(assets, emptyList(), logoResponse.result)
    }
}
