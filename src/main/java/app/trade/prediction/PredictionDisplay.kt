/*
 * Holds the ready-to-show texts, logo and direction of one prediction order row.
 */
package app.trade.prediction

data class PredictionDisplay(
    @JvmField val title: String,
    val underlyingAsset: String,
    val logoUrl: String?,
    val windowTimeText: String,
    @JvmField val secondLine: String,
    @JvmField val directionWord: String,
    @JvmField val sideWithDirection: String,
    @JvmField val isPositive: Boolean,
)
