package viewmodel

/**
 * FuturePositionViewModel under the name the margin-type dialog imports: the multi-asset view model
 * [app.futures.position.FuturePositionViewModel2] (multiAsset, positions), the one its switch (chase.CheckedChangeDispatcher
 * kind 1) hands to PositionsCallback.
 */
typealias FuturePositionViewModel = app.futures.position.FuturePositionViewModel2
