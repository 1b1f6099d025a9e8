package math

/** Decimal arithmetic on numbers held as text, under the name these callers import: the same object as [DecimalMath]. */
typealias BigDecimalUtils = DecimalMath
