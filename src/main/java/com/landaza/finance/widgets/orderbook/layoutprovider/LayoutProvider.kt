package com.landaza.finance.widgets.orderbook.layoutprovider

import app.ui.OrderBookPanel

/**
 * A layout of the order book that BaseOrderBookLayout inflates and reads its views from; the
 * providers of this package implement it, and a provider named by simple class name is looked up
 * here.
 */
interface LayoutProvider : OrderBookPanel
