package input

/** A price input's filter that ShieldOrderSuccessCallback sets the pair's price precision on. */
interface PrecisionFilter {
    fun setPrecision(precision: Int)
}
