/*
 * Callback on the hedge-mode trade panel whose behavior is chosen by type. With type 0, arg1 is a
 * new leverage that is written to the order state and its label. Any other type places a LONG
 * order from the clicked button.
 */
package app.trade.view

import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.manager.LoginManager
import com.landaza.futures.common.R

class LongOrderAction(val panel: HedgeModeTradePanel, val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(arg1: Any?) {
        when (type) {
            0 -> {
                // arg1: 新杠杆值
                val newLever = arg1 as Int
                panel.orderState.leverage = newLever
                panel.leverageText?.text =
                    newLever.toString() + " " + getStringOrEmpty(R.string.leverage_unit)
            }


            else -> {
                val orderViewModel = panel.orderState
                val clickView = arg1 as AsterButton
                // Only a logged-in user whose readiness is explicitly false is stopped; logged-out
                // users and null readiness pass.
                if (LoginManager.isLoggedIn() && orderViewModel.isTradingReady.value == false) {
                    return
                }
                orderViewModel.inputMode = 11
                val text = panel.btnTradeUnified?.text?.toString()
                // The unified button's text is passed in both text parameters.
                panel.tradeComponent.placeOrder(clickView, text, text, "LONG", null)
            }
        }
    }
}
