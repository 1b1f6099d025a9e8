package com.landaza.dexasset.deposit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.landaza.dexasset.deposit.model.DexDepositAsset

import lambdas.ComposableLambda4

/**
 * The row of one deposit asset in the asset list, the item lambda of AssetList's items(...) in
 * DepositAssetComposablesKt.kt (SwapTrackEvent kind 1): the asset at the index, highlighted when its
 * name equals the selected asset's, a tap handing it to onAssetSelect.
 */
class DexDepositAssetItemContent(
    val items: List<*>,
    val selectedAsset: DexDepositAsset?,
    val onAssetSelect: Function1<*, *>,
) : ComposableLambda4 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val item = items[index] as DexDepositAsset
        @Suppress("UNCHECKED_CAST")
        val onSelect = onAssetSelect as (DexDepositAsset) -> Unit
        val row: @Composable () -> Unit = { AssetItem(item, selectedAsset?.name == item.name) { onSelect(item) } }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit).invoke(composer, 0)
        return Unit
    }
}
