/*
 * Handles three kinds of events for the spot order form, chosen by the kind fixed at construction.
 * Kind 0 opens a bottom-sheet picker of the component's order types with the current type
 * preselected, and hands the selection to SpotTradeUpdateCallback. The picker is built from
 * index-aligned lists of names, descriptions and icons. Kind 1 takes an order-book snapshot and
 * copies the top ask and bid prices into the view model's order detail. For limit orders with a
 * price hint, it also derives BBO buy and sell prices from the depth levels. Any other kind
 * applies a new AppStyle, but only when it differs from the stored one.
 */
package com.landaza.spot.classic.trade.component

import android.os.Bundle
import android.view.View
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.common.R.string
import com.landaza.finance.R.drawable
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.finance.base.extensions.TabIndicatorFactory
import com.landaza.finance.widgets.dialogs.BottomItemsSelectSheetDialog
import com.landaza.marketdetail.kline.skyline.SkylineDispatchFunction0
import com.landaza.spot.classic.trade.widget.SpotVerticalPlaceOrderView
import com.landaza.util.ext.rotateViewOut
import app.depth2.OrderBookSnapshot
import app.core2.AppStyle

class SpotTradeUpdateHandler(
    private val fragment: SpotPlaceOrderComponent,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val view = p1 as View?
                val orderTypes = fragment.orderTypes
                // A null view, or one without a context, skips the dialog entirely.
                if (view != null && view.context != null) {
                    val orderType = fragment.getSpotViewModel().orderDetail.orderType
                    // indexOf returns -1 when the current order type is not among the offered
                    // types, and that -1 is what goes into key_selected_index.
                    val selectedIndex = orderTypes.map { it.type }.indexOf(orderType)
                    // Descriptions, icons and options are all mapped from the same list, so
                    // position i in each refers to the same order type. Types outside the five
                    // known names get an empty description and icon 0.
                    val descriptions = ArrayList(orderTypes.map {
                        when (it.type) {
                            "MARKET" -> getStringOrEmpty(string.order_type_desc_market)
                            "STOP_MARKET" -> getStringOrEmpty(string.order_type_desc_stop_market)
                            "LIMIT" -> getStringOrEmpty(string.order_type_desc_limit)
                            "STOP_LIMIT" -> getStringOrEmpty(string.order_type_desc_stop_limit)
                            "POST_ONLY" -> getStringOrEmpty(string.order_type_desc_post_only)
                            else -> ""
                        }
                    })
                    val icons = orderTypes.map {
                        when (it.type) {
                            "MARKET" -> drawable.ic_order_type_market
                            "STOP_MARKET" -> drawable.ic_order_type_stop_market
                            "LIMIT" -> drawable.ic_order_type_limit
                            "STOP_LIMIT" -> drawable.ic_order_type_stop_limit
                            "POST_ONLY" -> drawable.ic_order_type_post_only
                            else -> 0
                        }
                    }.toIntArray()
                    val options = ArrayList(orderTypes.map { it.name })
                    val title = getStringOrEmpty(string.future_um_place_select_order_type)
                    val itemSelectedCallback = SpotTradeUpdateCallback(fragment, kind)
                    val dialog = BottomItemsSelectSheetDialog().apply {
                        arguments = Bundle().apply {
                            putStringArrayList("key_options", options)
                            putString("key_title", title)
                            putInt("key_selected_index", selectedIndex)
                            putStringArrayList("key_descriptions", descriptions)
                            putIntArray("key_icons", icons)
                        }
                        onItemSelected = itemSelectedCallback::invoke
                        onDismissCallback =
                            SkylineDispatchFunction0(
                                view,
                                11
                            )::invoke
                    }
                    view.rotateViewOut()
                    // With no host fragment manager, the return leaves invoke without showing the
                    // dialog, after the view has already been rotated.
                    dialog.show(fragment.getHostFragmentManager() ?: return, "selectMarketTypeDialog")
                }
            }

            1 -> {
                val depth1 = p1 as OrderBookSnapshot.DepthListDataPack

                val asks = depth1.asks
                val bids = depth1.bids

                // Each side is used only when it is non-empty and its first level has a non-empty
                // price. The best ask goes to unit and the best bid to displayText; otherwise the
                // old values stay.
                if (asks.size() != 0 && asks.get(0).price.length > 0) {
                    fragment.getSpotViewModel().orderDetail.unit = asks.get(0).price
                }
                if (bids.size() != 0 && bids.get(0).price.length > 0) {
                    fragment.getSpotViewModel().orderDetail.displayText = bids.get(0).price
                }

                // BBO prices are derived only for limit orders with a price hint; other orders
                // keep their previous BBO prices.
                if (fragment.getSpotViewModel().orderDetail.isLimitOrder() && fragment.getSpotViewModel().orderDetail.hasPriceHint) {
                    // 第1档取索引0，其余档位取索引4
                    when (fragment.getSpotViewModel().orderDetail.bboType) {
                        // For QUEUE types the sell price comes from asks and the buy price from bids.
                        // The COUNTERPARTY branch below uses the opposite sides.
                        UmPlaceOrderBBOType.QUEUE_1, UmPlaceOrderBBOType.QUEUE_5 -> {
                            // QUEUE_5 passes index 4 and QUEUE_1 passes index 0, and the same
                            // index is used for both the ask and bid sides.
                            fragment.getSpotViewModel().orderDetail.sellBboPrice = SpotPlaceOrderComponent.getDepthPrice(
                                asks,
                                (if (fragment.getSpotViewModel().orderDetail.bboType != UmPlaceOrderBBOType.QUEUE_1) 4 else 0)
                            )
                            fragment.getSpotViewModel().orderDetail.buyBboPrice = SpotPlaceOrderComponent.getDepthPrice(
                                bids,
                                (if (fragment.getSpotViewModel().orderDetail.bboType != UmPlaceOrderBBOType.QUEUE_1) 4 else 0)
                            )
                        }

                        // The sides are swapped compared with QUEUE: the buy price comes from
                        // asks and the sell price from bids.
                        UmPlaceOrderBBOType.COUNTERPARTY_1, UmPlaceOrderBBOType.COUNTERPARTY_5 -> {
                            // The index rule matches the QUEUE branch, with COUNTERPARTY_1 as the
                            // index-0 case.
                            fragment.getSpotViewModel().orderDetail.buyBboPrice = SpotPlaceOrderComponent.getDepthPrice(
                                asks,
                                (if (fragment.getSpotViewModel().orderDetail.bboType != UmPlaceOrderBBOType.COUNTERPARTY_1) 4 else 0)
                            )
                            fragment.getSpotViewModel().orderDetail.sellBboPrice = SpotPlaceOrderComponent.getDepthPrice(
                                bids,
                                (if (fragment.getSpotViewModel().orderDetail.bboType != UmPlaceOrderBBOType.COUNTERPARTY_1) 4 else 0)
                            )
                        }

                        else -> {
                            // Any other BBO type makes the component recompute a middle price
                            // instead of reading depth levels.
                            fragment.updateMiddlePrice()
                        }
                    }
                }
            }

            else -> {
                val style = p1 as AppStyle
                // colorPref and style are compared by value, but the two colours are compared by
                // reference (!==). An incoming style whose colours are equal but distinct objects
                // therefore still counts as changed.
                if (fragment.appStyle.colorPref != style.colorPref || fragment.appStyle.style != style.style || fragment.appStyle.increasingColor !== style.increasingColor || fragment.appStyle.decreasingColor !== style.decreasingColor) {
                    // The new style is stored even when verticalView is null, so the next
                    // comparison starts from it.
                    fragment.appStyle = style
                    fragment.verticalView?.let { updateUi(it, style) }
                }
            }
        }
    }

    /**
     * Refreshes the trade button, then hands the style to the view. When the view's binding
     * exists, it also replaces the tab indicator with one built from the view's context.
     */
    private fun updateUi(view: SpotVerticalPlaceOrderView, style: AppStyle) {
        view.refreshTradeButton()
        view.mAppStyle = style
        if (view.binding != null) {
            view.binding?.run {
                tabLayout.setIndicator(TabIndicatorFactory.createIndicator(view.context))
            }
        }
    }
}
