package app.math

/** The decimal-string arithmetic under the name these callers import: the same object as [calc.StringMath]. */
typealias StringMath = calc.StringMath
