package com.landaza.futures.preference

// index selects which of the two callbacks this instance implements
class ConfirmationOptionHandler(
    val activity: FutureOrderConfirmationActivity,
    val index: Int
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        when (index) {
            // Each call swaps in a copy with one field changed, so all other settings carry over.
            0 -> activity.orderConfirmation = activity.orderConfirmation.changeStop(value)
            else -> activity.orderConfirmation = activity.orderConfirmation.changeTrailingStopMarket(value)
        }
    }
}
