package com.landaza.grid.perp.share

import app.grid.data.GridShareParams

/**
 * 分享面板当前状态切片。[params] 未加载完成时为 null。
 */
data class PerpGridShareUiState(
    val seed: PerpGridShareSeed,
    val params: GridShareParams?,
)
