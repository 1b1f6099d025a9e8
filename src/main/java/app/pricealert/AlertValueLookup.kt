package app.pricealert

import app.callbacks5.AssetLogoDataBlock
import locator.ServiceLocator

/**
 * 从 AssetLogoDataBlock 中按 asset 名查询 logo URL
 * 使用 AssetInfo.assetCode 字段匹配
 */
object AlertValueLookup {

    @JvmStatic
    fun findAlertValue(assetName: String): String? {
        val block = ServiceLocator.get(AssetLogoDataBlock::class.java)
        // Null when the block is not registered or has not loaded yet.
        val list = block?.value ?: return null
        // The first matching asset wins; an empty logoUrl counts as no logo.
        return list.find { it.assetCode == assetName }?.logoUrl?.takeIf { it.isNotEmpty() }
    }
}
