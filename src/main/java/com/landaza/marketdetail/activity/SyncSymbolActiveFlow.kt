/*
 * Sets the account view model's active flow; a null input counts as false.
 */
package com.landaza.marketdetail.activity

private fun UMMarketDetailActivity.syncSymbolActiveFlow(active: Boolean?) {
    klineAccountViewModel.value.getActiveFlow().value = active == true
}
