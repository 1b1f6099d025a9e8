package com.landaza.futures.preference

// index selects which of the two callbacks this instance implements
class ConfirmationSwitchHandler(
    val activity: FutureOrderConfirmationActivity,
    val index: Int
) : Function1<Boolean, Unit> {
    /**
     * Index 0 ignores the value and only toggles. Every other index, not just 1, writes
     * isAlwaysConfirm.
     */
    override fun invoke(value: Boolean) {
        when (index) {
            0 -> activity.onToggle()
            else -> activity.orderConfirmation = activity.orderConfirmation.copy(isAlwaysConfirm = value)
        }
    }
}
