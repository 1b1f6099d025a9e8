package gridmetric

/** Shared values of the perp grid metric cells. */
object PerpGridMetricDefaults {
    /** The base value a metric cell's trend is measured from: zero, so a positive value is up. */
    @JvmField
    val baseValue: Float = 0f
}
