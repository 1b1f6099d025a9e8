package decimalmath

/** The decimal-string arithmetic under the name these callers import: hands on to [decimal.DecimalMath2]. */
object DecimalMath2 {
    /** a / b to [scale] decimals, as [decimal.DecimalMath2.divide] computes it. */
    @JvmStatic
    fun divide(scale: Int, a: String?, b: String?): String = decimal.DecimalMath2.divide(scale, a, b)
}
