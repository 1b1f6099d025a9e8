package comparing

/** Compares two values that may be null; null comes before any value. */
fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
