package tradesymbol

import com.landaza.spot.classic.trade.component.SpotPlaceOrderComponent

/**
 * The place-order view's source of the symbol being traded: the spot order form's symbol, read on
 * each call so that a pair switched since the view was set up is seen.
 */
class SpotTradeSymbolProvider(private val component: SpotPlaceOrderComponent) : () -> String {
    override fun invoke(): String = component.spotViewModel.stateData.symbol
}
