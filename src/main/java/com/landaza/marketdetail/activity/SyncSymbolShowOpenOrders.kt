/*
 * Sets whether the account view model shows open orders; null means false.
 */
package com.landaza.marketdetail.activity

private fun UMMarketDetailActivity.syncSymbolShowOpenOrders(show: Boolean?) {
    klineAccountViewModel.value.showOpenOrders.value = show == true
}
