package com.landaza.marketdetail.toolbar.future.view

/** The futures toolbar's texts; ComponentDispatcher kind 22 shows them on [FuturesToolBarFragment]'s view model. */
class FuturesToolbarData(
    val symbol: String?,
    val name: String?,
    val symbolText: String?,
    val summary: String?,
)
