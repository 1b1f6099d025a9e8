package app.grid.data

/** The Kotlin form of [RemainingQuantity.remainingQuantity]: how long the strategy has run, in ms. */
fun GridStrategy.remainingQuantity(nowMillis: Long): Long? = RemainingQuantity.remainingQuantity(this, nowMillis)
