package symbol

/** Pair symbol helpers under the name these callers import: the same object as [pair.PairSymbols]. */
typealias SymbolUtils = pair.PairSymbols
