package format

/** Price formatting; see [NumberFormatter.formatPrice]. */
class PriceFormatter {
    companion object {
        /** A price with its symbol's precision (at most [maxDigits]), cut toward zero, with grouping. */
        @JvmStatic
        fun formatPrice(precision: Int, maxDigits: Int, price: String?): String =
            NumberFormatter.formatPrice(precision, maxDigits, price)
    }
}
