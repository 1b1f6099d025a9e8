package com.landaza.futures.preference

// index selects which of the two callbacks this instance implements
class ConfirmationFlagHandler(
    val activity: FutureOrderConfirmationActivity,
    val index: Int
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        when (index) {
            // Index 0 sets isTp. Every other index sets isReverse, and the remaining fields are
            // copied unchanged.
            0 -> activity.orderConfirmation = activity.orderConfirmation.copy(isTp = value)
            else -> activity.orderConfirmation = activity.orderConfirmation.copy(isReverse = value)
        }
    }
}
