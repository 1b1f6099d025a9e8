package calc

import decimal.DecimalMath2

/** Exact decimal arithmetic on number strings; see [DecimalMath2]. */
object StringMath {
    @JvmStatic
    fun multiply(a: String?, b: String?): String = DecimalMath2.multiply(a, b)
}
