package app.math

/**
 * The decimal-string arithmetic under the name these callers import; each method hands on to
 * [math.DecimalMath], which holds the rules.
 */
object DecimalMath {
    @JvmStatic
    fun add(a: String?, b: String?): String = math.DecimalMath.add(a, b)

    @JvmStatic
    fun multiply(a: String?, b: String?): String = math.DecimalMath.multiply(a, b)

    @JvmStatic
    fun divide(scale: Int, a: String?, b: String?): String = math.DecimalMath.divide(scale, a, b)

    @JvmStatic
    fun precisionOf(step: String?): Int = math.DecimalMath.precisionOf(step)
}
