package pair

/** A pair's symbol from its assets, under the name these callers import: the same object as [pair.PairSymbols]. */
typealias SymbolUtils = pair.PairSymbols
