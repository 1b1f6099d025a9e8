/*
 * Three trend states for a grid value: up, down and flat.
 */
package com.landaza.grid.format

enum class GridValueTrend {
    UP,
    DOWN,
    FLAT,
}
