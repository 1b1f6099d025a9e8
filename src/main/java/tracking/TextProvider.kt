package tracking

/** TextProvider under the name these callers import: the same type as [futures.trade.tracking.TextProvider]. */
typealias TextProvider = futures.trade.tracking.TextProvider
