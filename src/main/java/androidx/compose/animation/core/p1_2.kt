package androidx.compose.animation.core

import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.u3_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.progress.AsterCircleProgress
import com.velnenor.android.uikit.tabs.KitTabLayout
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.base.activity.BaseAppComponentsActivity
import com.landaza.base.track.Tracker
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.dexaccount.R as DexR
import com.landaza.dexaccount.conncet.step.DexWalletConnectStep2
import com.landaza.dexaccount.conncet.step2.DexWalletConnectStep2QrCode
import com.landaza.dexasset.deposit.ScreenObserver
import com.landaza.dexasset.deposit.DexDepositActivity
import com.landaza.dexasset.withdraw.DexWithdrawActivity
import com.landaza.dexasset.withdraw.DexWithdrawLanviraActivity
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import com.landaza.futures.R as FuturesR
import com.landaza.futures.common.R as FuturesCommonR
import com.landaza.futures.common.dialog.OneTimeChaseConfirmDialog
import com.landaza.futures.common.funds.dialog.FuturePositionItemUnitDialog
import com.landaza.futures.common.position.dialog.FutureTpslParentDialogFragment
import com.landaza.futures.features.twap.UmTwapOrderDetailsActivity
import com.landaza.futures.history.PositionHistoryDetailActivity
import com.landaza.futures.history.shield.FutureShieldHistoryActivity
import com.landaza.futures.position.share.PositionShareFragment
import com.landaza.futures.preference.FutureAssetModeActivity
import com.landaza.futures.preference.FutureTradeModeSettingActivity
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.futures.trade.component.UmTradeSymbolComponent
import com.landaza.grid.perp.trade.PerpGridTradeViewModel
import com.landaza.growth.airdrop.AirdropRewardsActivity
import com.landaza.growth.airdrop.AirdropRewardsState
import com.landaza.widget.NestedCoordinatorLayout
import com.landaza.widget.TipsTextView
import com.landaza.widget.tablayout.XTabLayout

import ui.binding.TabsBinding
import ui.binding.ImageBinding
import fonts.FontLoader
import app.binding2.RefreshTabsBinding
import app.ui.binding.OrderStatusBinding
import geometry.GeometryValue
import compose.density.PackedOffset
import navigation.PerpGridEvents
import app.trade.view.HedgeModeTradePanel
import orderdetail.pager.TabPageBean2
import trackparams.TrackParamsLambda
import app.click.SwitchObserver

import java.util.Arrays
import java.util.LinkedHashSet

import app.analytics3.PerpTracker

/**
 * Runs one of several small callbacks on [target], chosen by [kind].
 */
