package positionmodel

/**
 * FuturePositionViewModel under the name the asset-mode screen imports: the multi-asset view model
 * [app.futures.position.FuturePositionViewModel2] (multiAsset, positions, positionsError), the one
 * that screen's PositionsCallback takes.
 */
typealias FuturePositionViewModel = app.futures.position.FuturePositionViewModel2
