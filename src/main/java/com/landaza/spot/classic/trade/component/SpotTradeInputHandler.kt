/*
 * Routes callback values into the spot order form, using one of three behaviours picked by the
 * kind fixed at construction. Kind 0 ignores its list argument and rebinds the available-asset
 * click on the component. Kind 1 takes a pair whose second element is a price string. It writes
 * that price into the vertical order view's limit-price, stop-price or OCO total field, depending
 * on the current order type and which field has focus. Any other kind resets the view's inputs
 * from the view model's order detail. Kind 1 and the reset branch read the component's
 * verticalView and leave the form untouched when it is null.
 */
package com.landaza.spot.classic.trade.component

import com.landaza.trade.sdk.widgets.exchange.PlaceOrderView
import com.landaza.util.ext.moveCursorToEnd
import app.format.FormatUtils
import app.spot.trade.TradeAmountCalculator

class SpotTradeInputHandler(
    private val fragment: SpotPlaceOrderComponent,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as List<*>?
                fragment.bindAvailableAssetClick()
            }
            1 -> {
                // Only the second element, the price text, is read below; the first element is
                // never used.
                val pair = p1 as Pair<*, String>
                val view = fragment.verticalView
                if (view != null) {
                    when (fragment.getSpotViewModel().orderDetail.orderType) {
                        // POST_ONLY - 更新价格
                        "POST_ONLY" -> view.setPriceText(pair.second)

                        // LIMIT - 更新限价
                        "LIMIT" -> view.setPriceText(pair.second)

                        // STOP_MARKET - 只更新止损价
                        "STOP_MARKET" -> view.setStopPrice(pair.second)

                        // STOP_LIMIT - 止损价聚焦时更新止损价，否则更新限价
                        "STOP_LIMIT" -> {
                            // Comparing with true makes a null focus flag count as unfocused, so
                            // STOP_LIMIT then writes to the limit price instead.
                            if (view.stopPriceHasFocus == true) {
                                view.setStopPrice(pair.second)
                            } else {
                                view.setPriceText(pair.second, true)
                            }
                        }

                        // OCO - 按聚焦的输入框更新对应价格
                        "OCO" -> {
                            // 止损价：聚焦时更新
                            if (view.stopPriceHasFocus == true) {
                                view.setStopPrice(pair.second)
                            }
                            if (view.ocoLimitPriceHasFocus == true) {
                                // 限价：聚焦时更新输入框并重新计算
                                if (view.ocoLimitPriceHasFocus == true) {
                                    // The total watcher is detached before the text is set from
                                    // code and reattached at the end, so writing the price here
                                    // does not fire the watcher as if the user had typed it.
                                    view.inputChainHelper?.let {
                                        it.totalInput?.removeTextChangedListener(it.totalWatcher)
                                        if (pair.second.isNotEmpty()) {
                                            val formattedText = FormatUtils.formatWithScaleOrDefault(pair.second, "")

                                            it.totalInput?.setText(formattedText)
                                            it.totalInput?.moveCursorToEnd()
                                            it.totalFormatter?.startAnimation()
                                        } else {
                                            it.totalInput?.setText("")
                                        }
                                        // The field's text is read back and passed through
                                        // formatDecimalInput with the helper's precision, so
                                        // totalText ends up holding the normalized value rather
                                        // than the raw price string.
                                        it.totalText = it.totalInput?.text?.toString() ?: ""
                                        it.totalText = TradeAmountCalculator.formatDecimalInput(it.totalText, it.totalInput, it.precision)
                                        // The slider is reset and the totals recalculated only
                                        // after totalText is set, so both work from the new value.
                                        it.resetSlider()
                                        it.recalculate(1)
                                        it.totalInput?.addTextChangedListener(it.totalWatcher)
                                    }
                                }
                            }
                            // 两个输入框都未聚焦时更新限价
                            if (view.stopPriceHasFocus != true && view.ocoLimitPriceHasFocus != true) {
                                view.setPriceText(pair.second, true)
                            }
                        }

                        else -> {}
                    }
                }
            }
            else -> {
                // The Boolean is cast but never used; the reset always passes false.
                p1 as Boolean
                fragment.verticalView?.let {
                    it.resetInputs(
                        false,
                        fragment.getSpotViewModel().orderDetail
                    )
                }
            }
        }
    }
}
