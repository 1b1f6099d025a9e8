/*
 * Lists twelve kinds of chart drawing, each constant written in lowercase with underscores as its
 * name.
 */
package com.finance.skylinef.plugin.plugins

enum class DrawingType {
    trend,
    extended,
    ray,
    horizontal_line,
    horizontal_extended,
    vertical_extended,
    price_line,
    parallel_line,
    rect,
    triple_waves,
    penta_waves,
    fibonacci,
}
