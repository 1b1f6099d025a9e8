/*
 * Two asset groupings for a grid: cross or isolated.
 */
package com.landaza.grid.model

enum class GridAssetGroup {
    CROSS,
    ISOLATED,
}
