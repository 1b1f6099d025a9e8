/*
 * Builds the order-confirmation screen from its layout and keeps the five switches in one binding,
 * which is used both to read the confirmation and to show it. getCustomContentView inflates the
 * layout and checks that five switches and five labels exist. Only then does it store the binding,
 * and getOrderConfirmation and showOrderConfirmation work only through it. Until
 * getCustomContentView succeeds, reads report every order type as false and writes do nothing, so
 * it must run before the confirmation is shown or read.
 */
package com.landaza.futures.common.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import app.ui.binding.SwitchListBinding
import com.velnenor.android.uikit.selection.AsterSwitch
import com.landaza.futures.api.bean.OrderConfirmation
import com.landaza.futures.common.R

/**
 * Maps the five order-type confirmation switches to and from OrderConfirmation. Every switch is
 * compared with or falls back to hasToolbar2() (the title bar flag), never to a fixed true or false.
 */
abstract class FuturesOrderConfirmationActivity : FutureBaseOrderConfirmationActivity() {
    /**
     * This is the same layout that getCustomContentView inflates by hand.
     */
    final override fun getLayoutId() = R.layout.futures_activity_order_confirmation

    /**
     * Set only after every required child is found. It stays null before that, or if the lookup
     * throws.
     */
    private var binding: SwitchListBinding? = null

    // A switch counts as confirmed when its state matches hasToolbar2(); a missing binding yields false
    final override fun getOrderConfirmation() = OrderConfirmation(
        binding?.switchFirst?.isChecked == hasToolbar2(),
        binding?.switchSecond?.isChecked == hasToolbar2(),
        binding?.switchThird?.isChecked == hasToolbar2(),
        binding?.switchFourth?.isChecked == hasToolbar2(),
        binding?.switchFifth?.isChecked == hasToolbar2(),
    )

    /**
     * A null confirmation, or a null field inside it, sets that switch to hasToolbar2().
     */
    final override fun showOrderConfirmation(confirmation: OrderConfirmation?) {
        // With hasToolbar2() false, a null LIMIT leaves the first switch unchecked, while a LIMIT
        // of true checks it.
        binding?.switchFirst?.isChecked = confirmation?.LIMIT ?: hasToolbar2()
        binding?.switchSecond?.isChecked = confirmation?.MARKET ?: hasToolbar2()
        binding?.switchThird?.isChecked = confirmation?.STOP ?: hasToolbar2()
        binding?.switchFourth?.isChecked = confirmation?.STOP_MARKET ?: hasToolbar2()
        binding?.switchFifth?.isChecked = confirmation?.TRAILING_STOP_MARKET ?: hasToolbar2()
    }

    final override fun getCustomContentView(): View? {
        // With a null parent and attachToRoot false, the inflated root itself comes back
        // unattached, for the caller to place.
        val view = layoutInflater.inflate(R.layout.futures_activity_order_confirmation, null, false)
        // Each required child is looked up in turn; the first missing one is reported
        var id = R.id.scLimitOrder
        val limitSwitch = t1_2.u(id, view) as AsterSwitch?
        if (limitSwitch != null) {
            id = R.id.scMarketOrder
            val marketSwitch = t1_2.u(id, view) as AsterSwitch?
            if (marketSwitch != null) {
                id = R.id.scStopLimitOrder
                val stopLimitSwitch = t1_2.u(id, view) as AsterSwitch?
                if (stopLimitSwitch != null) {
                    id = R.id.scStopMarketOrder
                    val stopMarketSwitch = t1_2.u(id, view) as AsterSwitch?
                    if (stopMarketSwitch != null) {
                        id = R.id.scTrailingStopOrder
                        val trailingStopSwitch = t1_2.u(id, view) as AsterSwitch?
                        if (trailingStopSwitch != null) {
                            // The five labels only need to exist; they are not kept in the
                            // binding.
                            id = R.id.tvLimitOrder
                            if ((t1_2.u(id, view) as TextView?) != null) {
                                id = R.id.tvMarketOrder
                                if ((t1_2.u(id, view) as TextView?) != null) {
                                    id = R.id.tvStopLimitOrder
                                    if ((t1_2.u(id, view) as TextView?) != null) {
                                        id = R.id.tvStopMarketOrder
                                        if ((t1_2.u(id, view) as TextView?) != null) {
                                            id = R.id.tvTrailingStopOrder
                                            if ((t1_2.u(id, view) as TextView?) != null) {
                                                // The layout root must be a LinearLayout, or this
                                                // cast throws ClassCastException.
                                                val root = view as LinearLayout
                                                binding = SwitchListBinding(
                                                    root,
                                                    limitSwitch,
                                                    marketSwitch,
                                                    stopLimitSwitch,
                                                    stopMarketSwitch,
                                                    trailingStopSwitch,
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still names that child, for example
        // tvStopLimitOrder when only that label is absent.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
