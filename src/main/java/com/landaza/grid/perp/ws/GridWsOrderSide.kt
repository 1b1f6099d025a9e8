/*
 * Names the two sides, buy or sell, that a grid order can take.
 */
package com.landaza.grid.perp.ws

enum class GridWsOrderSide {
  BUY,

  SELL,
}
