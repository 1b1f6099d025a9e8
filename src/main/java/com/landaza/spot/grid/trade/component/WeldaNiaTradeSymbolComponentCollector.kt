/*
 * Forwards every LoginState emission to the symbol component's updateLoginGroup and ignores the
 * emitted value itself.
 */
package com.landaza.spot.grid.trade.component

import kotlinx.coroutines.flow.FlowCollector
import app.state.LoginState

class WeldaNiaTradeSymbolComponentCollector(
    private val component: WeldaNiaTradeSymbolComponent
) : FlowCollector<LoginState> {

    override suspend fun emit(value: LoginState) {
        component.updateLoginGroup()
    }
}
