package comparison

/** Compares two values that may be null; null comes before any value. */
fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

/** Numeric order of two doubles, with -0.0 before 0.0 and NaN last. */
fun compareDoubles(a: Double, b: Double): Int = a.compareTo(b)
