package number

/** Numbers held as text shown with a given number of decimals, under the name these callers import: the same object as [numberformat.NumberFormatter]. */
typealias DecimalFormatter = numberformat.NumberFormatter
