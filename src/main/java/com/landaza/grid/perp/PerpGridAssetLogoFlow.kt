/*
 * Builds an asset-code-to-logo-URL map from the AssetLogoDataBlock's list, through valueFlow, so
 * collectors see the current list first and then each update.
 */
package com.landaza.grid.perp

import dz.ServiceLocator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import app.callbacks5.AssetLogoDataBlock
import app.response.AssetInfo

/** 资产代码到 Logo 地址的映射流；数据为空时先触发加载。 */
internal fun assetLogoMapFlow(): Flow<Map<String, String>> {
    val p = ServiceLocator.get(AssetLogoDataBlock::class.java)
        ?: return flowOf(emptyMap<String, String>())
    // A null list becomes an empty map, and a repeated asset code keeps the last entry's URL.
    return p.valueFlow()
        .onStart {
            // This runs before the current value is emitted.
            if (p.isEmpty()) p.load()
        }
        .map { list ->
            list
                ?.associate { info: AssetInfo ->
                    info.assetCode to info.logoUrl
                }
                ?: emptyMap()
        }
}
