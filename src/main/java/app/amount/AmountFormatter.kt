package app.amount

/** Amount texts as the order forms show them. */
object AmountFormatter {
    /** The amount followed by its unit, e.g. "0.04 BTC"; without a unit, the amount alone. */
    @JvmStatic
    fun withUnit(amount: String, unit: String?): String =
        if (unit.isNullOrEmpty()) amount else "$amount $unit"
}
