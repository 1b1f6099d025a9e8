/*
 * Enum with two values, Top and Bottom, naming a vertical side.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline.model

enum class AnchorSide {
    Top, Bottom
}
