/*
 * Callback on the hedge-mode trade panel whose behavior is chosen by type. With type 0, a slider
 * fraction is written into the amount field as a whole percent. Any other type places a LONG order
 * from the clicked button, with the input mode taken from the trade side.
 */
package app.trade.view

import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.manager.LoginManager

class PercentInputAction(val panel: HedgeModeTradePanel, val type: Int) :
    Function1<Any?, Unit> {

    override fun invoke(arg1: Any?) {
        when (type) {
            0 -> {
                // A fraction such as 0.255 becomes 25.5, and toInt cuts it to "25%".
                val newPercent = arg1 as Double
                // sliderSeekEnabled is false only while the text is written, which also skips
                // revalidation.
                panel.sliderSeekEnabled = false

                // The amount field shows the slider's percentage, without the label animation.
                panel.amountField?.setTextInternal(
                    (newPercent * 100).toInt().toString() + "%",
                    false
                )
                panel.sliderSeekEnabled = true
            }


            else -> {
                val orderViewModel = panel.orderState
                val clickView = arg1 as AsterButton
                // Only a logged-in user whose readiness is explicitly false is stopped from
                // ordering.
                if (LoginManager.isLoggedIn() && orderViewModel.isTradingReady.value == false) {
                    return
                }
                // Side 1 uses input mode 11 and any other side uses 12; ShortOrderAction maps them
                // the other way round.
                if (panel.tradeSide == 1) {
                    orderViewModel.inputMode = 11
                } else {
                    orderViewModel.inputMode = 12
                }
                val text = panel.btnTradeLong?.primaryText?.toString()
                panel.tradeComponent.placeOrder(clickView, text, text, "LONG", null)
            }
        }
    }
}