class p1_2(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {
    /**
     * The branch runs an unchecked cast of target. A target of the wrong type for its kind throws
     * ClassCastException at the cast, before any side effect in that branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val transition = target as Transition<*>
                // True when any one of the three checks holds. The long field counts only when it
                // differs from Long.MIN_VALUE.
                transition.d.value != transition.a.a() ||
                        transition.g.longValue != Long.MIN_VALUE ||
                        transition.h.value
            }

            1 -> {
                val coordinates = (target as MagnifierNode).A.value
                // With no coordinates, a fixed packed value is used instead of 0L, so an absent
                // position is not mistaken for the origin.
                val packed = coordinates?.f0(0L) ?: 9205357640488583168L
                PackedOffset(packed)
            }

            2 -> target as GeometryValue
            3 -> target as androidx.compose.ui.text.b_2
            4 -> {
                (target as androidx.compose.foundation.text.b3_2).onCancel()
                Unit
            }

            5 -> (target as u3_2).a.floatValue > 0.0f
            6 -> {
                val actionIntent: PendingIntent = (target as RemoteAction).actionIntent
                // On SDK 34 and above the intent is handed to the helper instead of being sent
                // directly. Below that it is sent with no extra options.
                if (Build.VERSION.SDK_INT >= 34) {
                    androidx.compose.foundation.text.contextmenu.internal.g0_2.a(actionIntent)
                } else {
                    actionIntent.send()
                }
                Unit
            }

            7 -> {
                (target as TextFieldSelectionState).C()
                Unit
            }

            8 -> {
                val activity = target as BaseAppComponentsActivity
                val set = LinkedHashSet<Any?>()
                val uiComponents = activity.components
                uiComponents.value
                set.addAll(uiComponents.value as Collection<Any?>)
                uiComponents.value
                set.addAll(uiComponents.value as Collection<Any?>)
                set
            }

            9 -> {
                val view = (target as DexWalletConnectStep2QrCode).layoutInflater
                    .inflate(DexR.layout.dex_fragment_wallet_connect_step2_qrcode, null, false)
                var id = DexR.id.iv_step2_qrcode
                run views@{
                    val qrCodeImage = t1_2.u(id, view) as ImageView? ?: return@views
                    id = DexR.id.tv_step2_deeplink_tips
                    if (t1_2.u(id, view) as TextView? == null) return@views
                    // Each id is assigned before its lookup, so when a lookup returns null the
                    // exception below names the view that was missing. Views that are checked but
                    // not kept, like the deeplink tips text, are still required.
                    return ImageBinding(view as ConstraintLayout, qrCodeImage)
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            10 -> {
                val view = (target as DexWalletConnectStep2).layoutInflater
                    .inflate(DexR.layout.dex_fragment_wallet_connect_step2, null, false)
                var id = DexR.id.dex_textview
                run views@{
                    // Same pattern: the id is updated before every lookup so the error message
                    // reports the first missing view. The divider under view_line is only checked
                    // for presence, not cast.
                    if (t1_2.u(id, view) as TextView? == null) return@views
                    id = DexR.id.iv_walletconnect
                    if (t1_2.u(id, view) as ImageView? == null) return@views
                    id = DexR.id.tab_walletconnect
                    val tabLayout = t1_2.u(id, view) as KitTabLayout? ?: return@views
                    id = DexR.id.view_line
                    if (t1_2.u<android.view.View>(id, view) == null) return@views
                    id = DexR.id.viewPager
                    val pager = t1_2.u(id, view) as ViewPager? ?: return@views
                    return TabsBinding(view as ConstraintLayout, tabLayout, pager)
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            11 -> {
                (target as DexDepositActivity).finish()
                Unit
            }

            // The withdraw screens' observers, as the first-commit contextmenu.internal.e_2 kinds 12
            // and 13 build them.
            12 -> SwitchObserver(target as DexWithdrawActivity, 2)
            13 -> ScreenObserver(target as DexWithdrawLanviraActivity, 3)
            14 -> FontLoader.getFont((target as XTabLayout).context, R.font.uikit_plex_medium)
            15 -> (target as InstructionPageViewModel).selectedButton.value
            16 -> {
                val dialog = target as OneTimeChaseConfirmDialog
                val onConfirm = dialog.onConfirm
                // The callback runs only when one is set. A missing arguments bundle or orderId
                // key passes an empty string, never null.
                if (onConfirm != null) {
                    val orderId = dialog.arguments?.getString("orderId")
                    onConfirm.invoke(orderId ?: "")
                }
                Unit
            }

            17 -> {
                val dialog = target as FuturePositionItemUnitDialog
                // The unit switch's callback: the flag is cleared, then the sheet closes.
                dialog.unitChangePending = false
                dialog.dismiss()
                Unit
            }

            18 -> {
                val symbol = target as String
                // The symbol is captured in the track params, so each cancel-all start event is
                // tied to one symbol.
                Tracker.track("perp", "core_perp_cancel_all_orders_start", TrackParamsLambda(symbol, 4))
                val startMs = SystemClock.elapsedRealtime()
                // The confirm dialog was dismissed: the cancel-all ends as a user cancel.
                PerpTracker.reportCancelAllOrdersFail(startMs, null, true)
                Unit
            }

            19 -> {
                val fragment = target as FutureTpslParentDialogFragment
                val title = fragment.getPartialCloseTitle()
                // The fragment name comes from arguments and may be null when the key was never
                // set.
                val fragmentName = fragment.arguments?.getString("KEY_FRAGMENT_NAME_TPSL_ORDERS")
                TabPageBean2(
                    title,
                    "TAB_TPSL_ORDERS",
                    fragmentName,
                    Bundle().apply {
                        putParcelable("KEY_EXTRA", fragment.positionArg)
                        // The tab value is narrowed to Int before it is stored. A Long outside the
                        // Int range wraps.
                        putInt("DEFAULT_TICK_SIZE", fragment.positionsTab.value.toInt())
                        putBoolean("BOOL_DUAL_POSITION_SIDE", fragment.addTab.value)
                    }
                )
            }

            20 -> {
                val activity = target as UmTwapOrderDetailsActivity
                val view = activity.layoutInflater
                    .inflate(FuturesR.layout.futures_activity_twap_order_details, null, false)
                var id = FuturesR.id.appbar
                // The outer ids are checked in layout order. The first one that is null decides
                // which name is reported.
                run content@{
                    if (t1_2.u(id, view) as AppBarLayout? == null) return@content
                    id = FuturesR.id.bnc_refresh_layout
                    val refreshLayout = t1_2.u(id, view) as BNCRefreshLayout? ?: return@content
                    id = FuturesR.id.scroll_view
                    if (t1_2.u(id, view) as NestedCoordinatorLayout? == null) return@content
                    id = FuturesR.id.tbOrders
                    val ordersTabs = t1_2.u(id, view) as KitTabLayout? ?: return@content
                    id = FuturesR.id.twapHeaderOverview
                    val headerView = t1_2.u<android.view.View>(id, view) ?: return@content
                    var headerId = FuturesCommonR.id.barrierEndOfTags
                    // Header views are looked up inside the included header view, so a missing one
                    // is reported by headerId from the header's own resources, not by the outer
                    // id.
                    run header@{
                        if (t1_2.u(headerId, headerView) as Barrier? == null) return@header
                        headerId = FuturesCommonR.id.btnStopOrder
                        val stopButton = t1_2.u(headerId, headerView) as AsterButton? ?: return@header
                        headerId = FuturesCommonR.id.clOrderDetailOverview
                        if (t1_2.u(headerId, headerView) as ConstraintLayout? == null) return@header
                        headerId = FuturesCommonR.id.cpTwapProgress
                        val progress = t1_2.u(headerId, headerView) as AsterCircleProgress? ?: return@header
                        headerId = FuturesCommonR.id.ivCoin
                        val coinIcon = t1_2.u(headerId, headerView) as ImageView? ?: return@header
                        headerId = FuturesCommonR.id.tvFilledLabel
                        if (t1_2.u(headerId, headerView) as TextView? == null) return@header
                        headerId = FuturesCommonR.id.tvFilledPercent
                        val filledPercent = t1_2.u(headerId, headerView) as TextView? ?: return@header
                        headerId = FuturesCommonR.id.tvHiddenOrderLabel
                        val hiddenOrderTag = t1_2.u(headerId, headerView) as AsterTag? ?: return@header
                        headerId = FuturesCommonR.id.tvLeverage
                        val leverageTag = t1_2.u(headerId, headerView) as AsterTag? ?: return@header
                        headerId = FuturesCommonR.id.tvOrderDirection
                        val directionTag = t1_2.u(headerId, headerView) as AsterTag? ?: return@header
                        headerId = FuturesCommonR.id.tvOrderErrorInfo
                        val errorInfo = t1_2.u(headerId, headerView) as TextView? ?: return@header
                        headerId = FuturesCommonR.id.tvOrderStatus
                        val statusTag = t1_2.u(headerId, headerView) as AsterTag? ?: return@header
                        headerId = FuturesCommonR.id.tvPositionMode
                        val positionModeTag = t1_2.u(headerId, headerView) as AsterTag? ?: return@header
                        headerId = FuturesCommonR.id.tvRunTime
                        val runTime = t1_2.u(headerId, headerView) as TextView? ?: return@header
                        headerId = FuturesCommonR.id.tvRunTimeTitle
                        if (t1_2.u(headerId, headerView) as TipsTextView? == null) return@header
                        headerId = FuturesCommonR.id.tvSymbol
                        val symbol = t1_2.u(headerId, headerView) as TextView? ?: return@header
                        headerId = FuturesCommonR.id.tvTotalTimeTitle
                        if (t1_2.u(headerId, headerView) as TextView? == null) return@header
                        val header = OrderStatusBinding(
                            headerView as ConstraintLayout,
                            stopButton, progress, coinIcon, filledPercent, hiddenOrderTag,
                            leverageTag, directionTag, errorInfo, statusTag, positionModeTag, runTime,
                            symbol
                        )
                        // The pager is looked up only after the header binding succeeds. If it is
                        // missing, control leaves through the outer label and the error names
                        // vpDetails.
                        id = FuturesR.id.vpDetails
                        val pager = t1_2.u(id, view) as ViewPager2? ?: return@content
                        return RefreshTabsBinding(view as LinearLayout, refreshLayout, ordersTabs, header, pager)
                    }
                    val resourceName = headerView.resources.getResourceName(headerId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            // An intent without the extra yields 0 rather than failing.
            21 -> (target as PositionHistoryDetailActivity).intent.getLongExtra("start_time", 0L)
            22 -> (target as FutureShieldHistoryActivity).pageFactory
            23 -> {
                val binding = (target as PositionShareFragment).binding
                // The list keeps this fixed order: first, second, third, fourth. It is fixed-size,
                // so adding or removing elements throws.
                Arrays.asList(binding.image1, binding.image2, binding.image3, binding.image4)
            }

            24 -> {
                // The screen's own "multi-asset on" option: setMode(true).
                (target as FutureAssetModeActivity).setMode(true)
                Unit
            }

            25 -> {
                val activity = target as FutureTradeModeSettingActivity
                // A null state counts as not active, so the page switch and the update both run.
                // An already true state does nothing.
                if (activity.tradeModeState.value != true) {
                    activity.activateHedgeModePage()
                    activity.getViewModel().updateTradeMode(true)
                }
                Unit
            }

            26 -> {
                val component = target as UmTradePlaceOrderComponent
                // The hedge-mode order form (formLazyAlt; attachForm picks it in hedge mode).
                HedgeModeTradePanel(component, component.tradeState)
            }

            27 -> (target as UmTradeSymbolComponent).marketState.marketPair
            28 -> {
                (target as PerpGridTradeViewModel)._disclaimerShown.value = false
                PerpGridEvents.switchTab.tryEmit("home")
                Unit
            }

            else -> {
                // Every kind outside 0 to 28, including negative values, lands here.
                val activity = target as AirdropRewardsActivity
                val uiState = activity.expandedState
                // The state is marked refreshing before refresh is called (as the activity's
                // onResume does), so the UI shows it before any new data arrives.
                uiState.value = uiState.value.withRefreshing()
                activity.rewardsViewModel.refresh()
                Unit
            }
        }
    }
}
