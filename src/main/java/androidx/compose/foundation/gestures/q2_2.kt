/*
 * Packs many unrelated one-argument callbacks into a single Function1. The int a chooses which
 * branch of invoke runs. The untyped fields b and c_3 hold that branch's captured objects, and
 * each branch casts them back to its own types. Because those types are only checked inside
 * invoke, building an instance with the wrong a for its arguments fails with a ClassCastException
 * at call time, not at construction. Most branches return Unit, but 11, 18, 24 and the final
 * branch return a value, and branch 4 builds and calls a branch-3 instance itself.
 */
package androidx.compose.foundation.gestures

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.foundation.lazy.f0_2
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.n1_2
import androidx.compose.ui.layout.t1_2
import androidx.compose.ui.platform.f2_2
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.cloud.ws.messages.protobuf.com.WsMsg
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.EventParams
import com.landaza.compose.components.market.IndexedItemFetcher
import com.landaza.data.beans.FutureBalance
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair
import com.landaza.dexaccount.mfa.MfaNavLambda2
import com.landaza.finance.bean.EmergencyAnnouncement
import com.landaza.finance.widgets.NavigationTipsTextView
import com.landaza.finance.widgets.dialogs.BottomItemsSelectSheetDialog
import com.landaza.finance.widgets.dialogs.TradeBottomListDialog
import com.landaza.finance.widgets.slide.EmergencyChannel
import com.landaza.finance.widgets.slide.SlideMessageViewModel
import com.landaza.futures.common.R
import com.landaza.futures.common.bean.FinanceOrderHistoryFilterModel
import com.landaza.futures.common.position.dialog.DialogTextClickAction
import com.landaza.futures.common.position.dialog.FutureCloseProfitFragment
import com.landaza.futures.features.twap.UmHistoryTwapOrderFragment
import com.landaza.futures.history.PositionHistoryFragment
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel
import com.landaza.grid.perp.PerpGridSymbolState
import com.landaza.growth.airdrop.AirdropFunction1
import com.landaza.launcher.dex.feature.featurehub.privacy.showError
import com.landaza.marketdetail.navigationbar.trade.view.TradeViewLambda
import com.landaza.marketdetail.pricealert.create.CreateAlertViewModel
import com.landaza.portfolio.asset.DexFutureFundsAssetsFragment
import com.landaza.spot.R as SpotR
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryViewHolder
import com.landaza.spot.grid.running.OpenOrderDetailClickListener
import com.landaza.spot.grid.running.WeldaNiaRunningFragment
import com.landaza.widget.TipsTextView
import com.valtatix.appkit.ui.routes.connect.get_wallet.`GetAWalletRouteKt$GetAWalletContent$lambda$7$lambda$6$$inlined$itemsIndexed$default$2`
import com.valtatix.appkit.ui.routes.connect.get_wallet.`GetAWalletRouteKt$GetAWalletContent$lambda$7$lambda$6$$inlined$itemsIndexed$default$3`
import app.di4.ServiceContainer
import app.di4.ServiceFactory2
import app.core2.WebDomainResolver
import spot.binding.GridRunningItemBinding
import finance.symbolpicker.GridRunningItemState
import finance.symbolpicker.GridRunningViewHolder
import io.ktor.http.Cookie as HttpCookie
import io.ktor.http.Url as RequestUrl
import io.flutter.plugin.common.MethodChannel
import io.ktor.utils.io.ByteChannel
import java.util.Arrays
import kotlin.jvm.internal.Ref
import links.UrlRouter
import logging.AppLogger
import app.settings2.StorageManager
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result
import router.RouteBuilder
import app.ui.binding.LimitOrderTriggerBinding
import tree.ComposableEntry
import tree.ContentSlot
import tree.GridNode
import tree.GridRootNode
import tree.GridTreeBuilder
import tree.GridTreeResolver
import tree.GridTreeResult
import treedata.GridRepository
import treedata.GridSortOrder
import app.version2.CryptoSerializer
import app.locator.ImplementationResolver
import web.WebPageOpener
import web.WebRouterProvider

