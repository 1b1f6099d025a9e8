package openorders

/** OpenOrderViewModel under the name these callers import: the same type as [com.landaza.spot.classic.orders.openorder.OpenOrderViewModel]. */
typealias OpenOrderViewModel = com.landaza.spot.classic.orders.openorder.OpenOrderViewModel
