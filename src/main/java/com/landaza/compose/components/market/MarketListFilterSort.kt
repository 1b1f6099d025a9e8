/*
 * Three sort orders for the market list: Default, Ascending and Descending.
 */
package com.landaza.compose.components.market

enum class MarketListFilterSort {
    Default,
    Ascending,
    Descending
}
