/*
 * Callback on the hedge-mode trade panel whose behavior is chosen by type. With type 0, it sets
 * the margin-mode label to isolated or cross for the panel's symbol. Any other type places a SHORT
 * order from the clicked button, with the input mode taken from the trade side.
 */
package app.trade.view

import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.common.R
import java.util.concurrent.CopyOnWriteArrayList

class ShortOrderAction(val panel: HedgeModeTradePanel, val type: Int) :
    Function1<Any?, Unit> {

    override fun invoke(arg1: Any?) {
        when (type) {
            0 -> {
                // The cast throws when arg1 is null or not a CopyOnWriteArrayList.
                val dataSet = arg1 as CopyOnWriteArrayList<*>
                val isIsolated = panel.getViewModel().isIsolated(panel.orderState.symbol)
                panel.crossText?.text = getStringOrEmpty(
                    if (isIsolated) R.string._isolated else R.string._cross
                )
            }


            else -> {
                val orderViewModel = panel.orderState

                val clickView = arg1 as AsterButton
                // A null readiness does not block the click; only an explicit false does.
                if (orderViewModel.isTradingReady.value == false) {
                    return
                }

                // Side 1 maps to input mode 12 and any other side to 11.
                if (panel.tradeSide == 1) {
                    orderViewModel.inputMode = 12

                } else {
                    orderViewModel.inputMode = 11
                }
                val text = panel.btnTradeShort?.primaryText?.toString()
                panel.tradeComponent.placeOrder(clickView, text, text, "SHORT", null)
            }
        }
    }


}
