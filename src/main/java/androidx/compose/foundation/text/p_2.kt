/*
 * Bundles thirty small callbacks into one Function0: each p_2 instance holds a target object and
 * an index, and invoke picks the branch for that index, casts the target to the type that branch
 * expects and runs it. Branches 0 through 28 are matched exactly, and every other index falls into
 * the last branch. Action branches return Unit, while the rest return a built object such as an
 * adapter, a binding, a drawable, a view model or a flow, or a value read from an intent. Only
 * whoever creates an instance keeps index and target type paired; a target of the wrong type fails
 * with ClassCastException at invoke time, not at construction.
 */
package androidx.compose.foundation.text

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.BaseBundle
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.animation.core.p1_2
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.ViewModel
import app.selector.DecimalInputWatcher
import app.ui.binding.TpslSettingsBinding
import bindings.TradeItemBinding
import app.ui.inflate.TpslPanel
import navgraph.AuthenticatorState
import futures.history.adapter.HistoryListAdapter
import interpolator.ScaleInterpolator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import orderdetail.pager.TabPageBean2
import org.koin.android.scope.b
import resource.ClosableResource
import router.RouteBuilder
import com.landaza.common.R as CommonR
import com.landaza.finance.R as FinanceR
import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.MarketPair
import com.landaza.base.ext.ViewExt
import com.landaza.dexaccount.conncet.DexConnectActivity
import com.landaza.dexaccount.mfa.RemoveAuthenticatorActivity
import com.landaza.dexaccount.mfa.SetupMfaActivity
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.widgets.FutureUmOrderBBOEditText
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.R
import com.landaza.futures.common.funds.positions.FuturePositionsParentFragment
import com.landaza.futures.common.history.FutureBaseOrderHistoryFragment
import com.landaza.futures.common.history.OpenOrderPriceResolver
import com.landaza.futures.common.history.TradeAnalysisViewModel
import com.landaza.futures.common.position.dialog.FuturePartialTpSlFragment
import com.landaza.futures.common.position.dialog.FutureTpslParentDialogFragment
import com.landaza.futures.features.tpsl.FutureOrderStrategyDetailsActivity
import com.landaza.futures.features.twap.TradeItemHolder
import com.landaza.futures.features.twap.TwapDetailAndPositionFragment
import com.landaza.futures.history.FutureHistoryActivity
import com.landaza.futures.trade.component.ComponentValueProvider
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.futures.trade.component.UmTradeSymbolComponent
import com.landaza.futures.trade.utils.RemoveAlnoNorTipHelper
import com.landaza.growth.referral.ReferralActivity
import com.landaza.growth.referral.ReferralCodeBindActivity
import com.landaza.launcher.activities.share.ScreenShotActivity
import com.landaza.market.activities.spot.exchange.AsterMarketSpotParentFragment
import com.landaza.market.activities.spot.exchange.SortToggler
import com.landaza.marketdetail.activity.MarketDetailActivity
import com.landaza.marketdetail.activity.TradeSymbolMapCollector
import com.landaza.marketdetail.activity.TradeSymbolMapFlow
import com.landaza.marketdetail.activity.UMMarketDetailActivity
import com.landaza.marketdetail.activity.content.MarketDetailContentFragment
import com.landaza.marketdetail.activityland.LandMarketActivity
import com.landaza.marketdetail.activityland.UMMarketLandActivity
import com.landaza.marketdetail.component.bottominfo.component.SpotAndMarginMDTradeInfoComponentFragment
import com.landaza.marketdetail.header.trade.ChangePercentageFlow
import com.landaza.marketdetail.header.trade.TradeMarketDetailHeaderViewModel
import com.landaza.marketdetail.info.SpotDorraNixInfoFragment
import viewmodel.DisposableViewModel
import viewmodel.PlaceholderViewModel

/**
 * Both fields are fixed at construction and never change, so one instance always runs the same
 * branch on the same target, as often as it is invoked.
 */
public class p_2(public val target: Any, public val index: Int) : Function0<Any?> {

