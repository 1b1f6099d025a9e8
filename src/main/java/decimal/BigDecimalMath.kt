package decimal

/** The decimal-string arithmetic under the name these callers import: the same object as [DecimalMath2]. */
typealias BigDecimalMath = DecimalMath2
