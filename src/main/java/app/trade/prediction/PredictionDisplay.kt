package app.trade.prediction

/**
 * isPositive marks the Yes/up side. secondLine is empty when neither a label nor a time is
 * available.
 */
data class PredictionDisplay(
    val title: String,
    val underlyingAsset: String,
    val logoUrl: String?,
    val windowTimeText: String,
    val secondLine: String,
    val directionWord: String,
    val sideWithDirection: String,
    val isPositive: Boolean,
)