/**
 * Merged lambda bodies; [a] selects the body, [b] and [c_3] hold its captured values.
 */
class q2_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c_3: Any?) : Function1<Any?, Any?> {
  /**
   * Always selects branch 15, which calls the second argument with the incoming string and then
   * calls the first argument with no arguments.
   */
  public constructor(onDone: Function0<*>, onResult: Function1<*, *>) : this(15, onDone,
      onResult)

  /**
   * Dispatches on a and reads p1 as that branch's argument type; any a not in 0 to 24 falls
   * through to the final service-building branch.
   */
  override fun invoke(p1: Any?): Any? {
    when (a) {
      0 -> {
        val `$scrollDelta`: r2_2 = b as r2_2
        val `$performScroll`: Function1<Float, Unit> = c_3 as
            Function1<Float, Unit>
        // Takes the whole amount stored in e. For example, if e holds 12.5, performScroll receives
        // 12.5 and e goes back to 0.
        val consumed: Float = `$scrollDelta`.e
        // Zeroing before the callback lets the callback see this amount once, and anything added
        // to e while it runs stays for the next call.
        `$scrollDelta`.e = 0.0f
        `$performScroll`.invoke(consumed)
        return Unit
      }
      1 -> {
        val `$isPressed`: n1_2<Boolean> = b as n1_2<Boolean>
        val `$isNavPillTouched`: n1_2<Boolean> = c_3 as
            n1_2<Boolean>
        `$isPressed`.value = true
        `$isNavPillTouched`.value = true
        return Unit
      }
      2 -> {
        val `$channelId`: String = b as String
        val this_: SlideMessageViewModel = c_3 as SlideMessageViewModel
        val message: WsMsg = p1 as WsMsg
        // Replaces the shared static channel, so every reader of currentChannel sees this one.
        // Only messages whose scope list contains this view model's scope are kept, and each gets
        // a link built from the default domain plus its own path.
        SlideMessageViewModel.currentChannel = EmergencyChannel(`$channelId`, EmergencyAnnouncement(
            message.getEmergencyBroadcastMsg().getEmergencyMessageList().filter { message -> message.getScopeList().contains(this_.scope.scope) }.map { message -> EmergencyAnnouncement.Message(this_.getScope().tradeType, message.getId(), message.getTitle(), message.getActionType(), message.getTradingPairsMap(), message.getStartTime(), message.getEndTime(), message.getForcedEndTime(), CryptoSerializer.concat(WebDomainResolver.getDefaultUrl(), message.getPath())) }
            ))
        // A null or false enabled value skips the refresh, leaving the new channel stored but not
        // shown.
        if (this_.enabled.value == true) {
          this_.refreshMessages()
        }
        return Unit
      }
      3 -> {
        val `$pairs`: List<Pair<String, String>> = b as List<Pair<String, String>>
        val this_: FutureCloseProfitFragment = c_3 as
            FutureCloseProfitFragment
        val index: Int = p1 as Int
        // The guard ignores -1, which the dialog in branch 4 can hold when no option was
        // preselected, and any index past the list.
        if (index >= 0 && index < `$pairs`.size) {
          this_.setPriceType(`$pairs`.get(index).component1())
        }
        return Unit
      }
      4 -> {
        val this_: FutureCloseProfitFragment = b as FutureCloseProfitFragment
        val `$this_logAndShowTriggerTypePopup`: LimitOrderTriggerBinding = c_3 as
            LimitOrderTriggerBinding
        val triggerType: AppCompatTextView = `$this_logAndShowTriggerTypePopup`.triggerType
        // A view without a context gets no popup.
        if (triggerType.getContext() == null) {
          return Unit
        }
        // The first item of each pair is the stored price-source key and the second is its display
        // label; list order fixes the dialog's row order.
        val pairs: List<Pair<String, String>> = Arrays.asList(Pair("MARK_PRICE", ViewExt.getStringOrEmpty(R.string.future_trade_mark)), Pair("CONTRACT_PRICE", ViewExt.getStringOrEmpty(com.landaza.common.R.string.future_last)))
        // The row whose key equals priceSource is preselected. For example, "CONTRACT_PRICE" gives
        // 1, and an unknown value gives -1.
        val selectedIndex: Int = pairs.map { it.first }.indexOf(this_.priceSource)
        val labels: List<String> = pairs.map { it.second }
        // Selection is routed through a new branch-3 instance that holds the same pairs, so a row
        // index maps back to its key.
        val dialog: BottomItemsSelectSheetDialog = BottomItemsSelectSheetDialog.BottomItemsSelectSheetDialogFactory.create(ArrayList(labels),
            this_.getString(com.landaza.common.R.string.select_trigger_type_title),
            selectedIndex, onItemSelected = { q2_2(3, pairs, this_).invoke(it) })
        // Dismissing the sheet hands control to DialogTextClickAction for the trigger-type text,
        // while the arrow is animated up just before showing.
        dialog.onDismissCallback = DialogTextClickAction(triggerType, 0) as () -> Unit
        with(ViewExt) { triggerType.animateArrowUp() }
        dialog.show(this_.getChildFragmentManager(), "tpTriggerTypePop")
        return Unit
      }
      5 -> {
        val this_: UmHistoryTwapOrderFragment = b as UmHistoryTwapOrderFragment
        val `$this_showDirectionFilter`: Fragment = c_3 as
            TradeBottomListDialog
        val str: String = p1 as String
        // Looks up the picked label among the first items. A label with no match changes nothing
        // and does not reapply the filter.
        val value: Pair<String, String?>? = this_.dataLazy.value.find { it -> it.first == str }
        if (value != null) {
          val model: FinanceOrderHistoryFilterModel = this_.draftFilter
          // A null second item means no direction filter and is stored as an empty string.
          model.direction = value.second ?: ""
          // The label shows the all-direction text for the null case and the picked label
          // otherwise, so the label and the draft filter stay in step.
          this_.binding.tvDirectionContent.setText(if (value.second == null)
              `$this_showDirectionFilter`.getString(com.landaza.common.R.string._all_direction)
              else value.first)
          this_.applyFilter()
        }
        return Unit
      }
      6 -> {
        val this_: PositionHistoryFragment = b as PositionHistoryFragment
        val `$symbol`: String = c_3 as String
        val `$this$trackEvent`: EventParams = p1 as EventParams
        // Fills the tracking event with the screen name and the captured symbol.
        `$this$trackEvent`.putString("page", this_.getScreenName())
        `$this$trackEvent`.putString("symbol", `$symbol`)
        return Unit
      }
      7 -> {
        val this_: FutureTradeViewModel = b as FutureTradeViewModel
        val `$symbol`: String = c_3 as String
        // Publishes the symbol paired with an empty map as the new command result.
        this_.commandResult.setValue(Pair(`$symbol`, emptyMap()))
        return Unit
      }
      8 -> {
        val `$onCreateAlertClick`: Function0<*> = c_3 as Function0<*>
        val symbol: String = p1 as String
        // The shared symbol is written before the callback runs, so code reached from the callback
        // already sees the new symbol.
        PerpGridSymbolState.mutableSymbol.value = symbol
        `$onCreateAlertClick`.invoke()
        return Unit
      }
      9 -> {
        val `$itemsProvider`: List<*> = b as List<*>
        val `$content`: Function1<*, *> = c_3 as Function1<*, *>
        val `$this$LazyColumn`: f0_2 = p1 as f0_2
        // All item lambdas share the same captured list, so the count, keys and content types stay
        // aligned by index.
        val keyFactory = androidx.compose.foundation.layout.u0_2(15)
        val size: Int = `$itemsProvider`.size
        val key = AirdropFunction1(0, keyFactory, `$itemsProvider`)
        val contentType = IndexedItemFetcher(`$itemsProvider`, 1)
        val itemContent = MfaNavLambda2(1, `$itemsProvider`, `$content`)
        // Registers size items at once, along with the key, content-type and item-content lambdas
        // built just above.
        `$this$LazyColumn`.a(size, key, contentType, ComposableLambdaImpl(802480018, itemContent, true))
        return Unit
      }
      10 -> {
        val `$context`: Context = b as Context
        val this_: ViewGroup = c_3 as ViewGroup
        val throwable: Throwable = p1 as Throwable
        // Forwards the failure, together with the captured context and view group, to showError.
        showError(`$context`, throwable, this_)
        return Unit
      }
      11 -> {
        val symbol: String = c_3 as String
        val marketData: MarketData? = p1 as MarketData?
        if (marketData != null) {
          // Picks the first pair whose symbol matches. A null marketData, a null pairs list or no
          // match all end in null.
          val marketPair: MarketPair? = marketData.pairs?.firstOrNull { marketPair -> marketPair.getSymbol() == symbol }
          if (marketPair != null) {
            return with(CreateAlertViewModel) { marketPair.toLivePrice() }
          }
        }
        return null
      }
      12 -> {
        val `$item`: FutureBalance = b as FutureBalance
        val this_: DexFutureFundsAssetsFragment = c_3 as
            DexFutureFundsAssetsFragment
        // Builds a route to the swap path with the balance item attached as an extra, then
        // navigates from the fragment's context.
        val `$this$route$iv`: RouteBuilder = RouteBuilder()
        `$this$route$iv`.path("/dex/swap")
        `$this$route$iv`.putExtra("transferAsset", `$item`)
        `$this$route$iv`.navigate(this_.getContext())
        return Unit
      }
      13 -> {
        val `$url`: String? = b as String?
        val this_: OrderHistoryViewHolder = c_3 as
            OrderHistoryViewHolder
        // Null or blank values open nothing.
        if (!`$url`.isNullOrBlank()) {
          val `url$bn`: String = UrlRouter.replaceParams("https://www.exchange.example/{lang}/explorer/tx/" + `$url`)
          // The link opens only if a page opener is available for the item view's context;
          // otherwise the tap does nothing.
          val opener: WebPageOpener? = WebRouterProvider.get(this_.itemView.getContext())
          if (opener != null) {
            opener.open(this_.itemView.getContext(), `url$bn`)
          }
        }
        return Unit
      }
      14 -> {
        val `$adapter`: GridRunningItemState<*> = b as GridRunningItemState<*>
        val this_: WeldaNiaRunningFragment = c_3 as WeldaNiaRunningFragment
        val holder: GridRunningViewHolder = p1 as GridRunningViewHolder
        val itemView: View = holder.itemView
        // Binds the item layout view by view; the first missing id is reported after the block.
        var missingId: Int = SpotR.id.barrierPriceRangeBottom
        // The do-while(false) runs once and serves as a jump target. Any failed lookup breaks out
        // with missingId still naming that view, and the code after the loop turns it into an
        // error.
        bind@ do {
          if (t1_2.u<Barrier>(missingId, itemView) == null) break@bind
          missingId = SpotR.id.barrierProfitBottom
          if (t1_2.u<Barrier>(missingId, itemView) == null) break@bind
          missingId = SpotR.id.barrierProfitValueBottom
          if (t1_2.u<Barrier>(missingId, itemView) == null) break@bind
          missingId = SpotR.id.endGuideline
          if (t1_2.u<Guideline>(missingId, itemView) == null) break@bind
          missingId = SpotR.id.ivArrowRight
          // Views the binding needs are kept in locals, while the others are checked only for
          // presence and then dropped.
          val ivArrowRight: ImageView = t1_2.u<ImageView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.llGridProfit
          if (t1_2.u<LinearLayoutCompat>(missingId, itemView) == null) break@bind
          missingId = SpotR.id.llPriceRange
          if (t1_2.u<LinearLayoutCompat>(missingId, itemView) == null) break@bind
          missingId = SpotR.id.llTotalProfit
          if (t1_2.u<LinearLayoutCompat>(missingId, itemView) == null) break@bind
          missingId = SpotR.id.llUnrealizedPNL
          if (t1_2.u<LinearLayoutCompat>(missingId, itemView) == null) break@bind
          missingId = SpotR.id.startGuideline
          if (t1_2.u<Guideline>(missingId, itemView) == null) break@bind
          missingId = SpotR.id.tvCreateTime
          if (t1_2.u<TextView>(missingId, itemView) == null) break@bind
          missingId = SpotR.id.tvCreateTimeValue
          val tvCreateTimeValue: TextView = t1_2.u<TextView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvDuration
          if (t1_2.u<TextView>(missingId, itemView) == null) break@bind
          missingId = SpotR.id.tvDurationValue
          val tvDurationValue: TextView = t1_2.u<TextView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvEdit
          val tvEdit: AsterButton = t1_2.u<AsterButton>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvGridNumber
          if (t1_2.u<TextView>(missingId, itemView) == null) break@bind
          missingId = SpotR.id.tvGridNumberValue
          val tvGridNumberValue: TextView = t1_2.u<TextView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvGridProfit
          val tvGridProfit: TipsTextView = t1_2.u<TipsTextView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvGridProfitValue
          val tvGridProfitValue: TextView = t1_2.u<TextView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvInvestment
          val tvInvestment: TipsTextView = t1_2.u<TipsTextView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvInvestmentValue
          val tvInvestmentValue: TextView = t1_2.u<TextView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvLastPrice
          val tvLastPrice: TextView = t1_2.u<TextView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvLastPriceValue
          val tvLastPriceValue: TextView = t1_2.u<TextView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvPriceRange
          val tvPriceRange: TipsTextView = t1_2.u<TipsTextView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvPriceRangeValue
          val tvPriceRangeValue: TextView = t1_2.u<TextView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvShare
          val tvShare: AsterButton = t1_2.u<AsterButton>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvStatus
          val tvStatus: TextView = t1_2.u<TextView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvSymbol
          val tvSymbol: TextView = t1_2.u<TextView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvTerminal
          val tvTerminal: AsterButton = t1_2.u<AsterButton>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvTotalMatched
          if (t1_2.u<TextView>(missingId, itemView) == null) break@bind
          missingId = SpotR.id.tvTotalMatchedValue
          val tvTotalMatchedValue: TextView = t1_2.u<TextView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvTotalProfit
          val tvTotalProfit: TipsTextView = t1_2.u<TipsTextView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvTotalProfitValue
          val tvTotalProfitValue: TextView = t1_2.u<TextView>(missingId, itemView) ?: break@bind
          missingId = SpotR.id.tvUnrealizedPNL
          if (t1_2.u<TipsTextView>(missingId, itemView) == null) break@bind
          missingId = SpotR.id.tvUnrealizedPNLValue
          val tvUnrealizedPNLValue: TextView = t1_2.u<TextView>(missingId, itemView) ?: break@bind
          // Every lookup above has succeeded, so the root view and all kept views form the binding
          // in the constructor's order.
          val binding: GridRunningItemBinding = GridRunningItemBinding(itemView as ConstraintLayout,
              ivArrowRight, tvCreateTimeValue, tvDurationValue, tvEdit, tvGridNumberValue,
              tvGridProfit, tvGridProfitValue, tvInvestment, tvInvestmentValue, tvLastPrice,
              tvLastPriceValue, tvPriceRange, tvPriceRangeValue, tvShare, tvStatus,
              tvSymbol, tvTerminal, tvTotalMatchedValue, tvTotalProfit, tvTotalProfitValue,
              tvUnrealizedPNLValue)
          // The status text and the arrow share one listener type, so tapping either one opens the
          // same order detail.
          Arrays.asList<View>(tvStatus, ivArrowRight).forEach { element -> element.setOnClickListener(OpenOrderDetailClickListener(`$adapter`, holder, this_)) }
          // Storing the binding on the holder is the last step before returning, so a failed
          // lookup leaves holder.binding unassigned.
          holder.binding = binding
          return Unit
        } while (false)
        // Reached only through a break, so the message names the first absent view rather than a
        // generic id.
        val resourceName: String = itemView.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
      }
      15 -> {
        val `$onDismiss`: Function1<String, Unit> = c_3 as
            Function1<String, Unit>
        val `$onLearnMoreClicked`: Function0<*> = b as Function0<*>
        val pkg: String = p1 as String
        // The dismiss callback runs before the learn-more callback, in that fixed order.
        `$onDismiss`.invoke(pkg)
        `$onLearnMoreClicked`.invoke()
        return Unit
      }
      16 -> {
        val `$data`: List<Any?> = b as List<Any?>
        val `$context`: f2_2 = c_3 as f2_2
        val `$this$LazyColumn`: f0_2 = p1 as f0_2
        // Shows at most five items. For example, a list of 8 shows its first 5, and a list of 3
        // shows all 3.
        val walletItems: List<Any?> = `$data`.take(5)
        val size: Int = walletItems.size
        val contentType = `GetAWalletRouteKt$GetAWalletContent$lambda$7$lambda$6$$inlined$itemsIndexed$default$2`(walletItems)
        val itemContent = `GetAWalletRouteKt$GetAWalletContent$lambda$7$lambda$6$$inlined$itemsIndexed$default$3`(walletItems, `$context`)
        `$this$LazyColumn`.a(size, null, contentType, ComposableLambdaImpl(
            -1091073711, itemContent, true))
        val footerContent: TradeViewLambda = TradeViewLambda(`$context`, 2)
        // The footer is added after the items, so it follows the last shown item.
        f0_2.c(`$this$LazyColumn`, null, ComposableLambdaImpl(
            -1929162808, footerContent, true), 3)
        return Unit
      }
      17 -> {
        val `$apiMethod`: String = b as String
        val `$result`: MethodChannel.Result = c_3 as MethodChannel.Result
        val `it`: Result<*> = p1 as Result<*>
        // An error result sends a Flutter error with the code API_ERROR and the throwable's
        // message; each path answers the channel result exactly once.
        if (it.isError()) {
          AppLogger.error("NativeApiRequestHandler",
              androidx.compose.animation.core.u0_2.m("nativeApiRequest error: ", `$apiMethod`),
              it.error())
          val error: Throwable? = it.error()
          `$result`.error("API_ERROR", error?.message, null)
        } else {
          val response: Response<*>? = it.response()
          // On success, the body is returned as a string, or null when there is no response or no
          // body.
          `$result`.success(if (response != null) response.body() as String? else null)
        }
        return Unit
      }
      18 -> {
        val cookie: HttpCookie = b as HttpCookie
        val host: RequestUrl = c_3 as
            RequestUrl
        val `it`: io.ktor.client.plugins.cookies.b_2.a_2 = p1 as io.ktor.client.plugins.cookies.b_2.a_2
        val cookie_0: HttpCookie = `it`.a
        // A stored cookie matches only when its name equals the new cookie's name and d_2.a
        // returns true for it and the host. The && skips the d_2.a call when the names differ.
        return cookie_0.name == cookie.name && io.ktor.client.plugins.cookies.d_2.a(cookie_0, host)
      }
      19 -> {
        val write: io.ktor.utils.io.d_2 = b as io.ktor.utils.io.d_2
        val `$this_blockingDelegate`: ByteChannel = c_3 as ByteChannel
        val cause: Throwable? = p1 as Throwable?
        if (cause == null) {
          return Unit
        }
        // The failure is passed to write first and then used to cancel the channel, so both sides
        // end with the same cause.
        write.a(cause)
        `$this_blockingDelegate`.cancel(cause)
        return Unit
      }
      20 -> {
        val kvStore: StorageManager = b as StorageManager
        val `$isCandlestickLandscape`: n1_2<Boolean> = c_3 as
            n1_2<Boolean>
        val newValue: Boolean = p1 as Boolean
        // Updates the in-memory value first and then persists it under a fixed key, so the setting
        // survives a restart.
        `$isCandlestickLandscape`.value = newValue
        kvStore.kvStore.putBoolean("perpPerpGridCandlestick", newValue)
        return Unit
      }
      21 -> {
        val this_: androidx.compose.ui.text.b_2 = b as androidx.compose.ui.text.b_2
        val `$onLearnMoreClicked`: Function0<*> = c_3 as Function0<*>
        val `it`: Int = p1 as Int
        // Calls b with the clicked offset as both bounds and the tag LEARN_MORE; any returned
        // entry fires the callback, while other offsets do nothing.
        if (this_.b(`it`, `it`, "LEARN_MORE").firstOrNull() != null) {
          `$onLearnMoreClicked`.invoke()
        }
        return Unit
      }
      22 -> {
        val this_: NavigationTipsTextView = b as NavigationTipsTextView
        val `$this_showTopAlert`: BottomSheetDialogFragment = c_3 as
            BaseSwipeBottomSheetDialogFragment
        // The submit listener runs before the sheet is dismissed.
        this_.submitBtnClickListener.invoke()
        `$this_showTopAlert`.dismiss()
        return Unit
      }
      23 -> {
        val `$uiNode`: GridNode = b as GridNode
        val this_: GridRepository = (c_3 as ContentSlot).repository
        val `$this$assembleTree`: GridTreeResult = p1 as GridTreeResult
        app.cash.sqldelight.g_2(29)
        // The cursor is reset to row 0, column 0 before any selection work, for both root and
        // non-root nodes.
        val cursor = `$this$assembleTree`.cursor
        cursor.row = 0
        cursor.column = 0
        // Only a root node goes through the search below; any other node leaves just the reset
        // cursor.
        if (`$uiNode` is GridRootNode) {
          val iterator: Iterator<GridNode> = GridNode.allNodes(`$uiNode`).iterator()
          while (true) {
            if (!iterator.hasNext()) {
              // No node matched the selected node's parent: fall back to the first filtered node.
              `$this$assembleTree`.selectedIndex = (kotlin.sequences.r_2.e(this_.nodes(),
                  io.lanvira.auth.mfa.MfaFunctionDispatcher(11)).first() as GridNode).info.index
              // Marks the fallback index as a real selection.
              `$this$assembleTree`.hasSelection = true
              break
            }
            val node: GridNode = iterator.next()
            // Finding the selected node's parent ends the search without touching the selection.
            // With no selected node the parent is null, nothing matches, and the fallback after
            // the loop runs.
            if (node == this_.selectedNode()?.parent) {
              break
            }
          }
        }
        return Unit
      }
      24 -> {
        val `$this$computeTreePath`: GridTreeResolver = b as GridTreeResolver
        val `$this$buildTree`: GridTreeBuilder = c_3 as GridTreeBuilder
        val entry: ComposableEntry = p1 as ComposableEntry
        // A missing node or an unresolved group returns null.
        val node: GridNode? = entry.node
        val sortOrder: GridSortOrder = entry.sortOrder
        if (node != null) {
          val group: GridNode? = `$this$computeTreePath`.resolve(node, sortOrder.value(), `$this$buildTree`)
          if (group != null) {
            // When the resolved group is the entry's own node, the same entry is returned and no
            // new one is built.
            if (group == node) {
              return entry
            }
            // Otherwise a new entry is built for the group, with its path computed from the
            // entry's sort order.
            return `$this$computeTreePath`.factory().create(group, group.pathFor(sortOrder.value()))
          }
        }
        // Null here tells the caller that this entry has no tree position.
        return null
      }
      else -> {
        val `$this_createLanvira`: ServiceContainer = b as ServiceContainer
        val `$lanvira_delegate`: Ref.ObjectRef<*> = c_3 as Ref.ObjectRef<*>
        val walletDetails: io.lanvira.wallet.EmbeddedWalletDetails = p1 as io.lanvira.wallet.EmbeddedWalletDetails
        // Builds a signer service from the wallet details, a repository taken from the container's
        // lazy cache under a fixed key, and a new request factory. The cache entry comes from
        // ServiceFactory2 with the container and the captured delegate.
        return io.lanvira.wallet.solana.SolanaSignerService(walletDetails,
            `$this_createLanvira`.lazyCache.getOrCreate("io.lanvira.wallet.EmbeddedWalletManager",
            ServiceFactory2(`$this_createLanvira`, `$lanvira_delegate`, 20)) as io.lanvira.wallet.EmbeddedWalletRepository,
            `$this_createLanvira`.createRequestFactory())
      }
    }
  }
}