  /**
   * Nothing is cached between calls: each invoke re-runs its branch, so adapters, bindings,
   * panels, tab pages and flows are built anew every time.
   */
  public override operator fun invoke(): Any? {
    // Indices outside 0..28, negative ones included, are not rejected; they all run the else
    // branch, which expects a SpotDorraNixInfoFragment.
    return when (index) {
      // Returns whatever w yields for these two fixed flags; the caller cannot choose other flag
      // values through this callback.
      0 -> (this.target as TextFieldSelectionState).w(true, false)
      1 -> {
        (this.target as ClosableResource).close()
        Unit
      }
      2 -> {
        (this.target as TextFieldSelectionManager).g?.invoke()
        Unit
      }
      // Accepts any ComponentCallbacks implementor as the target and returns what b gives back.
      3 -> (this.target as ComponentCallbacks).b()
      // Yields -1 when the launching intent has no extra under this key, so callers must treat -1
      // as the absent case.
      4 -> (this.target as DexConnectActivity).intent.getIntExtra("key_target_main_page_index", -1)
      5 -> {
        // The step screen's back button: the flow's NavHostController goes back one destination.
        (this.target as AuthenticatorState).popBackStack()
        Unit
      }
      // Branches 6 and 7 only close the current screen; the caller gets Unit and nothing else.
      6 -> {
        (this.target as RemoveAuthenticatorActivity).finish()
        Unit
      }
      7 -> {
        (this.target as SetupMfaActivity).finish()
        Unit
      }
      8 -> {
        val view: View = this.target as AppCompatTextView
        val context: Context? = view.context
        // Stays null unless both the context and the drawable resource are available, so the
        // caller receives null rather than an exception in those cases.
        var tinted: Drawable? = null
        if (context != null) {
          val drawable: Drawable? = context.getDrawable(FinanceR.drawable.bg_round_gray_radius_4)
          if (drawable != null) {
            // The tint colour is resolved from the same context as the drawable, so it follows
            // that context's theme.
            drawable.setTint(context.getColor(CommonR.color.bg_wallet_button))
            tinted = drawable
          }
        }
        tinted
      }
      9 -> {
        val fragment = this.target as FutureBaseOrderHistoryFragment
        // A new adapter is built on each invoke, labelled ORDER_HISTORY and fed by the result
        // provider of the fragment's order view model, which must already be reachable when this
        // runs.
        HistoryListAdapter<com.landaza.data.beans.FutureHistoryDataBean>("ORDER_HISTORY", fragment.orderViewModel.resultProvider)
      }
      10 -> {
        val fragment = this.target as FuturePartialTpSlFragment
        val binding: TpslSettingsBinding? = fragment.binding
        val input: FutureUmOrderBBOEditText? = binding?.takeProfitLimitPrice
        val editText: EditText? = input?.getEditText()
        // Returns null while the binding is unset or the take-profit input has no edit text;
        // otherwise a watcher is built for that field with the fragment's tick size.
        if (editText != null) DecimalInputWatcher(editText, fragment.tickSize) else null
      }
      11 -> {
        val fragment = this.target as FutureTpslParentDialogFragment
        // Builds one tab page from the title, the fixed tab key TAB_POSITION_TPSL, the fragment
        // name taken from the dialog's arguments (null when the arguments or that key are missing)
        // and a fresh Bundle of extras for that page.
        val title = ViewExt.getStringOrEmpty(CommonR.string.entire_close)
        val arguments: BaseBundle? = fragment.arguments
        val fragmentName: String? = arguments?.getString("KEY_FRAGMENT_NAME_POSITION_TPSL")
        val bundle = Bundle()
        // The position may be null, in which case putParcelable stores a null entry under
        // KEY_EXTRA. The int and boolean extras copy the current values of positionsTab and addTab
        // at invoke time, so later changes to those values do not reach this bundle.
        bundle.putParcelable("KEY_EXTRA", fragment.positionArg as FuturePosition?)
        bundle.putInt("DEFAULT_TICK_SIZE", fragment.positionsTab.value)
        bundle.putBoolean("BOOL_DUAL_POSITION_SIDE", fragment.addTab.value)
        TabPageBean2(title, "TAB_POSITION_TPSL", fragmentName, bundle)
      }
      // Yields null when the launching intent carries no clientStrategyId extra.
      12 -> (this.target as FutureOrderStrategyDetailsActivity).intent.getStringExtra("clientStrategyId")
      13 -> {
        (this.target as TwapDetailAndPositionFragment).refreshPositions()
        Unit
      }
      14 -> {
        val itemView: View = (this.target as TradeItemHolder).itemView
        // Holds the id of the view being looked up, so after an early exit from run it names the
        // first view that could not be found.
        var viewId = R.id.barrierFee
        // Binds the item views; on a missing one, falls through with its id.
        run {
          t1_2.u(viewId, itemView) as Barrier? ?: return@run
          viewId = R.id.barrierPrice
          t1_2.u(viewId, itemView) as Barrier? ?: return@run
          viewId = R.id.barrierSide
          t1_2.u(viewId, itemView) as Barrier? ?: return@run
          viewId = R.id.barrierSize
          t1_2.u(viewId, itemView) as Barrier? ?: return@run
          viewId = R.id.barrierTime
          t1_2.u(viewId, itemView) as Barrier? ?: return@run
          viewId = R.id.barrierTotal
          t1_2.u(viewId, itemView) as Barrier? ?: return@run
          viewId = R.id.divider
          t1_2.u(viewId, itemView) as View? ?: return@run
          viewId = R.id.tvFee
          val tvFee = t1_2.u(viewId, itemView) as TextView? ?: return@run
          viewId = R.id.tvFeeTitle
          t1_2.u(viewId, itemView) as TextView? ?: return@run
          viewId = R.id.tvFilledAvgPrice
          val tvFilledAvgPrice = t1_2.u(viewId, itemView) as TextView? ?: return@run
          viewId = R.id.tvFilledAvgPriceTitle
          val tvFilledAvgPriceTitle = t1_2.u(viewId, itemView) as TextView? ?: return@run
          viewId = R.id.tvFilledSize
          val tvFilledSize = t1_2.u(viewId, itemView) as TextView? ?: return@run
          viewId = R.id.tvFilledSizeTitle
          val tvFilledSizeTitle = t1_2.u(viewId, itemView) as TextView? ?: return@run
          viewId = R.id.tvSideTitle
          t1_2.u(viewId, itemView) as TextView? ?: return@run
          viewId = R.id.tvTimeTitle
          t1_2.u(viewId, itemView) as TextView? ?: return@run
          viewId = R.id.tvTotal
          val tvTotal = t1_2.u(viewId, itemView) as TextView? ?: return@run
          viewId = R.id.tvTotalTitle
          val tvTotalTitle = t1_2.u(viewId, itemView) as TextView? ?: return@run
          viewId = R.id.tvTradeSide
          val tvTradeSide = t1_2.u(viewId, itemView) as TextView? ?: return@run
          viewId = R.id.tvTradeTime
          val tvTradeTime = t1_2.u(viewId, itemView) as TextView? ?: return@run
          // Reached only when all nineteen lookups succeed; the root itemView is cast to
          // ConstraintLayout, so a holder whose root is another view type throws
          // ClassCastException here.
          return TradeItemBinding(itemView as ConstraintLayout, tvFee, tvFilledAvgPrice,
              tvFilledAvgPriceTitle, tvFilledSize, tvFilledSizeTitle, tvTotal, tvTotalTitle,
              tvTradeSide, tvTradeTime)
        }
        // The message names the resource of the first missing view: if the divider is found but
        // tvFee is not, viewId still holds R.id.tvFee and the message ends with its full resource
        // name.
        val resourceName = itemView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
      }
      15 -> {
        val activity = this.target as FutureHistoryActivity
        // The result depends on the activity's unit type at invoke time: COIN gets the shared
        // OpenOrderPriceResolver formatter, QUOTE_ASSET gets the activity's own history holder;
        // both enum values are covered, so no else is needed.
        when (activity.contractUnitType) {
          FutureContractUnitType.COIN -> OpenOrderPriceResolver.formatter
          FutureContractUnitType.QUOTE_ASSET -> activity.historyHolder
        }
      }
      16 -> {
        val component = this.target as UmTradePlaceOrderComponent
        // A fresh panel is created on each invoke from the component and its order view model.
        TpslPanel(component, component.orderViewModel)
      }
      17 -> {
        val component = this.target as UmTradeSymbolComponent
        // The helper receives two suppliers over the same component, built with p1_2 at index 27
        // and ComponentValueProvider at index 0 and cast to functions returning FutureMarketPair?
        // and Context?.
        RemoveAlnoNorTipHelper(p1_2(component, 27) as () -> FutureMarketPair?, ComponentValueProvider(component, 0) as () -> Context?)
      }
      18 -> {
        val activity = this.target as ReferralActivity
        // Passes the activity and a fixed documentation address to c.p; the branch returns Unit
        // whatever that call does.
        androidx.collection.c.p(activity, "https://docs.exchange.example/product/pro/referral-program")
        Unit
      }
      19 -> {
        val activity: Activity = this.target as ReferralCodeBindActivity
        val route = RouteBuilder()
        route.path("/dex/main")
        // The route is given FLAG_ACTIVITY_CLEAR_TOP, and the bind screen finishes itself right
        // after navigating, so it does not stay in the back stack behind the main page.
        route.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        route.navigation(activity)
        activity.finish()
        Unit
      }
      20 -> {
        val activity = this.target as ScreenShotActivity
        // Scales the share container back to full size over 300 ms. The animator is returned so the caller
        // can adjust it further.
        val animator: ViewPropertyAnimator = activity.launcherActivityScreenShotBinding.shareContainer.animate().scaleX(1.0f).scaleY(1.0f)
        animator.setInterpolator(ScaleInterpolator())
        animator.setDuration(300L)
        animator
      }
      21 -> {
        // Any Activity can be the target, because the activity is only passed to navigation as its
        // source.
        val activity = this.target as Activity
        val route = RouteBuilder()
        route.path("/notification/center")
        route.navigation(activity)
        Unit
      }
      22 -> {
        val fragment = this.target as AsterMarketSpotParentFragment
        val sortToggler: SortToggler? = fragment.sortToggler
        // A null sortToggler makes this branch a no-op; otherwise the toggle runs for the chg key
        // with the fragment passed along.
        sortToggler?.toggle(fragment, "chg")
        Unit
      }
      23 -> {
        val activity = this.target as MarketDetailActivity
        val flow: MutableStateFlow<String?> = activity.symbolFlow
        val symbolMap = TradeSymbolMapCollector(flow)
        // Builds a StateFlow of the symbol map for the activity's symbol. It starts at null,
        // shares one upstream collection among subscribers, starts it with the first subscriber
        // and stops it as soon as the last leaves, since WhileSubscribed() has no stop delay;
        // sharing runs in the lifecycle's coroutine scope, so it ends when the activity is
        // destroyed.
        TradeSymbolMapFlow(symbolMap, activity).stateIn(activity.lifecycle.coroutineScope, SharingStarted.WhileSubscribed(), null)
      }
      24 -> {
        val activity = this.target as UMMarketDetailActivity
        val symbol = activity.symbolLazy
        // The lookup runs only when a non-blank symbol is known and no pair is selected yet, so a
        // pair already chosen is never replaced here.
        val value = symbol.value as String?
        if (!value.isNullOrBlank() && activity.selectedPair == null) {
          val marketData: FutureMarketData? = activity.detailViewModel.marketData
          val pairs = marketData?.pairs
          if (pairs != null) {
            // Takes the first pair whose non-empty symbol matches ignoring case; for the symbol
            // btcusdt a pair named BTCUSDT matches. With no market data, no pair list or no match,
            // nothing is applied.
            val pair: FutureMarketPair? = pairs.firstOrNull {
              it.symbol.isNotEmpty() && it.symbol.equals(symbol.value as String?, ignoreCase = true)
            }
            if (pair != null) {
              activity.applyMarketPair(pair)
            }
          }
        }
        Unit
      }
      25 -> {
        val activity = this.target as LandMarketActivity
        // The activity's default view model lookup: the model stored under the default key is reused, or the
        // activity's default factory creates one with its creation extras.
        ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras)[DisposableViewModel::class.java]
      }
      26 -> {
        val activity = this.target as UMMarketLandActivity
        // The same default lookup, for PlaceholderViewModel.
        ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras)[PlaceholderViewModel::class.java]
      }
      27 -> {
        // Walks up from the fragment itself through its parents until it meets a
        // MarketDetailContentFragment; the fragment itself counts, and the walk stops after a
        // fragment attached directly to its activity.
        var fragment: Fragment? = this.target as SpotAndMarginMDTradeInfoComponentFragment
        var found: MarketDetailContentFragment? = null
        while (fragment != null) {
          if (fragment is MarketDetailContentFragment) {
            found = fragment
            break
          }
          fragment = fragment.parentFragment
        }
        // If no fragment in the chain matches, the !! throws NullPointerException, so this branch
        // needs the fragment to sit inside a MarketDetailContentFragment when invoked.
        found!!
      }
      28 -> {
        val model = this.target as TradeMarketDetailHeaderViewModel
        val flow: Flow<MarketPair?> = model.marketPair
        // Consecutive equal values from the change percentage flow are dropped, so collectors only
        // see values that differ from the previous one; a new flow object is returned on each
        // invoke.
        ChangePercentageFlow(flow, model).distinctUntilChanged()
      }
      else -> {
        // The same ancestor search as branch 27, starting from a SpotDorraNixInfoFragment; every
        // index not matched above arrives here.
        var fragment: Fragment? = this.target as SpotDorraNixInfoFragment
        var found: MarketDetailContentFragment? = null
        while (fragment != null) {
          if (fragment is MarketDetailContentFragment) {
            found = fragment
            break
          }
          fragment = fragment.parentFragment
        }
        // Throws NullPointerException when no MarketDetailContentFragment encloses this fragment.
        found!!
      }
    }
  }

}
