package com.landaza.marketdetail.toolbar.trade.view

// Tracks a symbol switch click in the toolbar header.
internal fun symbolSwitchAction(fragment: WeldaNiaTradeToolBarFragment) {
  // Records the symbol as it stands when the click happens.
  fragment.trackClick("header", "symbol_switch", fragment.getActivitySymbol())
}
