/*
 * Maps an integer kind to one of many unrelated zero-argument actions. Each action casts target to
 * the type its branch needs. It then either performs a side effect and returns Unit, or returns a
 * value such as an intent extra, a context, a fragment manager or a newly built object. A target
 * of the wrong type for the kind fails with ClassCastException. Any kind not matched, negatives
 * included, builds a CredentialManager from the passkey handler's application.
 */
package com.landaza.growth.airdrop

import accountstate.AccountStore

import analytics.Analytics

import android.content.Context
import android.content.Intent

import androidx.compose.animation.g0_2
import androidx.credentials.CredentialManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import app.domain.UrlBuilder as ApiUrls

import com.velnenor.android.uikit.tooltip.KitToolTipPopupWindow
import com.landaza.util.ApplicationHolder
import com.landaza.base.track.AppEventTracker as EventTracker
import com.landaza.data.beans.MarketPair
import com.landaza.finance.widgets.slide.SlideMessageViewHelper
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLFragment
import com.landaza.futures.trade.component.ComponentValueProvider
import com.landaza.futures.trade.utils.OrderCostUtils
import com.landaza.growth.referral.ReferralCodeBindActivity
import com.landaza.growth.referral.ReferralSummaryCallback
import com.landaza.growth.referral.ReferralViewModel
import com.landaza.launcher.activities.share.SharePageActionRouter
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import com.landaza.market.activities.future.AsterFuturesMarketParentFragment
import com.landaza.market.activities.spot.exchange.AsterMarketSpotParentFragment
import com.landaza.marketdetail.abtest.FinanceMarketDetailNewbeeGuideDialogAbTestKey
import com.landaza.marketdetail.activity.ClassicMarketDetailActivity
import com.landaza.marketdetail.activity.content.MarketDetailContentFragment
import com.landaza.marketdetail.activity.content.UMMarketDetailContentFragment
import com.landaza.marketdetail.kline.KlineTopEmbedView
import com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.DrawlineGuideViewModel
import com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.marketdetail.kline.skyline.LandscapeSkylineFragment
import com.landaza.mid.inapp_review.InAppFeedbackBottomSheet
import com.landaza.mid.inapp_review.InAppReviewManager
import com.landaza.dexasset.deposit.DexDepositLambda
import com.landaza.mid.inapp_review.ReviewStore
import com.landaza.network.NetworkClient
import com.landaza.portfolio.elmerio.SwitchLambda
import com.landaza.shield.dialog.ShieldOffHoursDialog
import com.landaza.shield.trade.ShieldPositionFragment
import com.landaza.spot.classic.orders.tradehistory.TraderHistoryFragment
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.spot.classic.trade.exchange.SpotExchangeCore
import com.landaza.spot.grid.trade.WeldaNiaTradeState
import app.lifecycle.BaseComponent
import com.landaza.spot.grid.trade.component.WeldaNiaTradeSymbolComponent
import com.landaza.util.DebugFlags
import com.landaza.widget.indicator.IndicatorSwitchAction
import com.valtatix.android.pulse.model.properties.Properties
import com.valtatix.android.pulse.model.properties.Props
import com.valtatix.appkit.ui.navigation.Route
import com.valtatix.appkit.ui.routes.account.AccountViewModel
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel

import app.trade2.TradeTrackingState

import formhints.HintAction

import io.sentry.android.core.b1_2

import logging.AppLogger as AppLog

import orderinput.OrderCostInput
import orderinput.OrderInputAction
import placeorder.MainThreadRunner
import app.trade.view.OneWayPlaceOrderPanel

import futures.provider.ReferralSummaryType

import futures.order.ui.BaseOrderForm

import tradegate.TradeGate

import broadcast.LocalBroadcastRegistry as BroadcastManager

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

