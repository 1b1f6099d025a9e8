package validators

/**
 * The close-position check (amount given and non-zero, a price for limit closes) under the name
 * these callers import: the same type as [um.FuturesClosePositionValidator].
 */
typealias ClosePositionQuantityValidator = um.FuturesClosePositionValidator
