/*
 * For every emitted LoginState, whatever its value, the component re-reads and refreshes its login
 * state.
 */
package com.landaza.futures.trade.component

import kotlinx.coroutines.flow.FlowCollector
import app.state.LoginState

internal class OrderEventCollector constructor(
    private val component: UmTradePlaceOrderComponent
) : FlowCollector<LoginState> {
    override suspend fun emit(value: LoginState) {
        component.refreshLoginState()
    }
}
