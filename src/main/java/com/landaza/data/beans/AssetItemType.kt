package com.landaza.data.beans

/** The market tabs a pair list is filtered by. */
enum class AssetItemType {
    SPOT,
    CROSS_MARGIN,
    ISOLATED_MARGIN,
    FUTURES,
}
