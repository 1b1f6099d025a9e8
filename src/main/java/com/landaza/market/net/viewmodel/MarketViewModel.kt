package com.landaza.market.net.viewmodel

/**
 * The market view model under the name the detail and order screens use; [MarketViewModel2] does
 * the work (its log tag is "MarketViewModel"), so both names share one instance per store.
 */
typealias MarketViewModel = MarketViewModel2
