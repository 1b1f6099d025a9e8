/*
 * Callback on the hedge-mode trade panel whose behavior is chosen by type. With type 0, it shows
 * the user's leverage for the panel's symbol. Any other type sets the trade side and restyles the
 * panel: side 1 shows the max-open rows with normal buy and sell colors, while side 2 hides them,
 * labels them as max close and swaps the colors. It then notifies the trade component, reattaches
 * the panel view, refreshes, and validates and clears the inputs.
 */
package app.trade.view

import android.view.View
import app.ui.inflate.PanelView
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.futures.common.R
import com.landaza.futures.common.bean.FutureUserLeverage

class PositionSideAction(val panel: HedgeModeTradePanel, val type: Int) :
    Function1<Any?, Unit> {

    override fun invoke(arg1: Any?) {
        when (type) {
            0 -> {
                val leverageDataSet = arg1 as List<*>?
                val targetLeverage = leverageDataSet?.firstOrNull { item ->
                    item as FutureUserLeverage
                    item.symbol == panel.orderState.symbol
                }
                // A null list, or no entry for the symbol, falls back to a leverage of 20.
                val realLeverage =
                    if (targetLeverage == null) 20 else (targetLeverage as FutureUserLeverage).leverage
                panel.leverageText?.text =
                    realLeverage.toString() + getStringOrEmpty(R.string.leverage_unit)
            }

            else -> {
                val position = arg1 as Int
                panel.tradeSide = position

                if (position != panel.tradeSide) {
                    panel.tradeSide = position
                    panel.hideKeyboard()
                    panel.validate()
                    panel.clearInputs()
                }

                // Side values other than 1 and 2 leave the rows, labels and colors as they were.
                if (position == 1) {
                    panel.maxOpenRow1?.visibility = View.VISIBLE
                    panel.maxOpenRow2?.visibility = View.VISIBLE
                    panel.maxOpenText1?.text =
                        panel.tradeComponent.context.getString(R.string.future_max_open)
                    panel.maxOpenText2?.text =
                        panel.tradeComponent.context.getString(R.string.future_max_open)

                    panel.buyText?.setTextColor(
                        panel.tradeComponent.context.getColor(UikitR.color.color_t_buy)
                    )
                    panel.sellText?.setTextColor(
                        panel.tradeComponent.context.getColor(UikitR.color.color_t_sell)
                    )
                }

                if (position == 2) {
                    panel.maxOpenRow1?.visibility = View.GONE
                    panel.maxOpenRow2?.visibility = View.GONE
                    panel.maxOpenText1?.text =
                        panel.tradeComponent.context.getString(R.string.future_max_close)
                    panel.maxOpenText2?.text =
                        panel.tradeComponent.context.getString(R.string.future_max_close)

                    panel.buyText?.setTextColor(
                        panel.tradeComponent.context.getColor(UikitR.color.color_t_sell)
                    )

                    panel.sellText?.setTextColor(
                        panel.tradeComponent.context.getColor(UikitR.color.color_t_buy)
                    )
                }

                // The trade component is notified before the panel view is reattached and
                // refreshed.
                panel.tradeComponent.onPositionSideChanged()
                panel.validate()
                (panel.tradeComponent.panelViewLazy.value as PanelView).attach(panel)

                panel.tradeComponent.refresh()

                // The keyboard is hidden and the inputs are validated and cleared on every call.
                panel.hideKeyboard()
                panel.validate()
                panel.clearInputs()
            }
        }
    }
}
