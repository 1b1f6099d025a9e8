/*
 * Margin modes, cross or isolated, with GridAssetGroup's constant names but as a separate type.
 */
package com.landaza.grid.model

enum class MarginMode { CROSS, ISOLATED }
