/*
 * Sets the order history view model's active flag, treating null as false.
 */
package com.landaza.marketdetail.activity

private fun UMMarketDetailActivity.syncSymbolOrderHistoryActive(active: Boolean?) {
    orderHistoryViewModel.value.active.value = active == true
}
