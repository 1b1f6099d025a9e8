package com.landaza.widget.tablayout.indicators

/** How a tab indicator's width is measured: a set width, or the edges of the tab's content. */
enum class IndicatorMeasureMode {
    MODE_EXACTLY,
    MODE_MATCH_EDGE,
}
