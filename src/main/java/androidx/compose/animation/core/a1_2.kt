/*
 * Dispatches a single zero-argument function object to one of thirty branches, chosen by the
 * integer in a and applied to the object held in b. Each branch casts b to the type it expects and
 * then either runs a side effect and returns Unit, or returns a value. The values include a
 * text-selection rectangle, a view, a view binding, a price formatter, a lifecycle, a request
 * subscription or a view-model delegate. The two fields are set once at construction, so an
 * instance always runs the same branch on the same object. The private quoteAssetFormatter helper
 * serves the three branches that choose a price formatter by contract unit type.
 */
package androidx.compose.animation.core

import com.landaza.futures.common.history.QuoteAssetProvider
import com.landaza.futures.common.utils.FutureMathUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.velnenor.android.uikit.tooltip.KitToolTipPopupWindow
import com.landaza.base.track.AppEventTracker
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel
import com.landaza.dexaccount.conncet.DexConnectActivity
import com.landaza.dexasset.deposit.DexDepositActivity
import com.landaza.dexasset.deposit.DexDepositLanviraActivity
import com.landaza.dexasset.deposit.DexDepositResultObserver
import com.landaza.dexasset.deposit.viewmodel.DexDepositViewModel
import com.landaza.dexasset.deposit.viewmodel.RiskCheckObserver
import com.landaza.dexasset.withdraw.DexWithdrawActivity
import com.landaza.dexcore.track.FundTracker
import com.landaza.futures.R
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.R as CommonR
import com.landaza.futures.common.TpslInputType
import com.landaza.futures.common.dialog.ConfirmEditOrderDialog
import com.landaza.futures.common.features.tpsl.FuturePositionTpslFragment
import com.landaza.futures.common.funds.positions.FutureFundsPositionFragment
import com.landaza.futures.common.funds.positions.FuturePositionsParentFragment
import com.landaza.futures.common.history.OpenOrderPriceResolver
import com.landaza.futures.common.position.dialog.FutureCloseProfitFragment
import com.landaza.futures.features.twap.TwapDetailTradesFragment
import com.landaza.futures.features.twap.UmHistoryTwapOrderFragment
import com.landaza.futures.features.twap.UmTradeTwapOrderFragment
import com.landaza.futures.history.FutureHistoryActivity
import com.landaza.futures.history.FutureHistoryByTypeFragment
import com.landaza.futures.history.shield.FutureShieldHistoryActivity
import com.landaza.futures.history.shield.FutureShieldOrderHistoryFragment
import com.landaza.futures.openorder.UmBaseOpenOrderFragment
import com.landaza.futures.position.share.PositionShareFragment
import com.landaza.futures.trade.component.UmTradeSymbolComponent
import com.landaza.growth.points.Phase3RhPointsActivity
import com.landaza.network.NetworkClient
import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView

import app.domain.UrlBuilder as ApiUrls
import databinding.FuturesFragmentHistoryTwapOrderBinding
import app.wallet.connect.ConnectStatusListener
import app.trade.FutureOrderViewModel
import inputhelper.PriceEditHelper
import riskcheck.RiskApiHolder
import app.futures.viewstate.BooleanResultHolder

// Runs one of several captured lambdas, selected by [a], against the captured object [b].
class a1_2(@JvmField val b: Any?, @JvmField val a: Int) : () -> Any? {

