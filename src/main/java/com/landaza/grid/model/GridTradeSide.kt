/*
 * Side of a grid trade: buy or sell.
 */
package com.landaza.grid.model

enum class GridTradeSide { BUY, SELL }
