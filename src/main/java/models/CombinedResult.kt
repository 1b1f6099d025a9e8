package models

/**
 * The deposit/withdraw assets combined with the asset logos (the zip's result that the bootstrap
 * observers read), under the name the merged combiner casts it to.
 */
typealias CombinedResult = app.dex.FuturesDexAssetData