class AirdropSwitchAction(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            (target as AirdropRewardsActivity).finish()
            Unit
        }
        // Returns an empty string when the intent has no referralCode extra.
        1 -> (target as ReferralCodeBindActivity)
            .intent.getStringExtra("referralCode") ?: ""
        2 -> {
            val v = target as ReferralViewModel
            // The host is resolved before the request is built; the return value is discarded.
            app.locator2.ServiceLocator.resolveHost()
            // Calendar field 6 is DAY_OF_YEAR, so endDate is one day after today. Locale.US keeps
            // the digits ASCII whatever the device locale.
            val endDate = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.US
            ).format(Calendar.getInstance().apply { add(6, 1) }.time)
            // The shared client is read under its lock while it is not yet published.
            val client = if (NetworkClient.instance == null) {
                synchronized(NetworkClient.lock) {
                    NetworkClient.instance
                }
            } else {
                NetworkClient.instance
            }
            // Asks for the referral summary from a fixed start date to tomorrow. A null response
            // skips the subscription and the branch returns null; otherwise the branch returns
            // what subscribeWith returns, and ReferralSummaryCallback handles the result for the
            // view model.
            NetworkClient.request(
                client,
                ApiUrls.build("/bapi/futures/v2/private/future/refer/ae/referral-summary"),
                LinkedHashMap<String, String>(emptyMap()),
                mapOf("startDate" to "2020-01-01", "endDate" to endDate),
                ReferralSummaryType().type,
                16
            )
                ?.let { g0_2.j(it) }
                ?.subscribeWith(ReferralSummaryCallback(v))
        }
        3 -> {
            (target as AsterFuturesMarketParentFragment).marketPresenter?.toggleSort("price")
            Unit
        }
        4 -> {
            (target as MarketFavoritesViewModel).sortData("chg")
            Unit
        }
        // The fragment passes itself to the toggler; nothing happens when sortToggler is null.
        5 -> (target as AsterMarketSpotParentFragment).let {
            it.sortToggler?.toggle(it, "name")
            Unit
        }
        // Can return null when the activity was started without a symbol extra.
        6 -> (target as ClassicMarketDetailActivity).intent.getStringExtra("symbol")
        // Kinds 7 and 8 return the fragment's context or activity, which are null while the
        // fragment is not attached.
        7 -> (target as MarketDetailContentFragment).context
        8 -> (target as UMMarketDetailContentFragment).activity
        9 -> {
            (target as KlineTopEmbedView).context.let {
                // The order-history click is always reported with the side set to BUY; receivers
                // match it on the action string.
                val intent = Intent(
                    "com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.ACTION_USER_CLICK_ORDER_HISTORY"
                )
                intent.putExtra(
                    "com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.EXTRA_CLICK_ORDER_HISTORY_SIDE",
                    "BUY"
                )
                BroadcastManager.getInstance(it).sendBroadcast(intent)
                Unit
            }
        }
        // Falls back to the line type when the dialog has no arguments or no stored type.
        10 -> (target as KlineDrawLineTypesSelectFragmentDialog).arguments
            ?.getString("com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.DIALOG_TYPE")
            ?: "com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.TYPE_LINE"
        11 -> (target as DrawlineGuideViewModel).let {
            // The guide is skipped before the unit event is emitted.
            it.skipGuide()
            it.emitUnitEvent()
            Unit
        }
        12 -> (target as KLineIndicatorEditActivity).intent.getStringExtra("stubIndicator")
        // Nothing is sent when the drawing handler has no channel; the flag goes as a boxed
        // Boolean.
        13 -> {
            (target as BaseSkylineFragment).plugin.drawingHandler.channel?.invokeMethod(
                "enableDrawingMode",
                java.lang.Boolean.TRUE
            )
            Unit
        }
        14 -> (target as LandscapeSkylineFragment).let {
            // The view is expanded first. Then a click event carrying the A/B test value inside
            // its string is built, and immediate is set before send so that it applies to this
            // event.
            it.setExpanded(true)
            val event = Analytics.with(ApplicationHolder.getAppContext()).event("\$AppClick")
            event.put(
                "enable_kline_drawing_mode",
                "\$element_id"
            )
            event.put(
                TradeTrackingState.dfSource,
                "df_source"
            )
            event.put(
                "{android_finance_marketdetail_newbee_guide_dialog->${(FinanceMarketDetailNewbeeGuideDialogAbTestKey.fetchAbTestValue())}}",
                "df_ab"
            )
            event.immediate = true
            event.send()
            Unit
        }
        15 -> (target as FragmentActivity).let { activity ->
            ReviewStore.getStore().putLong(
                "last_prompt_date",
                System.currentTimeMillis()
            )
            EventTracker.log(
                "in_app_review",
                "review_prompt_feedback_clicked",
                null
            )
            try {
                val sheet = InAppFeedbackBottomSheet()
                sheet.onFeedbackSubmitted = DexDepositLambda(sheet, 2)
                sheet.onCloseClicked = InAppReviewManager.defaultHandler
                sheet.showDialog(activity.supportFragmentManager, "InAppFeedbackBottomSheet")
            } catch (e: Exception) {
                // Errors are always logged; the second report through b1_2 happens only when
                // DebugFlags.enabled is set.
                AppLog.error("showFeedbackSheet error: " + e.message, e)
                val message = "showFeedbackSheet error: " + e.message
                if (DebugFlags.enabled) {
                    b1_2.c("InAppReviewManager", message)
                }
            }
            Unit
        }
        16 -> (target as ShieldPositionFragment).let {
            // The check skips the dialog while the fragment is detached or its child manager has
            // saved state, when committing a fragment transaction can throw IllegalStateException.
            if (it.isAdded && !it.childFragmentManager.isStateSaved()) {
                ShieldOffHoursDialog().showDialog(it.childFragmentManager, "ShieldOffHoursDialog")
            }
            Unit
        }
        17 -> (target as TraderHistoryFragment).activity
        18 -> {
            val fragment = target as SpotTradeFragment
            // Each call builds a new SpotExchangeCore bound to the fragment; none is cached.
            SpotExchangeCore(fragment)
        }
        19 -> {
            (target as KitToolTipPopupWindow).dismiss()
            Unit
        }
        20 -> {
            // Throws IllegalArgumentException when the component's panel state is not a
            // WeldaNiaTradeState.
            val host = requireNotNull((target as BaseComponent).panelState as? WeldaNiaTradeState)
            // The Boolean result of tryEmit is ignored, so a refresh that can't be taken without
            // suspending is not retried.
            host.refreshFlow.tryEmit(Unit)
            Unit
        }
        21 -> (target as WeldaNiaTradeSymbolComponent).let {
            // Both providers are built with kind 17 on the same component: its pair and its context.
            SlideMessageViewHelper.FragmentViewModelHelper(
                SharePageActionRouter(it, 17) as () -> MarketPair?,
                ComponentValueProvider(it, 17) as () -> Context?
            )
        }
        22 -> {
            val viewModel = target as AccountViewModel
            // The trace event is sent before navigating to the WHAT_IS_WALLET route.
            viewModel.h.send(Props("TRACE", "CLICK_NETWORK_HELP"))
            viewModel.navigateTo(Route.WHAT_IS_WALLET.path)
            Unit
        }
        23 -> {
            val viewModel = target as ConnectViewModel
            // Sends the selection trace with the wallet name and "qrcode" filled in and every
            // other property null.
            viewModel.h.send(
                Props(
                    "TRACE",
                    "SELECT_WALLET",
                    Properties(
                        null, "WalletConnect", null, null, null, "qrcode",
                        null, null, null, null, null, null
                    )
                )
            )
            // The result callback passed to B is kind 24 of SwitchLambda, bound to this
            // view model.
            viewModel.B("WalletConnect", "qrcode", SwitchLambda(viewModel, 24))
            Unit
        }
        // Kinds 24 and 25 only return a fragment manager and show nothing themselves.
        24 -> (target as FuturesAdvanceTPSLFragment).childFragmentManager
        25 -> (target as BaseOrderForm).presenter.fragmentManager()
        26 -> (target as OrderCostInput).let { fragment ->
            if (fragment.host.lifecycleOwner().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                TradeGate.isEnabled(AccountStore.current())
            ) {
                val text = fragment.quantityField?.text
                if (text.isNullOrEmpty()) {
                    // An empty quantity field hands off to OrderInputAction kind 0 on the main
                    // thread and skips the cost calculation.
                    MainThreadRunner.run(OrderInputAction(fragment, 0))
                } else {
                    val inputQty = fragment.splitQuantity(text)
                    val orderQty = inputQty.first
                    val scaledQty = inputQty.second
                    // compareTo ignores scale, so "0.00" counts as zero, whereas
                    // equals(BigDecimal.ZERO) would not treat it that way.
                    if (orderQty.compareTo(BigDecimal.ZERO) == 0) {
                        MainThreadRunner.run(IndicatorSwitchAction(fragment, 6))
                    } else {
                        val scaledOrderVm = fragment.host.scaledOrderInput?.range()
                        // A scaled order needs a range with non-zero quantity and price before
                        // costs can be computed; otherwise HintAction kind 1 runs instead.
                        if (fragment.form.orderType.isScaledOrder &&
                            (scaledOrderVm == null ||
                                    scaledOrderVm.quantity.compareTo(BigDecimal.ZERO) == 0 ||
                                    scaledOrderVm.price.compareTo(BigDecimal.ZERO) == 0)
                        ) {
                            MainThreadRunner.run(HintAction(fragment, 1))
                        } else {
                            // The direction codes follow side: side 1 gives the long cost code 11
                            // and the short cost code 12, and any other side swaps them. For
                            // non-scaled orders, the long cost uses the first split quantity with
                            // priceFor(11) and the short cost uses the second with priceFor(12).
                            // Scaled orders use the range quantity and price for both.
                            val longCost = OrderCostUtils.calculate(
                                fragment.form.orderType,
                                if (fragment.side == 1) 11 else 12,
                                fragment.form.leverage,
                                fragment.form.precision,
                                if (fragment.form.orderType.isScaledOrder) scaledOrderVm?.quantity
                                    ?: BigDecimal.ZERO else orderQty,
                                if (fragment.form.orderType.isScaledOrder) scaledOrderVm?.price
                                    ?: BigDecimal.ZERO else fragment.priceFor(11),
                                fragment.form.balance,
                                fragment.form.markPrice
                            )
                            val shortCost = OrderCostUtils.calculate(
                                fragment.form.orderType,
                                if (fragment.side == 1) 12 else 11,
                                fragment.form.leverage,
                                fragment.form.precision,
                                if (fragment.form.orderType.isScaledOrder) scaledOrderVm?.quantity
                                    ?: BigDecimal.ZERO else scaledQty,
                                if (fragment.form.orderType.isScaledOrder) scaledOrderVm?.price
                                    ?: BigDecimal.ZERO else fragment.priceFor(12),
                                fragment.form.balance,
                                fragment.form.markPrice
                            )
                            fragment.longCost = longCost
                            fragment.shortCost = shortCost
                            // Scaled orders skip the max-quantity checks and store (false, "") for
                            // both sides.
                            if (fragment.form.orderType.isScaledOrder) {
                                fragment.longCheck = Pair(false, "")
                                fragment.shortCheck = Pair(false, "")
                            } else {
                                // The checks receive plain-string quantities, so a value such as
                                // 1E+3 is passed as "1000".
                                fragment.longCheck = fragment.checkMax(
                                    "LONG",
                                    orderQty.toPlainString()
                                )
                                fragment.shortCheck = fragment.checkMax(
                                    "SHORT",
                                    scaledQty.toPlainString()
                                )
                            }
                        }
                    }
                }
            }
            Unit
        }
        27 -> (target as OneWayPlaceOrderPanel).let {
            // The UI is refreshed before the views are updated.
            it.refreshUi()
            it.updateViews()
            Unit
        }
        // Kind 28 returns the channel that readFrom produces for the outgoing content.
        28 -> (target as io.ktor.http.content.OutgoingContent.ReadChannelContent).readFrom()
        else -> CredentialManager.create((target as io.lanvira.sdk.passkey.RealPasskeyHandler).application)
    }
}
