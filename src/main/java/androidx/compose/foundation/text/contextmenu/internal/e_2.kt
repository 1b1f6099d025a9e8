/*
 * Runs one of 30 small actions chosen by an integer code, so that a single no-argument callable
 * class can stand in for many separate lambdas across unrelated screens. The constructor fixes a
 * target object and a kind. Each invoke casts the target to the type that kind expects and then
 * calls into it, reads from it or builds something from it. The class keeps no state of its own:
 * any effect lands on the target or on shared singletons such as the contract unit holder. Work is
 * never cached, so calling invoke twice repeats the lookups, requests or state changes.
 */
package androidx.compose.foundation.text.contextmenu.internal

import android.content.ComponentCallbacks
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.text.contextmenu.provider.h_2
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.w_2
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.window.layout.g_2
import app.block.ContractUnitHolder
import app.block.FutureContractUnitDataBlock
import com.velnenor.android.uikit.R as UikitR
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.progress.AsterCircleProgress
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.base.ext.ContextUtils
import com.landaza.base.ext.ViewExt
import com.landaza.common.R as CommonR
import com.landaza.dexaccount.emaillogin.DexEmailLoginActivity
import com.landaza.dexaccount.emaillogin.DexEmailVerifyCodeInputFragment
import com.landaza.dexaccount.mfa.QrCodeLoadCallback
import com.landaza.dexaccount.mfa.SetupMfaViewModel
import com.landaza.dexasset.deposit.ScreenObserver
import com.landaza.dexasset.swap.SwapActivity
import com.landaza.dexasset.withdraw.DexWithdrawActivity
import com.landaza.dexasset.withdraw.DexWithdrawLanviraActivity
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.R as FuturesR
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.R
import com.landaza.futures.common.bean.FutureHistoryOrderHistoryItemBean
import com.landaza.futures.common.history.FutureBaseOrderHistoryFragment
import com.landaza.futures.common.position.dialog.FutureTpslParentDialogFragment
import com.landaza.futures.features.hotfeatures.FuturesTradeHotFeaturesDialogInnerFragment
import com.landaza.futures.features.tpsl.FutureOrderStrategyDetailsActivity
import com.landaza.futures.features.twap.TwapDetailAndPositionFragment
import com.landaza.futures.features.twap.TwapDetailTradesFragment
import com.landaza.futures.features.twap.TwapOrderHeaderHolder
import com.landaza.futures.features.twap.TwapRequestCallable
import com.landaza.futures.history.FutureOrderDetailsActivity
import com.landaza.futures.history.PositionHistoryDetailActivity
import com.landaza.futures.history.shield.FutureShieldHistoryActivity
import com.landaza.futures.preference.FutureAssetModeActivity
import com.landaza.futures.preference.FutureSelectContractUnitDialog
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.network.NetworkClient
import com.landaza.widget.TipsTextView
import com.landaza.widget.tablayout.XTabLayout
import app.ui.dialog.OkDialog
import app.binding2.ItemIconTextBinding
import fonts.FontLoader
import app.services.ServiceRegistry
import app.locator.ImplementationResolver
import app.kline.AlnoNorNavigator
import orderdetail.pager.TabPageBean2
import futures.position.FuturePositionItemVO
import schedulers.IoScheduler
import mainthread.MainScheduler
import scoped.ScopedHolder
import services.ServiceLocator
import weldania.WeldaNiaLoadCallback
import weldania.WeldaNiaViewModel
import app.pelrimex.TwapItemHolder
import app.ui.binding.TwapDetailItemBinding
import app.ui.binding.TwapOrderItemBinding
import app.domain.UrlBuilder
import api.verification.FutureSwapFeeTypeToken
import app.click.SwitchObserver
import java.lang.reflect.Modifier
import org.koin.android.scope.a

/**
 * The target and kind pairing is never checked up front: a target of the wrong type fails with
 * ClassCastException at the first cast in its branch. Any kind outside 0 to 28 falls to the last
 * branch. Branches that only cause side effects return Unit rather than null, so callers always
 * get a non-null value from them.
 */
