package placeorder

import app.trade.view.OneWayPlaceOrderPanel

/**
 * The one-way place-order panel's step posted to the main thread when the amount field is empty
 * (kind 0, DispatchingFunction0 27): with no amount there is no margin to show, so both sides'
 * margins and the confirm rows go back to their empty state.
 */
class PlaceOrderAction(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val panel = target as OneWayPlaceOrderPanel
        panel.reset()
        panel.resetConfirmState()
        return Unit
    }
}
