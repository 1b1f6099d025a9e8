package positionmodel

/** FuturePositionViewModel under the name these callers import: the same type as [com.landaza.futures.position.FuturePositionViewModel]. */
typealias FuturePositionViewModel = com.landaza.futures.position.FuturePositionViewModel
