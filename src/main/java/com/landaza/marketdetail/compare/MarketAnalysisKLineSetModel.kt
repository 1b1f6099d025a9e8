/*
 * Holds one indicator line's settings: a name, a numeric value, width and color as strings, a
 * selected flag and an enabled flag. @JvmOverloads lets Java callers omit enabled, which defaults
 * to true.
 */
package com.landaza.marketdetail.compare

data class MarketAnalysisKLineSetModel @JvmOverloads constructor(
    @sc.c("name") //name
    private var indicatorName: String,
    @sc.c("value") //value
    private var indicatorNum: Int,
    @sc.c("width") //width
    private var lineWidth: String,
    @sc.c("color") //color
    private var lineColor: String,
    @sc.c("selected") //选中
    private var isCheck: Boolean,
    @sc.c("enabled") //可用
    private var enabled: Boolean = true
)