    /**
     * The result is Unit for side-effect branches and a value or null for the rest, so callers
     * must know which index they built. If b is not the type that the branch casts to, the call
     * fails with a ClassCastException before any work is done.
     */
    override fun invoke(): Any? {
        // Index 28 is the last explicit case. Every other value, whether negative or above 28,
        // falls to the else branch.
        return when (a) {
            0 -> {
                val state = b as SeekableTransitionState<*>
                val transition = state.e
                // A null e stores 0L. Otherwise the value of l is read as a Number and widened to
                // Long, so any Number subtype is accepted.
                state.f = if (transition != null) (transition.l.value as Number).toLong() else 0L
                Unit
            }
            1 -> {
                val node = b as androidx.compose.foundation.text.contextmenu.modifier.k_2
                // The branch returns the result of TextContextMenuModifierKt.a only when n is set
                // on the node, and y.c.b otherwise.
                if (node.n) TextContextMenuModifierKt.a(node) else y.c.b
            }
            2 -> {
                val state = b as TextFieldSelectionState
                val toolbarState = state.s
                val textFieldState = state.a
                val collapsed = androidx.compose.ui.text.t0_2.d(textFieldState.d().d)
                // A rectangle is computed only when the toolbar state matches the selection:
                // Cursor for a collapsed selection, Selection for a non-empty one. The call to s()
                // must also return null and the Boolean in k must be true. Any other combination
                // skips to the final null.
                if ((collapsed && toolbarState.value as TextToolbarState == TextToolbarState.Cursor ||
                            !collapsed && toolbarState.value as TextToolbarState == TextToolbarState.Selection) &&
                    state.s() == null && state.k.value as Boolean
                ) {
                    // Without layout coordinates the branch returns null rather than computing
                    // anything.
                    val coordinates = state.x()
                    if (coordinates != null) {
                        val visibleBounds = androidx.compose.foundation.text.selection.p0_2.b(coordinates)
                        // This is the visible area, rebuilt in the coordinate space returned by f0
                        // from the bounds' top-left and size. It is later tested against the
                        // content rectangle.
                        val visibleRect = o0.f_2.b(coordinates.f0(visibleBounds.e()), visibleBounds.d())
                        // The coordinates are fetched a second time after the null check above. A
                        // null here raises with the given message instead of returning null.
                        val textCoordinates = state.x()
                            ?: t.d_2.d("textLayoutCoordinates should not be null.")
                        // The selection Long packs the start index in its high 32 bits and the end
                        // index in its low 32 bits, as the two shifts below read them.
                        val selection = textFieldState.d().d
                        val contentRect: o0.e_2
                        // A collapsed selection uses the cursor rectangle, mapped through f0 from
                        // its top-left corner with its size kept.
                        if (androidx.compose.ui.text.t0_2.d(selection)) {
                            val cursorRect = state.r()
                            contentRect = o0.f_2.b(textCoordinates.f0(cursorRect.e()), cursorRect.d())
                        } else {
                            // The handle positions are requested with true for the start handle
                            // and false for the end handle, then mapped through f0 into the same
                            // space as the visible rectangle.
                            val startHandle = textCoordinates.f0(state.v(true))
                            val endHandle = textCoordinates.f0(state.v(false))
                            val layoutResult = state.b.c()
                            if (layoutResult == null) {
                                // When there is no layout result, the content rectangle falls back
                                // to e on o0.e_2.
                                contentRect = o0.e_2.e
                            } else {
                                // Offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
                                val startTop = layoutResult.c((selection shr 32).toInt()).b
                                // This is the raw bit pattern of 0.0f, used as the x half of the
                                // packed offset built on the next line.
                                val zeroBits = 0.0f.toRawBits().toLong()
                                // The start line's top is packed as the offset (0, top) and passed
                                // through f0. The mapped y is then read back from the low 32 bits.
                                val startTopInRoot = Float.fromBits(
                                    (textCoordinates.f0((startTop.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32)) and 0xffffffffL).toInt()
                                )
                                // The end line's top uses the end index, read from the low half of
                                // the selection, and is mapped the same way.
                                val endTop = layoutResult.c((selection and 0xffffffffL).toInt()).b
                                val endTopInRoot = Float.fromBits(
                                    (textCoordinates.f0((0.0f.toRawBits().toLong() shl 32) or (endTop.toRawBits().toLong() and 0xffffffffL)) and 0xffffffffL).toInt()
                                )
                                val startX = (startHandle shr 32).toInt()
                                val startXFloat = Float.fromBits(startX)
                                val endX = (endHandle shr 32).toInt()
                                // Left and right are the smaller and larger handle x values, so
                                // the rectangle is well formed even when the end handle lies left
                                // of the start. For example, handles at x 50 and 10 give left 10
                                // and right 50.
                                val left = Math.min(startXFloat, Float.fromBits(endX))
                                val right = Math.max(Float.fromBits(startX), Float.fromBits(endX))
                                // The top comes from the mapped line tops and the bottom from the
                                // handles' y values. With handles at y 40 and 20, the bottom is 40
                                // whichever handle is lower.
                                val top = Math.min(startTopInRoot, endTopInRoot)
                                val bottom = Math.max(
                                    Float.fromBits((startHandle and 0xffffffffL).toInt()),
                                    Float.fromBits((endHandle and 0xffffffffL).toInt())
                                )
                                contentRect = o0.e_2(left, top, right, bottom)
                            }
                        }
                        // The content rectangle is returned as f of the visible rectangle only
                        // when h holds for the pair. Otherwise control falls through to null.
                        if (contentRect.h(visibleRect)) {
                            return contentRect.f(visibleRect)
                        }
                    }
                }
                null
            }
            3 -> (b as androidx.compose.runtime.m_2).S()
            4 -> androidx.window.layout.g_2.d(b as androidx.window.layout.g_2)
            5 -> {
                val context = (b as KitToolTipPopupWindow).context
                // The tooltip's lifecycle is returned only when its context is a LifecycleOwner,
                // for example an activity or fragment. Any other context gives null.
                if (context is LifecycleOwner) context.lifecycle else null
            }
            6 -> {
                // Both fields are shared globally on DappDelegate, so clearing them here resets
                // the connected account and the session map for every reader.
                DappDelegate.connectedAccount = null
                DappDelegate.sessionMap = emptyMap()
                Unit
            }
            7 -> {
                val activity = b as DexConnectActivity
                // The WALLETCONNECT connection attempt is reported first, and then the
                // entry-screen click is tracked, before leaving the screen.
                ConnectStatusListener.ConnectStatusReporter.notifyConnectStatus(activity, DexConnectType.WALLETCONNECT, "connect_triggered", null, null, 12)
                AppEventTracker.track("connect_entry_screen", "login_method_clicked") { x1(11).invoke(it) }
                // The route carries a referral code read from headerLazy and an index read from
                // contentLazy. Reading value on either one initializes it if that has not happened
                // yet.
                val route = androidx.appcompat.widget.c.l("/dex/connectOther")
                route.putString("referralCode", activity.headerLazy.value as String)
                route.putInt((activity.contentLazy.value as Number).toInt(), "bundle_index")
                // Navigation starts from the activity itself, so the route opens on top of the
                // current screen.
                route.navigate(activity)
                Unit
            }
            8 -> {
                val viewModel = b as DexAccountViewModel
                val source = viewModel.connectSource
                val account = viewModel.sessionAccount.value as DappDelegate.Account?
                val chainId = account?.chainId ?: viewModel.getSelectedChain()?.chainId
                FundTracker.trackConnect(
                    source,
                    chainId,
                    viewModel.getWalletAddress(),
                    if (viewModel.connectType == DexConnectType.LANVIRA_WALLET) "lanvira_email" else viewModel.connectSource
                )
                Unit
            }
            // A new result observer is built for the deposit activity on each call, with 1 passed
            // as its second argument.
            9 -> DexDepositResultObserver(b as DexDepositActivity, 1)
            10 -> {
                (b as DexDepositLanviraActivity).finish()
                Unit
            }
            11 -> {
                val viewModel = b as DexDepositViewModel
                // The value is read but not used. Any effect comes only from reading it.
                RiskApiHolder.api.value
                // The shared client is read without a lock when it is present. Only when it is
                // null is the read repeated inside NetworkClient.lock.
                val client = if (NetworkClient.instance == null) {
                    synchronized(NetworkClient.lock) { NetworkClient.instance }
                } else {
                    NetworkClient.instance
                }
                val url = ApiUrls.build("/bapi/futures/v1/private/future/risk/address-check")
                // The risk check posts an empty parameter map. The check relies on the logged-in
                // request rather than on any body fields.
                val params = LinkedHashMap<String, Any>(emptyMap<String, Any>())
                // The response is decoded as a BooleanResultHolder type, and 20 is passed through
                // unchanged.
                val request = NetworkClient.postObjectLoggedIn(client, url, params, null, BooleanResultHolder().type, 20)
                // If no request is produced, the branch returns null and nothing is subscribed.
                // Otherwise the RiskCheckObserver reports the result back to the deposit view
                // model.
                request?.let { androidx.compose.animation.g0_2.j(it) }
                    ?.subscribeWith(RiskCheckObserver(viewModel))
            }
            12 -> {
                (b as DexWithdrawActivity).finish()
                Unit
            }
            13 -> {
                val dialog = b as ConfirmEditOrderDialog
                val callback = dialog.gestureAction
                // With no callback set, confirming does nothing. A missing orderId argument is
                // passed on as an empty string rather than null.
                if (callback != null) {
                    callback.invoke(dialog.arguments?.getString("orderId") ?: "")
                }
                Unit
            }
            14 -> {
                val fragment = b as FuturePositionTpslFragment
                val current = fragment.stopLossInputType
                val type = TpslInputType.ROI
                // This toggles between the two types: ROI becomes PNL, and any other current type
                // becomes ROI.
                fragment.setStopLossInputType(if (current == type) TpslInputType.PNL else type)
                // The tracked type is read after the setter runs, so the event records the newly
                // chosen type.
                FuturePositionTpslFragment.trackInputTypeClick("STOP_LOSS", fragment.stopLossInputType)
                Unit
            }
            15 -> {
                (b as FutureFundsPositionFragment).refreshPositions()
                Unit
            }
            // This returns the content layout from the parent fragment's binding, and getBinding
            // is called each time.
            16 -> (b as FuturePositionsParentFragment).getBinding().contentLayout
            17 -> {
                val fragment = b as FutureCloseProfitFragment
                val editText = fragment.binding?.priceEdit
                // A price edit helper is only created while the fragment's binding and price field
                // exist, and it uses the fragment's tick size. Otherwise the result is null.
                if (editText != null) PriceEditHelper(editText, fragment.tickSize) else null
            }
            // The result is null when the fragment has no view yet, or when the layout has no
            // recyclerView.
            18 -> (b as TwapDetailTradesFragment).view?.findViewById<RecyclerView>(R.id.recyclerView)
            19 -> {
                // The layout is inflated without a parent, so the root gets no layout parameters
                // from a container and is not attached.
                val view = (b as UmHistoryTwapOrderFragment).layoutInflater
                    .inflate(CommonR.layout.futures_fragment_history_twap_order, null, false)
                // Binds the layout by hand; any missing required child is reported by its resource name.
                var missingId = CommonR.id.ivEmpty
                // The checks run in a fixed order, and missingId is updated before each lookup.
                // When a lookup returns null, missingId names the first view that is absent.
                val ivEmpty = t1_2.u(missingId, view) as ImageView?
                if (ivEmpty != null) {
                    missingId = CommonR.id.iv_symbol_arrow
                    // Views such as the two arrows, the filter layout, the colons, the titles and
                    // the dividers are only checked for presence. They are not passed into the
                    // binding.
                    if (t1_2.u(missingId, view) as ImageView? != null) {
                        missingId = CommonR.id.iv_type_arrow
                        if (t1_2.u(missingId, view) as ImageView? != null) {
                            missingId = CommonR.id.layout_filter
                            if (t1_2.u(missingId, view) as ConstraintLayout? != null) {
                                missingId = CommonR.id.ll_symbol_filter
                                val llSymbolFilter = t1_2.u(missingId, view) as LinearLayout?
                                if (llSymbolFilter != null) {
                                    missingId = CommonR.id.ll_type_filter
                                    val llTypeFilter = t1_2.u(missingId, view) as LinearLayout?
                                    if (llTypeFilter != null) {
                                        missingId = CommonR.id.ptr_refresh_layout
                                        val refreshLayout = t1_2.u(missingId, view) as BNCRefreshLayout?
                                        if (refreshLayout != null) {
                                            // The root is cast to RelativeLayout, so a layout
                                            // whose root has a different type fails with a
                                            // ClassCastException at this point.
                                            val root = view as RelativeLayout
                                            missingId = CommonR.id.rv_open_order_list
                                            val orderList = t1_2.u(missingId, view) as AdaptiveScrollingRecycleView?
                                            if (orderList != null) {
                                                missingId = CommonR.id.tv_colon1
                                                if (t1_2.u(missingId, view) as TextView? != null) {
                                                    missingId = CommonR.id.tv_colon2
                                                    if (t1_2.u(missingId, view) as TextView? != null) {
                                                        missingId = CommonR.id.tv_direction_content
                                                        val tvDirectionContent = t1_2.u(missingId, view) as TextView?
                                                        if (tvDirectionContent != null) {
                                                            missingId = CommonR.id.tv_empty
                                                            val tvEmpty = t1_2.u(missingId, view) as TextView?
                                                            if (tvEmpty != null) {
                                                                missingId = CommonR.id.tv_filter_title1
                                                                if (t1_2.u(missingId, view) as TextView? != null) {
                                                                    missingId = CommonR.id.tvSwitchStatus
                                                                    val tvSwitchStatus = t1_2.u(missingId, view) as TextView?
                                                                    if (tvSwitchStatus != null) {
                                                                        missingId = CommonR.id.tv_symbol
                                                                        val tvSymbol = t1_2.u(missingId, view) as TextView?
                                                                        if (tvSymbol != null) {
                                                                            missingId = CommonR.id.tv_type_title
                                                                            if (t1_2.u(missingId, view) as TextView? != null) {
                                                                                missingId = CommonR.id.v_filter_bottom_divider
                                                                                if (t1_2.u<android.view.View>(missingId, view) != null) {
                                                                                    missingId = CommonR.id.v_filter_separator
                                                                                    if (t1_2.u<android.view.View>(missingId, view) != null) {
                                                                                        // The binding keeps the root and the nine child
                                                                                        // views that the fragment uses. This happens only
                                                                                        // after all fifteen lookups have succeeded.
                                                                                        return FuturesFragmentHistoryTwapOrderBinding(
                                                                                            root, ivEmpty, llSymbolFilter,
                                                                                            llTypeFilter, refreshLayout, orderList,
                                                                                            tvDirectionContent, tvEmpty,
                                                                                            tvSwitchStatus, tvSymbol
                                                                                        )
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when some lookup returned null. The message uses the
                // resource name of that view's id rather than the number.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // The root comes from the fragment's existing binding, which is read at call time.
            20 -> (b as UmTradeTwapOrderFragment).binding.root
            21 -> {
                val activity = b as FutureHistoryActivity
                // COIN uses the shared OpenOrderPriceResolver. QUOTE_ASSET uses the quote-asset
                // formatter.
                when (activity.contractUnitType) {
                    FutureContractUnitType.COIN -> OpenOrderPriceResolver.formatter
                    FutureContractUnitType.QUOTE_ASSET -> quoteAssetFormatter()
                }
            }
            22 -> {
                val fragment = b as FutureHistoryByTypeFragment
                // This makes the same choice as the history activity, but uses the fragment's
                // contractUnitType.
                when (fragment.contractUnitType) {
                    FutureContractUnitType.COIN -> OpenOrderPriceResolver.formatter
                    FutureContractUnitType.QUOTE_ASSET -> quoteAssetFormatter()
                }
            }
            // The branch gives null when the launching intent has no type extra.
            23 -> (b as FutureShieldHistoryActivity).intent.getStringExtra("type")
            24 -> {
                val fragment = b as FutureShieldOrderHistoryFragment
                // A load is skipped while one is still in flight, so repeated triggers do not
                // start overlapping requests.
                if (!fragment.orderHistoryViewModel.isRequesting) {
                    fragment.loadOrders(true)
                }
                Unit
            }
            25 -> {
                val fragment = b as UmBaseOpenOrderFragment
                // This makes the same formatter choice, read from this fragment's contractType.
                when (fragment.contractType) {
                    FutureContractUnitType.COIN -> OpenOrderPriceResolver.formatter
                    FutureContractUnitType.QUOTE_ASSET -> quoteAssetFormatter()
                }
            }
            // This returns the share data held by the fragment's view model, read at call time.
            26 -> (b as PositionShareFragment).viewModel.shareData
            // This returns the lazy delegate itself, scoped to this fragment. The view model is
            // created only when the delegate's value is first read.
            27 -> (b as Fragment).viewModels<FutureOrderViewModel>()
            28 -> {
                (b as UmTradeSymbolComponent).isMarked = false
                Unit
            }
            else -> {
                (b as Phase3RhPointsActivity).finish()
                Unit
            }
        }
    }

    /** The quote-asset rows' formatter: quantity times price, at the tick size's digits. */
    private fun quoteAssetFormatter(): QuoteAssetProvider =
        QuoteAssetProvider(object : functions.TriFunction<String, String, Int, String> {
            // The tick size is passed first, before the amount and price strings. Each call to
            // quoteAssetFormatter builds a new provider around this function.
            override fun invoke(amount: String, price: String, tickSize: Int): String =
                FutureMathUtils.roundToPrecision(tickSize, amount, price)
        })
}
