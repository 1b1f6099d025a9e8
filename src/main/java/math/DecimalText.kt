package math

/** This number divided by [divisor], both held as text: the same division as [DecimalMath.divide]. */
fun String?.divideBy(divisor: String?): String = DecimalMath.divide(this, divisor)
