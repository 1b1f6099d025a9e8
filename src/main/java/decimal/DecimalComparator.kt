package decimal

/** Compares decimal strings by value. */
object DecimalComparator {

    /**
     * -1, 0 or 1 as [a] is below, equal to or above [b] ("1.50" equals "1.5"). A blank or non-numeric side gives
     * 0, as no direction can be told.
     */
    @JvmStatic
    fun compare(a: String?, b: String?): Int {
        val x = a?.trim()?.toBigDecimalOrNull() ?: return 0
        val y = b?.trim()?.toBigDecimalOrNull() ?: return 0
        return x.compareTo(y).coerceIn(-1, 1)
    }
}
