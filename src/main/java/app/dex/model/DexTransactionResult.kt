package app.dex.model

/** The result of a DEX transaction under the name these callers import: the same class as [app.dex.DexTransactionResult]. */
typealias DexTransactionResult = app.dex.DexTransactionResult
