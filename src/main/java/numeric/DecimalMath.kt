package numeric

/** DecimalMath under the name these callers import: the same object as [math.DecimalMath]. */
typealias DecimalMath = math.DecimalMath
