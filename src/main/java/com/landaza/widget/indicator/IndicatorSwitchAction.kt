package com.landaza.widget.indicator

/** The order input's cost hint, under the name AirdropSwitchAction kind 26 uses for a zero quantity. */
typealias IndicatorSwitchAction = orderinput.OrderInputAction
