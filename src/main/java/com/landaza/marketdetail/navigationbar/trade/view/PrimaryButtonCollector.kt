/*
 * Turns a button collector into a binding collector: each binding forwards its first button, and a
 * null binding forwards null.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import com.velnenor.android.uikit.button.AsterButton
import app.binding.OrderPanelBinding
import kotlinx.coroutines.flow.FlowCollector

public class PrimaryButtonCollector(
    private val delegate: FlowCollector<AsterButton?>
) : FlowCollector<OrderPanelBinding?> {
    override suspend fun emit(value: OrderPanelBinding?) {
        delegate.emit(value?.buttonFirst)
    }
}