class e_2(val target: Any, val kind: Int) : Function0<Any?> {
    /**
     * Every call re-runs its branch from scratch, so a binding is rebuilt, a request is sent again
     * and a dialog is dismissed again on each call.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return (target as h_2).q0()
            // True is returned whatever the call before it does, so callers of this kind always
            // see true unless that call throws.
            1 -> { (target as w_2).v.l(true); return true }
            // The argument is read from the node itself at call time, so the result follows the
            // node's state at the moment invoke runs.
            2 -> { val n = target as TextFieldDecoratorModifierNode; return n.r2(n.v.b()) }
            // Unit is returned so this side-effect-only branch still yields a non-null value.
            3 -> { (target as TextFieldSelectionManager).w(); return Unit }
            4 -> {
                // The folding feature is usable only if its getters are public and return the expected types
                val ext = target as g_2
                // loadClass throws ClassNotFoundException when the class is absent, and getMethod
                // throws NoSuchMethodException when a getter is missing. Neither is caught here,
                // so in those cases the caller gets an exception rather than false.
                val foldingFeatureClass = ext.a.loadClass("androidx.window.extensions.layout.FoldingFeature")
                val getBounds = foldingFeatureClass.getMethod("getBounds")
                val getType = foldingFeatureClass.getMethod("getType")
                val getState = foldingFeatureClass.getMethod("getState")
                // The checks short-circuit from left to right: if getBounds does not return Rect,
                // the result is false and the other getters are never inspected. Int::class.java
                // is the primitive int class, so a getter declared to return a boxed Integer fails
                // the check.
                return getBounds.returnType == Rect::class.java && Modifier.isPublic(getBounds.modifiers) &&
                    getType.returnType == Int::class.java && Modifier.isPublic(getType.modifiers) &&
                    getState.returnType == Int::class.java && Modifier.isPublic(getState.modifiers)
            }
            // Yields the scope's instance as it stands when invoke runs.
            5 -> { val sh = target as ScopedHolder; return sh.scope.instance }
            // The target must be a ComponentCallbacks; whatever the call returns is passed back
            // unchanged.
            6 -> return a(target as ComponentCallbacks)
            7 -> {
                // Builds a binding for a list item from the holder's existing itemView. Nothing is
                // inflated, so the holder's view must already contain every id below.
                val view = (target as TwapItemHolder).itemView
                // Ids are checked in order, and the first one missing throws NullPointerException
                // naming its resource, so any ids after it are not checked. If a view is present
                // but of another type, the nullable cast throws ClassCastException instead.
                val btnTwapDetail = t1_2.u(R.id.btnTwapDetail, view) as AsterButton?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btnTwapDetail)}")
                val btnTwapExplorer = t1_2.u(R.id.btnTwapExplorer, view) as AsterButton?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btnTwapExplorer)}")
                val btnTwapStop = t1_2.u(R.id.btnTwapStop, view) as AsterButton?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btnTwapStop)}")
                val cpTwapProgress = t1_2.u(R.id.cpTwapProgress, view) as AsterCircleProgress?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.cpTwapProgress)}")
                // The barrier lookups only prove that these views exist. Their results are
                // discarded, and none of the four barriers is passed to the binding.
                t1_2.u(R.id.dataBottomBarrier, view) as Barrier?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.dataBottomBarrier)}")
                val ivCoin = t1_2.u(R.id.ivCoin, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivCoin)}")
                t1_2.u(R.id.row1Barrier, view) as Barrier?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.row1Barrier)}")
                t1_2.u(R.id.row2Barrier, view) as Barrier?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.row2Barrier)}")
                t1_2.u(R.id.row3Barrier, view) as Barrier?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.row3Barrier)}")
                val tvAvgPrice = t1_2.u(R.id.tvAvgPrice, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvAvgPrice)}")
                val tvAvgPriceTitle = t1_2.u(R.id.tvAvgPriceTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvAvgPriceTitle)}")
                val tvCreateTimeValue = t1_2.u(R.id.tvCreateTimeValue, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvCreateTimeValue)}")
                val tvFilledQty = t1_2.u(R.id.tvFilledQty, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvFilledQty)}")
                val tvFilledTitle = t1_2.u(R.id.tvFilledTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvFilledTitle)}")
                // This view and the four after it must be the tag widget type and not a plain
                // TextView. A layout that uses a TextView for these ids fails the cast.
                val tvHiddenOrderLabel = t1_2.u(R.id.tvHiddenOrderLabel, view) as AsterTag?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvHiddenOrderLabel)}")
                val tvLeverage = t1_2.u(R.id.tvLeverage, view) as AsterTag?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvLeverage)}")
                val tvOrderDirection = t1_2.u(R.id.tvOrderDirection, view) as AsterTag?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvOrderDirection)}")
                val tvOrderStatus = t1_2.u(R.id.tvOrderStatus, view) as AsterTag?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvOrderStatus)}")
                val tvPositionMode = t1_2.u(R.id.tvPositionMode, view) as AsterTag?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvPositionMode)}")
                val tvReduceOnly = t1_2.u(R.id.tvReduceOnly, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvReduceOnly)}")
                val tvReduceOnlyTitle = t1_2.u(R.id.tvReduceOnlyTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvReduceOnlyTitle)}")
                val tvRunTime = t1_2.u(R.id.tvRunTime, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvRunTime)}")
                // This title must be a TipsTextView. It is the only field here of that type.
                val tvRunTimeTitle = t1_2.u(R.id.tvRunTimeTitle, view) as TipsTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvRunTimeTitle)}")
                val tvSizeTitle = t1_2.u(R.id.tvSizeTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvSizeTitle)}")
                val tvStopTimeTitle = t1_2.u(R.id.tvStopTimeTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvStopTimeTitle)}")
                val tvStopTimeValue = t1_2.u(R.id.tvStopTimeValue, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvStopTimeValue)}")
                val tvSymbol = t1_2.u(R.id.tvSymbol, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvSymbol)}")
                val tvTotalQty = t1_2.u(R.id.tvTotalQty, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTotalQty)}")
                val tvTotalTime = t1_2.u(R.id.tvTotalTime, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTotalTime)}")
                val tvTotalTimeTitle = t1_2.u(R.id.tvTotalTimeTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTotalTimeTitle)}")
                val tvTwapProgress = t1_2.u(R.id.tvTwapProgress, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTwapProgress)}")
                // Arguments go to the binding by position, so their order must match its
                // constructor: the root and then 27 child views. The root must be a
                // ConstraintLayout, or this cast throws.
                return TwapDetailItemBinding(
                    view as ConstraintLayout,
                    btnTwapDetail,
                    btnTwapExplorer,
                    btnTwapStop,
                    cpTwapProgress,
                    ivCoin,
                    tvAvgPrice,
                    tvAvgPriceTitle,
                    tvCreateTimeValue,
                    tvFilledQty,
                    tvFilledTitle,
                    tvHiddenOrderLabel,
                    tvLeverage,
                    tvOrderDirection,
                    tvOrderStatus,
                    tvPositionMode,
                    tvReduceOnly,
                    tvReduceOnlyTitle,
                    tvRunTime,
                    tvRunTimeTitle,
                    tvSizeTitle,
                    tvStopTimeTitle,
                    tvStopTimeValue,
                    tvSymbol,
                    tvTotalQty,
                    tvTotalTime,
                    tvTotalTimeTitle,
                    tvTwapProgress
                )
            }
            8 -> {
                // Loads one page of grid history for this view model, filtered by the view model's
                // own page, time-range, symbol and search fields.
                val vm = target as WeldaNiaViewModel
                // The repository comes from the shared registry on every call rather than being
                // held by the view model.
                val repo = ServiceRegistry.getSecondary()
                // Subscribing on the IO scheduler and observing on the main scheduler means
                // WeldaNiaLoadCallback touches the view model on the main thread. If the query or
                // the subscription yields null, the fallback marks the first page as done and
                // posts an empty list, so the screen leaves its loading state, and null is
                // returned.
                return repo.queryGridHistoryPage(vm.pageIndex, vm.pageSize, vm.startTime, vm.endTime, vm.symbolFilter, vm.searchText)
                    ?.subscribeOn(IoScheduler.get())
                    ?.observeOn(MainScheduler.get())
                    ?.subscribeWith(WeldaNiaLoadCallback(vm)) as WeldaNiaLoadCallback?
                    ?: run { vm.firstPageDone.value = true; vm.gridList.value = java.util.ArrayList(); null }
            }
            9 -> {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so this must run while the fragment still has a host.
                val frag = target as DexEmailVerifyCodeInputFragment
                val activity = frag.requireActivity()
                // Navigation happens only when the host is the email login activity. Under any
                // other host this branch does nothing and still returns Unit.
                if (activity is DexEmailLoginActivity) {
                    activity.navigateToMain()
                }
                return Unit
            }
            10 -> {
                // Requests a new authenticator key and hands the response to a callback that
                // updates this view model.
                val vm = target as SetupMfaViewModel
                // The shared client is read without the lock first, and read again under the lock
                // only when it is null. Nothing here creates a client, so the value passed on can
                // still be null.
                val client = if (NetworkClient.instance == null) {
                    synchronized(NetworkClient.lock) { NetworkClient.instance }
                } else {
                    NetworkClient.instance
                }
                // No headers and no body; the response is read as the authenticator key. The result
                // is null when logged out, and then no callback is attached.
                return NetworkClient
                    .postJsonLoggedInBodyDefault(client, UrlBuilder.build("/bapi/futures/v1/private/future/verify/create-google-authenticate-key"), null, null, FutureSwapFeeTypeToken().type, 0)
                    ?.let { ContextUtils.applyIoToMain(it) }
                    ?.subscribeWith(QrCodeLoadCallback(vm)) as QrCodeLoadCallback?
            }
            11 -> {
                val activity = target as SwapActivity
                // The asset selector sheet was dismissed: only showSelectSheet is set to false
                // (onFromTokenClicked sets it), and the rest of the state is carried over by copy.
                activity.uiState.value = activity.uiState.value.copy(showSelectSheet = false)
                return Unit
            }
            12 -> {
                // Each call creates a new observer bound to this activity, with the fixed code 2.
                // Callers that compare observers get a distinct instance every time.
                val act = target as DexWithdrawActivity
                return SwitchObserver(act, 2)
            }
            13 -> {
                // Same pattern as the kind above, with code 3. A fresh observer is created on each
                // call.
                val act = target as DexWithdrawLanviraActivity
                return ScreenObserver(act, 3)
            }
            14 -> {
                val xTabLayout = target as XTabLayout
                // The font is loaded through the tab layout's context, so the view must have a
                // valid context when invoke runs.
                return FontLoader.load(xTabLayout.context, UikitR.font.uikit_plex_regular)
            }
            15 -> {
                val it = target as FuturePositionItemVO
                // Only a symbol with at least one non-whitespace character is synced. An empty or
                // all-space symbol such as "  " is skipped.
                if (it.entity.symbol.isBlank().not()) {
                    AlnoNorNavigator.syncAlnoNor(it.entity.symbol)
                }
                return Unit
            }
            16 -> {
                val parent = target as FutureBaseOrderHistoryFragment
                // While the adapter reports loading, the call is ignored, so repeated triggers
                // during a fetch do not start overlapping requests.
                if (!parent.historyAdapter.loading) {
                    parent.requestData(true)
                }
                return Unit
            }
            17 -> {
                val dialog = target as FutureTpslParentDialogFragment
                // Builds the page description for the partial-close tab from the dialog's
                // arguments and current tab state.
                val title = ViewExt.getStringOrEmpty(CommonR.string.partial_close)
                // The tag is null when the dialog has no arguments or the key is absent. It is
                // passed on as-is.
                val tag = dialog.arguments?.getString("KEY_FRAGMENT_NAME_TPSL")
                val params = Bundle().apply {
                    // The casts here are unchecked until run time. A position that is not a
                    // FuturePosition, or a tab value that is null or not an Int or Boolean, makes
                    // the cast throw before the bundle is complete.
                    putParcelable("KEY_EXTRA", dialog.positionArg as FuturePosition)
                    putInt("DEFAULT_TICK_SIZE", dialog.positionsTab.value as Int)
                    putBoolean("BOOL_DUAL_POSITION_SIDE", dialog.addTab.value as Boolean)
                }
                // The page is keyed by the fixed id "TAB_TPSL", with the localized title shown to
                // the user.
                return TabPageBean2(title, "TAB_TPSL", tag, params)
            }
            18 -> {
                val frag = target as FuturesTradeHotFeaturesDialogInnerFragment
                // The layout is inflated with no parent and not attached, so the new tree belongs
                // only to the returned binding. With no parent, the root's layout_ attributes are
                // not turned into LayoutParams.
                val inflated = frag.layoutInflater.inflate(FuturesR.layout.futures_fragment_trade_hot_features_dialog_inner, null, false)
                // Each id is required. The first one missing throws NullPointerException naming
                // the resource.
                val ivIcon = t1_2.u(FuturesR.id.iv_hot_features_icon, inflated) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(FuturesR.id.iv_hot_features_icon)}")
                val tvDesc = t1_2.u(FuturesR.id.tv_hot_features_desc, inflated) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(FuturesR.id.tv_hot_features_desc)}")
                val tvTitle = t1_2.u(FuturesR.id.tv_hot_features_title, inflated) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(FuturesR.id.tv_hot_features_title)}")
                // The inflated root must be a LinearLayout, or the cast throws.
                return ItemIconTextBinding(
                    inflated as LinearLayout,
                    ivIcon,
                    tvDesc,
                    tvTitle
                )
            }
            19 -> {
                val act = target as FutureOrderStrategyDetailsActivity
                // The result is null when the launching intent carried no "strategyId" extra.
                return act.getIntent().getStringExtra("strategyId")
            }
            20 -> {
                // Builds the header binding from the holder's existing itemView. Like kind 7, it
                // requires every id and fails on the first one missing.
                val view = (target as TwapOrderHeaderHolder).itemView
                // The six barriers, the divider and two title views below are looked up only to
                // check that they exist, and they are not kept.
                t1_2.u(R.id.barrierCreateTime, view) as Barrier?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.barrierCreateTime)}")
                t1_2.u(R.id.barrierFilledAmount, view) as Barrier?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.barrierFilledAmount)}")
                t1_2.u(R.id.barrierFilledAvgPrice, view) as Barrier?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.barrierFilledAvgPrice)}")
                t1_2.u(R.id.barrierReduce, view) as Barrier?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.barrierReduce)}")
                t1_2.u(R.id.barrierStopTime, view) as Barrier?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.barrierStopTime)}")
                t1_2.u(R.id.barrierTotal, view) as Barrier?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.barrierTotal)}")
                t1_2.u(R.id.divider, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.divider)}")
                val tvCreateTime = t1_2.u(R.id.tvCreateTime, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvCreateTime)}")
                t1_2.u(R.id.tvCreateTimeTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvCreateTimeTitle)}")
                val tvFilledAmount = t1_2.u(R.id.tvFilledAmount, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvFilledAmount)}")
                val tvFilledAmountTitle = t1_2.u(R.id.tvFilledAmountTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvFilledAmountTitle)}")
                val tvFilledAvgPrice = t1_2.u(R.id.tvFilledAvgPrice, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvFilledAvgPrice)}")
                val tvFilledAvgPriceTitle = t1_2.u(R.id.tvFilledAvgPriceTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvFilledAvgPriceTitle)}")
                val tvReduceOnly = t1_2.u(R.id.tvReduceOnly, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvReduceOnly)}")
                val tvReduceOnlyTitle = t1_2.u(R.id.tvReduceOnlyTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvReduceOnlyTitle)}")
                val tvStopTime = t1_2.u(R.id.tvStopTime, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvStopTime)}")
                val tvStopTimeTitle = t1_2.u(R.id.tvStopTimeTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvStopTimeTitle)}")
                val tvStrategyNumber = t1_2.u(R.id.tvStrategyNumber, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvStrategyNumber)}")
                t1_2.u(R.id.tvStrategyNumberTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvStrategyNumberTitle)}")
                val tvTotal = t1_2.u(R.id.tvTotal, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTotal)}")
                val tvTotalTitle = t1_2.u(R.id.tvTotalTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTotalTitle)}")
                // Twelve text views plus the root go into the binding in this positional order.
                // The root must be a ConstraintLayout.
                return TwapOrderItemBinding(
                    view as ConstraintLayout,
                    tvCreateTime,
                    tvFilledAmount,
                    tvFilledAmountTitle,
                    tvFilledAvgPrice,
                    tvFilledAvgPriceTitle,
                    tvReduceOnly,
                    tvReduceOnlyTitle,
                    tvStopTime,
                    tvStopTimeTitle,
                    tvStrategyNumber,
                    tvTotal,
                    tvTotalTitle
                )
            }
            21 -> {
                val frag = target as TwapDetailAndPositionFragment
                // Unit is returned once the refresh call finishes. Any result of the refresh is
                // not passed back.
                frag.refreshPositions()
                return Unit
            }
            22 -> {
                // Loads the next page of trades, guarded twice: by the adapter's loading flag and
                // by the view model's own loading2 flag.
                val frag = target as TwapDetailTradesFragment
                val pagerFragment = frag.viewModel
                if (!frag.tradesAdapter.loading) {
                    val detail = pagerFragment.orderDetail.value
                    // With no order detail loaded yet, nothing is requested, since the strategy id
                    // and status both come from it.
                    if (detail != null) {
                        val vm = pagerFragment
                        val sId = detail.strategyId
                        val currStatus = detail.status
                        // loading2 is set before the request starts, so a second invoke during the
                        // request does nothing. Nothing in this branch resets it.
                        if (!vm.loading2) {
                            vm.loading2 = true
                            // The page index moves forward before the request is built. For
                            // example, at index 1 the callable is created with index 2, and index
                            // 2 is stored even if that request later fails.
                            vm.pageIndex++
                            vm.launchRequest(TwapRequestCallable(currStatus, sId, vm.pageIndex, vm))
                        }
                    }
                }
                return Unit
            }
            23 -> {
                val act = target as FutureOrderDetailsActivity
                // When the "bundle_data" extra is missing, a freshly constructed empty bean is
                // returned, so callers never receive null here.
                return act.intent.getParcelableExtra<FutureHistoryOrderHistoryItemBean>("bundle_data") ?: FutureHistoryOrderHistoryItemBean()
            }
            24 -> {
                val act = target as PositionHistoryDetailActivity
                // A missing "end_time" extra yields 0, which cannot be told apart from an extra
                // that was really set to 0.
                return act.getIntent().getLongExtra("end_time", 0L)
            }
            25 -> {
                val act = target as FutureShieldHistoryActivity
                // Returns the activity's existing page factory. Nothing new is created.
                return act.pageFactory
            }
            26 -> {
                val act = target as FutureAssetModeActivity
                // When the resolver yields null, nothing is shown and Unit is still returned.
                ImplementationResolver.resolve(act)?.let {
                    // Every option after the URL takes its default (as the other callers' mask).
                    app.locator.ProgressDialogs.ProgressDialogDefaults.showWithDefaults(it, act,
                        "https://docs.exchange.example/product/trade-pro/single-asset-mode-and-multi-asset-mode", false, null, null, 380)
                }
                return Unit
            }
            27 -> {
                val frag = target as FutureSelectContractUnitDialog
                // The dialog is dismissed first, and listeners are notified of the unit change
                // after that.
                frag.dismissDialog()
                frag.notifyUnitChanged()
                return Unit
            }
            28 -> {
                val comp = target as UmTradePlaceOrderComponent
                // The data block is fetched from the service locator only on first use and is then
                // kept in the shared holder for all later calls. There is no lock, so concurrent
                // first calls may each fetch it.
                if (ContractUnitHolder.unitTypeBlock == null) {
                    ContractUnitHolder.unitTypeBlock = ServiceLocator.get(FutureContractUnitDataBlock::class.java)
                }
                val unitBlock = ContractUnitHolder.unitTypeBlock
                var type = unitBlock?.value as FutureContractUnitType?
                comp.switchContractUnit(if (type == FutureContractUnitType.QUOTE_ASSET) FutureContractUnitType.COIN else FutureContractUnitType.QUOTE_ASSET)
                return Unit
            }
            else -> {
                // Reached for every kind not listed above, including negative values and values
                // above 28. In all such cases the target must be an OkDialog.
                val dialog = target as OkDialog
                dialog.dismiss()
                return Unit
            }
        }
    }
}
