/*
 * Dispatches on the tag a to one of many unrelated callbacks, each of which reads its two captured
 * values b and c_3 and, in most cases, the invocation argument p1. Each branch casts b, c_3 and p1
 * to the types that branch expects, so a tag paired with captures of other types fails with a
 * ClassCastException at the cast. The branches range from Compose drawing and animation
 * bookkeeping to analytics parameters, dialogs, fragment observers, a Flutter error reply and a
 * database row mapper. Most branches return Unit; branches 0, 2, 7, 25 and 27 return a built
 * value, and branch 3 returns true. Any tag without its own branch, negatives included, reaches
 * the preference-saving else branch.
 */
package androidx.compose.animation.core

import com.landaza.grid.perp.trade.kline.PerpGridKlineParams
import com.landaza.grid.perp.trade.kline.KlineFragmentHost
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.TraversableNode
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import logging.AppLogger as AppLog
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.TrackParams
import com.landaza.common.R.string
import com.landaza.data.beans.FutureMarketPair
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.landaza.dexaccount.conncet.DexConnectOtherActivity
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.futures.common.history.FutureBaseOrderHistoryFragment
import com.landaza.futures.common.utils.FutureTextUtils
import com.landaza.futures.common.widget.FAQTipsTextView
import com.landaza.futures.features.tpsl.TpslRequestTracker
import com.landaza.futures.features.twap.UmBaseTwapOrderFragment
import com.landaza.futures.history.FutureTransactionHistoryFragment
import com.landaza.futures.history.HistoryObserver
import com.landaza.futures.openorder.UmBaseOpenOrderFragment
import com.landaza.futures.trade.component.ComponentValueProvider
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.futures.trade.component.BelbeBexComponent
import com.landaza.grid.perp.share.PerpGridShareOptions
import com.landaza.launcher.dex.feature.featurehub.FeatureHubActionInvoker
import com.landaza.marketdetail.R.id
import com.landaza.marketdetail.kline.KLineTypeControllerView
import com.landaza.marketdetail.kline.controller.KLineController as KlineTypeController
import com.landaza.marketdetail.kline.dialog.KlineIntervalSettingDialog
import com.landaza.marketdetail.pricealert.AllPriceAlertsActivity
import com.landaza.marketdetail.pricealert.AlertItemUi
import com.landaza.marketdetail.pricealert.create.CreateAlertUiState
import com.landaza.marketdetail.pricealert.create.CreateAlertViewModel
import com.landaza.marketdetail.pricealert.create.EditBaseline
import com.landaza.marketdetail.pricealert.model.AlertPeriod
import com.landaza.portfolio.elmerio.model.PnlAccountScope
import com.landaza.spot.grid.orderdetail.dialog.WeldaNiaOrdersHintDialog
import com.landaza.spot.grid.running.WeldaNiaEditDialog
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import databinding.TabSwitchBinding
import datacenter.DataCenter
import app.cash.sqldelight.db.SqlCursor
import ui.edgetoedge.DialogUtils
import app.settings2.StorageManager
import app.version.SpotExchangeInfo
import app.block.FutureExchangeInfoBlock
import app.block.FutureBalanceDataBlock
import app.order.dialog.SymbolFilterHolder
import app.click.ObserverDispatcher
import app.core2.WebDomainResolver
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import dispatch.LambdaDispatcher
import recordstore.RecordQueries
import io.ActionConsumer as FunctionAdapter
import io.ActionConsumer as MapperAdapter
import schedulers.AppSchedulers
import api.ScoreConfigRequests
import panel.SheetController
import urljoin.UrlJoiner
import app.core3.ZendeskUrlLocalizer
import wallet.request.WalletRequest
import java.util.Objects
import java.util.concurrent.TimeUnit

