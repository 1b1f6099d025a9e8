package com.landaza.grid.perp.share

import app.grid.data.GridShareParams

/**
 * 分享面板当前状态切片。[params] 未加载完成时为 null。
 */
data class PerpGridShareUiState(
    @JvmField val seed: PerpGridShareSeed,
    @JvmField val params: GridShareParams?,
)
