package app.math

/** DecimalMath2 under the name these callers import: the same object as [math.DecimalMath]. */
typealias DecimalMath2 = math.DecimalMath
