/*
 * Flow of the second button of the current order panel binding, mapped through
 * SecondaryButtonCollector.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import com.velnenor.android.uikit.button.AsterButton
import app.binding.OrderPanelBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

public class SecondaryButtonFlow(
    private val orderPanelState: MutableStateFlow<OrderPanelBinding?>
) : Flow<AsterButton?> {
    override suspend fun collect(collector: FlowCollector<AsterButton?>) {
        // StateFlow collection never completes, so this suspends until the caller is cancelled.
        orderPanelState.collect(SecondaryButtonCollector(collector))
    }
}
