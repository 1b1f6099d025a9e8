package com.landaza.market.activities

import app.response.AssetInfo
import com.landaza.spot.classic.trade.component.SpotSymbolComponent

/**
 * Callback on the asset-logo list (AssetLogoDataBlock); [kind] selects what [target] is. Kind 1, the
 * only one constructed: the spot symbol bar shows [asset]'s logo once the list arrives (a null list
 * is handed on as an empty one, which leaves the logo as it is).
 */
class AssetLogoCallback(
    private val kind: Int,
    private val target: Any,
    private val asset: String,
) : (List<AssetInfo>?) -> Unit {
    override fun invoke(value: List<AssetInfo>?) {
        when (kind) {
            else -> (target as SpotSymbolComponent).setSymbolLogo(asset, value ?: listOf())
        }
    }
}
