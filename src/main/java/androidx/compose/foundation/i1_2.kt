/*
 * i1_2 packs many small callbacks into one Function0: the case index a picks which cast to apply
 * to b and which action to run. Side-effect cases return Unit, and the others return the value
 * they read or build, such as a view binding, an argument, an adapter, an input handler or a
 * network subscription. Indices 0 to 28 each have their own case, and any other index falls to the
 * animation in else. Passing b of the wrong type for the given index fails with a
 * ClassCastException inside invoke.
 */
package androidx.compose.foundation

import android.os.Parcelable
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import android.widget.TextView

import accountbinding.DexFragmentWalletConnectStep2DeeplinkBinding
import app.ui.binding.CheckboxListBinding
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.u3_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout

import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.selection.AsterCheckbox
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.dexaccount.R
import com.landaza.dexaccount.conncet.step2.DexWalletConnectStep2DeepLink
import com.landaza.dexasset.deposit.ScreenObserver
import com.landaza.dexasset.deposit.DexDepositActivity
import com.landaza.dexasset.withdraw.DexWithdrawActivity
import com.landaza.dexasset.withdraw.compose.WithdrawUiState
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.coolingperiod.CoolingPeriodSettingActivity
import com.landaza.futures.common.features.tpsl.FuturePositionTpslFragment
import com.landaza.futures.common.funds.positions.FuturePositionsParentFragment
import com.landaza.futures.common.position.dialog.FutureCloseProfitFragment
import com.landaza.futures.common.position.dialog.FuturePartialTpSlFragment
import com.landaza.futures.common.position.dialog.FutureTpslParentDialogFragment
import com.landaza.futures.features.twap.TwapDetailTradesFragment
import com.landaza.futures.features.twap.UmTradeTwapOrderFragment
import com.landaza.futures.history.shield.FutureShieldHistoryActivity
import com.landaza.futures.history.shield.FutureShieldOrderHistoryFragment
import com.landaza.futures.position.FuturePositionFragment
import com.landaza.futures.position.UmPartialTpSlFragment
import com.landaza.futures.position.dialog.ReverseConfirmDialogFragment
import com.landaza.futures.position.share.PositionShareFragment
import com.landaza.futures.preference.FutureAssetModeActivity
import com.landaza.futures.preference.FutureTradeModeSettingActivity
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import app.trade.view.OneWayPlaceOrderPanel
import com.landaza.futures.trade.component.TradeHeaderComponent
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel
import com.landaza.growth.referral.ReferralTradeRewardObserver
import com.landaza.growth.referral.ReferralTradeRewardSource
import com.landaza.launcher.activities.share.ScreenShotActivityWithoutSingleTask
import com.landaza.network.NetworkClient
import com.landaza.widget.adaptivescrolling.layout.AdaptiveScrollingRelativeLayout
import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView

import app.selector.DecimalInputWatcher as EditTextInputHandler
import app.domain.UrlBuilder
import com.landaza.data.beans.FutureHistoryDataBean
import futures.history.adapter.HistoryListAdapter
import interpolator.ScaleInterpolator
import referralapi.ReferralApiFactory
import referralapi.ReferralRewardTypeToken

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.Pair
import kotlin.Unit

