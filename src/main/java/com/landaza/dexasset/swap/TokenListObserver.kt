package com.landaza.dexasset.swap

import androidx.lifecycle.Observer
import app.response.AssetInfo
import app.swap.SwapSelectableAsset
import com.landaza.dexasset.deposit.model.DexDepositAsset

/**
 * The swap screen's observer of the asset logo list (kind 0, the only one built): for ASBNB the
 * source tokens are BNB and slisBNB (the pairs the screen converts), so once the logos arrive they
 * become the selectable source tokens, and the source token is chosen from them.
 */
class TokenListObserver(val activity: SwapActivity, val kind: Int) : Observer<List<AssetInfo>?> {
    override fun onChanged(value: List<AssetInfo>?) {
        activity.tokenList = value
        // Logos are matched by asset code, case ignored; a token without one gets an empty URL.
        val assets = listOf("BNB", "SLISBNB").map { symbol ->
            DexDepositAsset(
                name = symbol,
                coinLogo = value?.firstOrNull { it.assetCode.equals(symbol, true) }?.logoUrl.orEmpty()
            )
        }
        activity.depositAssets = assets
        activity.uiState.value = activity.uiState.value.copy(
            selectableAssets = assets.map { SwapSelectableAsset(it.name.orEmpty(), it.coinLogo.orEmpty()) }
        )
        activity.updateTokenSelection()
    }
}
