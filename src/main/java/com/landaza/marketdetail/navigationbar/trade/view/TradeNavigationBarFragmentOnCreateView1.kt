/*
 * Inflates the trade navigation bar layout into the container through ViewLoader, finds six
 * required child views, wraps them with the root in an OrderPanelBinding stored in the fragment's
 * tradeState, and only then adds the root to the container. Lookups are nested so that the first
 * missing view ends the chain and reaches the throw with its id still set.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import android.view.ViewGroup
import android.view.ViewStub
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.layout.t1_2
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.marketdetail.R
import com.landaza.marketdetail.utils.ViewLoader
import app.binding.OrderPanelBinding

internal class TradeNavigationBarFragmentOnCreateView1(
    private val containerView: ViewGroup,
    private val fragment: TradeNavigationBarFragment
) {
    suspend operator fun invoke() {
        val view = ViewLoader(containerView, R.layout.marketdetail_fragment_trade_navigation_bar)
            .loadContentView()

        // Look up each required child view; the id last looked up names the missing one
        var id = R.id.btnBuy
        val btnBuy = t1_2.u(id, view) as AsterButton?
        if (btnBuy != null) {
            id = R.id.btnCreate
            val btnCreate = t1_2.u(id, view) as ViewStub?
            if (btnCreate != null) {
                id = R.id.btnSell
                val btnSell = t1_2.u(id, view) as AsterButton?
                if (btnSell != null) {
                    id = R.id.tvAlert
                    val tvAlert = t1_2.u(id, view) as AppCompatTextView?
                    if (tvAlert != null) {
                        id = R.id.tvBottomMarginEntrance
                        val tvBottomMarginEntrance = t1_2.u(id, view) as AppCompatTextView?
                        if (tvBottomMarginEntrance != null) {
                            id = R.id.tvCurrency
                            val tvCurrency = t1_2.u(id, view) as AppCompatTextView?
                            if (tvCurrency != null) {
                                // The root is cast to LinearLayoutCompat, so a layout with any
                                // other root type fails here with ClassCastException.
                                fragment.tradeState.value = OrderPanelBinding(
                                    view as LinearLayoutCompat,
                                    btnBuy,
                                    btnCreate,
                                    btnSell,
                                    tvAlert,
                                    tvBottomMarginEntrance,
                                    tvCurrency
                                )
                                // The return skips the throw; after any failed lookup the inflated
                                // root is never attached to the container.
                                containerView.addView(view)
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup gave null: if btnBuy is found but btnCreate is not, id still
        // holds R.id.btnCreate, so the message names that view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
