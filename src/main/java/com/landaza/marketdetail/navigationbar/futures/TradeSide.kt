/*
 * Two constants naming the trade side, Buy or Sell.
 */
package com.landaza.marketdetail.navigationbar.futures

enum class TradeSide {
    Buy,
    Sell;
}
