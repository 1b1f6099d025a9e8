/*
 * Writes a value received as Any? back into the activity's orderConfirmation; index chooses
 * between replacing the whole object and setting only isClosePosition.
 */
package com.landaza.futures.preference

import com.landaza.futures.api.bean.OrderConfirmation

// index selects which of the two callbacks this instance implements
class ConfirmationUpdateHandler(
    val activity: FutureOrderConfirmationActivity,
    val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            // A null value resets to DEFAULT_ORDER_CONFIRMATION; a value of the wrong type makes
            // the cast throw.
            0 -> activity.orderConfirmation =
                (value as OrderConfirmation?) ?: FutureOrderConfirmationActivity.DEFAULT_ORDER_CONFIRMATION
            else -> activity.orderConfirmation = activity.orderConfirmation.copy(isClosePosition = value as Boolean)
        }
    }
}