/** Runs one of several lambda bodies, chosen by [a], over the two captured values [b] and [c_3]. */
class q0_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c_3: Any?
) : Function1<Any?, Any?> {

    /**
     * The meaning of p1 depends on a: it may be a draw scope, a traversed node, a sheet
     * controller, a wallet request, track params, a data center, a cursor or a flag. Branches 0,
     * 2, 7, 9, 12, 13 and 25 never read p1, so they accept any argument.
     */
    override fun invoke(p1: Any?): Any? {
        when(a) {
        0 -> {
            val transition = b as InfiniteTransition
            val animationState = c_3 as InfiniteTransition.a_2<*, *>
            // The animation state is passed to the transition's a before the transition's b is set
            // to true. The returned r0_2 receives the same pair.
            transition.a.d(animationState)
            transition.b.value = true
            return r0_2(transition, animationState)
        }
        1 -> {
            val `$focusedSelectionColor` = b as androidx.compose.foundation.text.o2_2
            val selectionBrush = c_3 as Brush
            val drawScope = p1 as ContentDrawScope
            // The content is drawn before the brush, so the selection fill sits on top of it. The
            // fill is skipped only when both s and t hold false.
            drawScope.drawContent()
            if (`$focusedSelectionColor`.s.value as Boolean || `$focusedSelectionColor`.t.value as Boolean) {
                DrawScope.g0(
                    drawScope,
                    selectionBrush,
                    0L,
                    0L,
                    0.0f,
                    null,
                    null,
                    0,
                    126
                )
            }
            return Unit
        }
        2 -> {
            val col = c_3 as androidx.compose.foundation.interaction.j_2
            // Branch 2 ignores p1 and builds a new c2_2 on every call from 2, the state in b and
            // the value in c_3.
            return c2_2(
                2,
                b as MutableState<*>,
                col
            )
        }
        3 -> {
            val onCopy = b as z1_2
            val handleLambda = c_3 as Function1<Any?, Any?>
            val node = p1 as TraversableNode
            // Nodes of type a_2 hand their o to onCopy, and d_2 nodes call handleLambda with null.
            // Any other node type reaches the exception, so the traverse key must be attached only
            // to these two types.
            if (node is androidx.compose.foundation.text.contextmenu.modifier.a_2) {
                onCopy.invoke(node.o)
            } else {
                if (node !is androidx.compose.foundation.text.contextmenu.modifier.d_2) {
                    throw IllegalStateException(
                        "TextContextMenuDataNode.TraverseKey key must only be attached to " + "instances of TextContextMenuDataNode."
                    )
                }
                handleLambda.invoke(null)
            }
            // The result is true whenever no exception was thrown.
            return true
        }
        4 -> {
            val text = p1 as SheetController
            val text2 = b as Function0<Unit>
            var enableClose = c_3 as Function0<Boolean>?
            text2.invoke()
            if (enableClose?.invoke() ?: true) {
                text.close()
            }
            return Unit
        }
        5 -> {
            val account = b as DappDelegate.Account
            val callback = c_3 as z1_2
            // The sign request the wallet kit sent (ConnectResultObserver's personal sign).
            val request = p1 as WalletRequest.WalletConnectRequest
            account.chainId
            account.chainNamespace
            Objects.toString(request)
            // The callback receives only the request id, as DappDelegate's request callback does.
            callback.invoke(request.requestId)
            return Unit
        }
        6 -> {
            val action = b as DexConnectOtherActivity
            val proError = c_3 as Throwable
            val it = p1 as TrackParams
            // A missing wallet name or error message is recorded as an empty string, so both keys
            // are always put.
            it.put(
                "wallet_name",
                action.walletName ?: ""
            )
            it.put(
                "data",
                proError.message ?: ""
            )
            return Unit
        }
        7 -> {
            val market = c_3 as FutureMarketPair
            val single: Single<*>
            // Pre-trading markets fetch the score config. If it does not arrive within 3 seconds,
            // the chain continues with the current time in milliseconds instead. Both outcomes
            // pass through the same two maps, and the second map captures the market.
            if (market.isPreTrading()) {
                single = ScoreConfigRequests.fetchScoreConfig()
                    .timeout(3L, TimeUnit.SECONDS, AppSchedulers.scheduler(), Single.just(System.currentTimeMillis()))
                    .map(FunctionAdapter(androidx.compose.foundation.g0_2(13), 12))
                    .map(MapperAdapter(LambdaDispatcher(market, 20), 9))
            } else {
                // Markets that are not pre-trading resolve to Finished (trading) without a server round trip.
                single = Single.just(CountdownViewModel.CountdownState.Finished)
            }
            return single
        }
        8 -> {
            val fragment = b as FutureBaseOrderHistoryFragment
            val it = c_3 as SymbolFilterHolder
            // The exchange-info block is looked up on the data center. When it is absent, no
            // observer is registered. When it is present, the fragment is passed both as owner and
            // to the ObserverDispatcher, together with the filter holder.
            val localItem = (p1 as DataCenter).get(
                FutureExchangeInfoBlock::class.java
            ) as FutureExchangeInfoBlock?
            localItem?.observe(
                fragment,
                ObserverDispatcher(
                    it,
                    fragment
                )
            )
            return Unit
        }
        9 -> {
            val this_apply = b as TpslRequestTracker
            val it = c_3 as String
            // The key in c_3 is marked as requesting. Putting the same key again only overwrites
            // its true value.
            this_apply.requestingMap.put(it, true)
            return Unit
        }
        10 -> {
            val view = b as View
            val itemList = c_3 as UmBaseTwapOrderFragment
            // Only a true result shows the success toast and reloads the list. A false result
            // leaves both untouched.
            if (p1 as Boolean) {
                KitToast.show(view.context, ViewExt.getStringOrEmpty(string.success))
                itemList.refreshList()
            }
            return Unit
        }
        11 -> {
            val this_futureTransactionHistoryFragment = b as FutureTransactionHistoryFragment
            val it = c_3 as SymbolFilterHolder
            // This mirrors branch 8 but uses the balance block instead of exchange info. Nothing
            // is observed when the block is absent.
            val localItem3 = (p1 as DataCenter).get(
                FutureBalanceDataBlock::class.java
            ) as FutureBalanceDataBlock?
            localItem3?.observe(
                this_futureTransactionHistoryFragment,
                HistoryObserver(
                    0,
                    it,
                    this_futureTransactionHistoryFragment
                )
            )
            return Unit
        }
        12 -> {
            val fragment = b as UmBaseOpenOrderFragment
            val bean = c_3 as FutureHistoryOpenOrderItemBean
            fragment.chaseByOrder(bean)
            return Unit
        }
        13 -> {
            val binding = b as TabSwitchBinding
            val component = c_3 as BelbeBexComponent

            // Both tab views are updated before the view model. Index 1 is written so that the
            // selected tab matches the highlighted second tab.
            binding.secondTab.isSelected = true
            binding.firstTab.isSelected = false
            component.viewModel().selectedTab.setValue(1)
            return Unit
        }
        14 -> {
            val onOptionsChanged = b as Function1<Any?, Any?>
            // The share sheet's grid toggle (leverage, advanced and background have their own
            // lambdas): mask 11 keeps every other option.
            onOptionsChanged
                .invoke(PerpGridShareOptions.`copy$default`(c_3 as PerpGridShareOptions, 0, false, p1 as Boolean, false, 11))
            return Unit
        }
        15 -> {
            val klineHost = b as KlineFragmentHost
            val fragmentContainerView = p1 as FragmentContainerView
            // The params are replaced even when the kline view is already attached and no post
            // follows.
            klineHost.config = c_3 as PerpGridKlineParams
            // A null parent covers three cases: a missing fragment, a fragment without a view, and
            // a view with no parent. In each of them the engine is preloaded and an attach is
            // posted.
            val parent = klineHost.findFragment()?.view?.parent
            if (parent == null) {
                KlineFragmentHost.preloadEngine(fragmentContainerView.context)
                // Posting defers the attach until the container's message queue runs it, after
                // the engine has been preloaded.
                fragmentContainerView.post { klineHost.ensureFragment() }
            }
            return Unit
        }
        16 -> {
            val view = b as KLineTypeControllerView
            val controller = c_3 as KlineTypeController
            val item = p1 as TypeOptionItem
            // TypeMore is compared by identity, so only that instance opens the interval dialog;
            // every other option is selected on the controller at once.
            if (item === TypeOptionItem.TypeMore) {
                view.setMoreViewSelected(true)
                val anchor = view.findViewById<View>(id.textViewMore)
                val onInterval: (TypeOptionItem) -> Unit = { item -> controller.selectType(item) }
                // Both callbacks are installed before the dialog is created, so selection and
                // dismissal reach this controller.
                // FeatureHubActionInvoker's case for this view: the "more" arrow points down again.
                @Suppress("UNCHECKED_CAST")
                controller.onIntervalDialogDismiss = FeatureHubActionInvoker(view, 11) as () -> Unit
                controller.onIntervalSelected = onInterval
                val host = controller.provider
                // The callbacks stay installed even when there is no provider or child fragment
                // manager, and in that case no dialog appears.
                if (host != null) {
                    val childFragmentManager = host.getChildFragmentManager()
                    if (childFragmentManager != null) {
                        val newInstance = KlineIntervalSettingDialog.Factory.create(anchor, controller.currentType)
                        DialogUtils.showDialogAllowStateLoss(newInstance, childFragmentManager, "")
                    }
                }
            } else {
                controller.selectType(item)
            }
            return Unit
        }
        17 -> {
            val this_intervalSetting = b as AllPriceAlertsActivity
            val listener = c_3 as MutableState<Boolean>
            val alert = p1 as AlertItemUi
            val viewModel = this_intervalSetting.createAlertViewModel
            val data = alert.alert
            // Editing an existing alert reuses the create form, so creation mode is switched off
            // first: no last-price fill lands on the loaded value.
            viewModel.needsPriceFill = false
            // Market details come from marketInfoFor. A null last price or change percent falls
            // back to 0.0 in the form state.
            val info = CreateAlertViewModel.marketInfoFor(data.symbol, data.marketKind)
            val value = data.targetPrice.orEmpty()
            val changeText = data.percent?.let {
                // A whole percent drops its decimals and any other value keeps two: 5.0 gives
                // formatPrice(0, 5.0) and 2.5 gives formatPrice(2, 2.5). A null percent yields an
                // empty field, and a null period defaults to H1.
                CreateAlertViewModel.formatPrice(if (it % 1.0 == 0.0) 0 else 2, it)
            } ?: ""
            val period = data.period ?: AlertPeriod.H1
            val type = data.type
            val frequency = data.frequency
            // The baseline receives the same type, value, change text, period and frequency as the
            // form fields, so the two cannot diverge.
            viewModel.formState.value =
                CreateAlertUiState(
                    editingId = data.id,
                    symbol = data.symbol,
                    displaySymbol = info.displaySymbol,
                    baseAsset = info.baseAsset,
                    quoteAsset = info.quoteAsset,
                    iconUrl = info.iconUrl,
                    marketKind = data.marketKind,
                    lastPrice = info.lastPrice ?: 0.0,
                    changePercent = info.changePercent ?: 0.0,
                    pricePrecision = info.precision,
                    type = type,
                    priceInput = value,
                    period = period,
                    percentInput = changeText,
                    frequency = frequency,
                    baseline = EditBaseline(type, value, changeText, period, frequency),
                )
            // The flag in c_3 is set to true only after formState holds the loaded alert, so
            // anything reacting to the flag sees the filled form.
            listener.value = true
            return Unit
        }
        18 -> {
            val onPriceAlertConfigChanged = b as Function2<Any?, Any?, Any?>
            val alert = c_3 as AlertItemUi
            // The callback receives the alert id and the toggle's new state, not the whole alert.
            onPriceAlertConfigChanged.invoke(alert.id, p1 as Boolean)
            return Unit
        }
        19 -> {
            val onExportClicked = b as Function1<Any?, Any?>
            val showCalendar2 = c_3 as MutableState<Boolean>
            val scope = p1 as PnlAccountScope
            // The calendar state is cleared before the export callback runs, so it already reads
            // false during that call.
            showCalendar2.value = false
            onExportClicked.invoke(scope)
            return Unit
        }
        20 -> {
            val context = b as Context
            val params = c_3 as ComponentValueProvider

            // A fragment manager is taken only from a FragmentActivity; any other context shows no
            // dialog.
            val manager = if (context is FragmentActivity) context.supportFragmentManager else null
            if (manager != null) {
                val gridDetail = params.invoke() as OpenGrid?
                val symbol = gridDetail?.baseAsset ?: ""
                val args = Bundle()
                args.putString("bundle_base_asset", symbol)
                val dialog = WeldaNiaOrdersHintDialog()
                dialog.arguments = (args)
                // The dialog's class name serves as its tag.
                dialog.showDialog(manager, WeldaNiaOrdersHintDialog::class.java.name)
            }
            return Unit
        }
        21 -> {
            val griData = b as OpenGrid
            val dialog = c_3 as WeldaNiaEditDialog

            val info = p1 as SpotExchangeInfo?
            val gridSymbol = info?.symbols?.find { it.getSymbol() == griData.symbol }
            if (gridSymbol != null) {
                dialog.maxPriceSource = gridSymbol
            }
            return Unit
        }
        22 -> {
            val drawBlock = b as androidx.navigation.compose.h_2
            val layer = c_3 as GraphicsLayer
            // The draw scope and the captured layer are forwarded unchanged to the block in b.
            drawBlock.invoke(p1 as DrawScope, layer)
            return Unit
        }
        23 -> {
            val context = b as Context
            val tip = c_3 as FAQTipsTextView
            val link = p1 as String

            val title = tip.text.toString()
            // A link that does not start with "http" (a test that also covers "https") is treated
            // as relative and joined to the default web domain. An absolute https link passes
            // through as it is. Either way, the result is then localized.
            val url = ZendeskUrlLocalizer.localizeUrl(
                if (!link.startsWith("http")) UrlJoiner.join(WebDomainResolver.getDefaultUrl(), link) else link
            )

            val opener = androidx.compose.foundation.gestures.snapping.h_2.d
            // The tip's current text serves as the title shown with the URL.
            opener!!.showToast(context, url, title)
            return Unit
        }
        24 -> {
            val method = b as String
            val result = c_3 as MethodChannel.Result
            val e = p1 as Throwable
            // The error is logged with the method name and then reported to the Dart side under
            // the code "API_ERROR", with the throwable's message and no details.
            AppLog.e("NativeApiRequestHandler", "nativeApiRequest error: $method", e)
            result.error("API_ERROR", e.message, null)
            return Unit
        }
        25 -> {
            val initialAnimProvider = b as d1_2<*>
            val targetAnimProvider = c_3 as f2_2<*>
            // Branch 25 ignores p1. The initial provider goes to n with a null second argument,
            // the target provider goes to f, and the two results are combined through b.
            return EnterExitTransitionKt.n(initialAnimProvider, null, 2)
                .b(EnterExitTransitionKt.f(targetAnimProvider, 2))
        }
        26 -> {
            val symbol = b as FutureMarketPair
            val position = c_3 as FuturePosition
            val params = p1 as TrackParams
            // The direction text is derived from both the side and the position side.
            params.put("symbol", symbol.symbol)
            params.put(
                "direction",
                FutureTextUtils.getOrderDirectionText(position.side, position.positionSide)
            )
            return Unit
        }
        27 -> {
            val mapper = b as Function4<Any?, Any?, Any?, Any?, Any?>
            val queries = c_3 as RecordQueries
            val cursor = p1 as SqlCursor
            // The column order is fixed. Column 0 is a nullable string. Column 1 is an optional
            // encoded list, and null stays null. Columns 2 and 3 are required values decoded by
            // their adapters; a null in either one throws at the non-null assertion before the
            // mapper runs.
            val string1 = cursor.getString(0)
            val string2 = cursor.getString(1)
            return mapper.invoke(
                string1,
                if (string2 != null) queries.adapter.listAdapter.decode(string2) as List<String> else null,
                queries.adapter.valueAdapter.decode(cursor.getString(2)!!),
                queries.adapter.extraAdapter.decode(cursor.getString(3)!!)
            )
        }
        else -> {
            val depthViewModel = b as StorageManager
            val toHave = c_3 as MutableState<Boolean>
            val value = p1 as Boolean
            // The in-memory state and the stored preference under "perpPerpGridOrderPreview"
            // receive the same value, and the state is updated first.
            toHave.value = value
            depthViewModel.store.putBoolean("perpPerpGridOrderPreview", value)
            return Unit
        }
        }
    }
}