// Runs one of several small actions on the held object, chosen by the case index.
class i1_2(@JvmField val b: Any?, @JvmField val a: Int) : Function0<Any?> {
    /**
     * Each call runs again from scratch, so cases that inflate views or send requests repeat that
     * work on every invoke.
     */
    override fun invoke(): Any? {
        return when (a) {
            0 -> {
                (b as MagnifierNode).q2()
                Unit
            }
            // The first non-null wins: h.value, then the lookup b().b(f), then c.value. A NaN f
            // skips the lookup. For example, with h null, f 0.5 and the lookup returning null, the
            // result is c.value.
            1 -> {
                val temp = b as androidx.compose.foundation.gestures.p_2<Any>
                temp.h.value ?: if (!temp.f.floatValue.isNaN()) {
                    temp.b().b(temp.f.floatValue) ?: temp.c.value
                } else temp.c.value
            }
            // Toggles by passing !O to Q, so O true calls Q(false). O itself is not changed here;
            // any change to it has to come through Q.
            2 -> {
                val temp = b as androidx.compose.foundation.selection.h_2
                temp.Q.invoke(!temp.O)
                Unit
            }
            // When a.value is null, the right-hand side is null, so the result is true only if
            // temp.b is also null. A null temp always gives false.
            3 -> {
                val temp = b as TextLinkScope?
                temp != null && temp.b == (temp.a.value as androidx.compose.ui.text.n0_2?)?.a?.a
            }
            4 -> { u3_2(b as Orientation) }
            5 -> { (b as LazyListState).h() }
            // The layout is inflated with no parent and no attach, so the caller owns placing the
            // root view. Each required child is checked, and a missing one throws with its
            // resource name.
            6 -> {
                val temp = b as DexWalletConnectStep2DeepLink
                val inflate = temp.layoutInflater.inflate(R.layout.dex_fragment_wallet_connect_step2_deeplink, null, false)
                val btn = t1_2.u(R.id.btn_walletconnect_step2_connect, inflate) as AsterButton?
                        ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.btn_walletconnect_step2_connect)}")
                t1_2.u(R.id.tv_step2_deeplink_tips, inflate) as TextView? ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.tv_step2_deeplink_tips)}")
                // The tips view is only checked for presence; the binding keeps just the root and
                // the button.
                DexFragmentWalletConnectStep2DeeplinkBinding(inflate as ConstraintLayout, btn)
            }
            7 -> {
                (b as androidx.navigation.NavHostController).navigate("wallet_connect_step_connect")
                Unit
            }
            // The deposit screen's asset-list observer (ScreenObserver's case for DexDepositActivity).
            8 -> { ScreenObserver(b as DexDepositActivity, 0) }
            9 -> {
                val temp = b as DexWithdrawActivity
                // Only the error message is cleared; every other field keeps its value.
                temp.updateUiState(temp.uiState.copy(errorMessage = null))
                Unit
            }
            10 -> { (b as CoolingPeriodSettingActivity).finish() }
            // Any priceType other than "MARK_PRICE" switches to "MARK_PRICE", so an unexpected
            // value falls back to the mark price.
            11 -> {
                val temp = b as FuturePositionTpslFragment
                temp.changePriceType(if (temp.priceType == "MARK_PRICE") "CONTRACT_PRICE" else "MARK_PRICE")
                Unit
            }
            12 -> { (b as FuturePositionsParentFragment).binding().contentView }
            // Yields null when the binding or the edit field is null. Otherwise it builds a new
            // handler for the current tickSize on each call.
            13 -> {
                val temp = b as FutureCloseProfitFragment
                temp.binding?.triggerPriceEdit?.let { EditTextInputHandler(it, temp.tickSize) }
            }
            14 -> {
                val temp = b as FuturePartialTpSlFragment
                temp.binding?.takeProfitPriceInput?.editText?.let { EditTextInputHandler(it, temp.tickSize) }
            }
            // The elvis operator covers missing arguments, and getBoolean itself gives false for a
            // missing key.
            15 -> { (b as FutureTpslParentDialogFragment).arguments?.getBoolean("BOOL_DUAL_POSITION_SIDE") ?: false }
            // Null before the fragment's view exists or after it is destroyed.
            16 -> { (b as TwapDetailTradesFragment).view?.findViewById<View>(com.landaza.futures.R.id.tv_empty) }
            // Builds the list binding in the same check-then-throw style as case 6.
            // hideOtherSymbolView and tvHideOtherPair must exist but are not passed to the
            // binding.
            17 -> {
                val temp = b as UmTradeTwapOrderFragment
                val layout = temp.layoutInflater.inflate(com.landaza.futures.common.R.layout.futures_fragment_trade_twap_order_list, null, false)
                t1_2.u(com.landaza.futures.common.R.id.hideOtherSymbolView, layout) as LinearLayout?
                        ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(com.landaza.futures.common.R.id.hideOtherSymbolView)}")
                val btrf: BNCRefreshLayout = t1_2.u(com.landaza.futures.common.R.id.ptr_refresh_layout, layout) as BNCRefreshLayout?
                        ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(com.landaza.futures.common.R.id.ptr_refresh_layout)}")
                // The cast means the layout root must be this class; any other root throws here
                // before the remaining lookups run.
                val rootView: AdaptiveScrollingRelativeLayout = layout as AdaptiveScrollingRelativeLayout
                val lv: AdaptiveScrollingRecycleView = t1_2.u(com.landaza.futures.common.R.id.rv_open_order_list, layout)
                        as AdaptiveScrollingRecycleView? ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(com.landaza.futures.common.R.id.rv_open_order_list)}")
                val checkbox: AsterCheckbox = t1_2.u(com.landaza.futures.common.R.id.switchHidePairs, layout) as AsterCheckbox?
                        ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(com.landaza.futures.common.R.id.switchHidePairs)}")
                val emptyView: TextView = t1_2.u(com.landaza.futures.common.R.id.tv_empty, layout) as TextView? ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(com.landaza.futures.common.R.id.tv_empty)}")
                t1_2.u(com.landaza.futures.common.R.id.tvHideOtherPair, layout) as TextView? ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(com.landaza.futures.common.R.id.tvHideOtherPair)}")
                CheckboxListBinding(rootView, btrf, lv, checkbox, emptyView)
            }
            // Null when the launching intent has no such extra.
            18 -> { (b as FutureShieldHistoryActivity).intent.getStringExtra("ROUTER_FIELD_ASSET_SYMBOL") }
            19 -> { HistoryListAdapter<FutureHistoryDataBean>("ORDER_HISTORY_SHIELD", (b as FutureShieldOrderHistoryFragment).sharedViewModel.resultProvider) }
            // No-op when positionListHandler() returns null; otherwise the positions are updated
            // with null.
            20 -> { (b as FuturePositionFragment).positionListHandler()?.updatePositions(null)
                Unit }
            21 -> {
                (b as UmPartialTpSlFragment).onParamsInvalid()
                Unit
            }
            // Null when there are no arguments or no parcelable under the key. A parcelable of
            // another type makes the cast throw.
            22 -> { (b as ReverseConfirmDialogFragment).arguments?.getParcelable<Parcelable>("KEY_POSITION") as FuturePosition? }
            23 -> {
                (b as PositionShareFragment).viewModel.shareData
            }
            // Goes through the dispatcher, so registered back callbacks run before any default
            // handling.
            24 -> {
                (b as FutureAssetModeActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            25 -> {
                (b as FutureTradeModeSettingActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            // Order matters: the view model is told about the source selection first, then the
            // target takes the same selection and refreshes. currentSelection() is read three
            // times, so all three steps see the same value only if it does not change in between.
            26 -> {
                val temp = b as TradeHeaderComponent
                (temp.tradeViewModel.value as FutureTradeViewModel).onSelectionChanged(temp.sourceModel().currentSelection())
                temp.targetModel().setSelection(temp.sourceModel().currentSelection())
                temp.targetModel().refreshSelection(temp.sourceModel().currentSelection())
                Unit
            }
            27 -> {
                val component = b as UmTradePlaceOrderComponent
                // The one-way order form (formLazy; attachForm picks it when hedge mode is off).
                // Its amounts start at zero and both confirm states at (false, "0").
                OneWayPlaceOrderPanel(component, component.tradeState)
            }
            // Starts a request for the source's reward rows and returns the subscription, or null
            // when the request call returns null.
            28 -> {
                val temp = b as ReferralTradeRewardSource
                ReferralApiFactory.create()
                // Both bounds are formatted as yyyy-MM-dd in the default locale; the page number
                // comes from temp.page and the row count is fixed at 1000.
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(temp.startTime)
                val format2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(temp.endTime)
                val copy: String = temp.page.toString()
                val copy2: String = 1000.toString()
                // Reads the shared instance and, if it is null, reads it once more under
                // NetworkClient.lock. The client can still be null here and is passed on as is.
                val client: NetworkClient? = if (NetworkClient.instance == null) {
                    synchronized(NetworkClient.lock) { NetworkClient.instance }
                } else {
                    NetworkClient.instance
                }
                val path = UrlBuilder.build("/bapi/futures/v2/private/future/refer/ae/referral-trade-reward")
                val params = mapOf(Pair("startDate", format), Pair("endDate", format2), Pair("page", copy), Pair("rows", copy2), Pair("sort", "join_date"), Pair("address", ""))
                val headers = emptyMap<String, String>()
                // The response goes through g0_2.j before the observer subscribes, and the
                // observer receives the source so results can be written back to it.
                NetworkClient.request(client, path, LinkedHashMap(headers), params, ReferralRewardTypeToken().type, 16)
                    ?.let { androidx.compose.animation.g0_2.j(it) }
                    ?.subscribeWith(ReferralTradeRewardObserver(temp))
            }
            else -> {
                // Scales the share container back to 1.0 over 300 ms. ViewPropertyAnimator starts
                // on its own, and the configured animator is returned.
                val animate: ViewPropertyAnimator = (b as ScreenShotActivityWithoutSingleTask).launcherActivityScreenShotBinding.shareContainer.animate()
                animate.scaleX(1.0f)
                animate.scaleY(1.0f)
                animate.setInterpolator(ScaleInterpolator())
                animate.setDuration(300L)
            }
        }
    }
}
