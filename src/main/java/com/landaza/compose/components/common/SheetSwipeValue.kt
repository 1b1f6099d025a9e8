/*
 * The two settled anchors of a sheet; reaching Hidden triggers dismissal.
 */
package com.landaza.compose.components.common

enum class SheetSwipeValue {
    Expanded,
    Hidden,
}
