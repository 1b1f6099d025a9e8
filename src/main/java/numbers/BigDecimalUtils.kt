package numbers

/** Decimal arithmetic on numbers held as text, under the name these callers import: the same object as [math.DecimalMath]. */
typealias BigDecimalUtils = math.DecimalMath
