/*
 * Dispatches one callable over many unrelated callbacks: the integer a picks a branch, and that
 * branch casts the captured b and c and the argument p1 to the types it expects before acting on
 * them. A caller must therefore pair each a with captures of the matching types, or the casts
 * throw ClassCastException. Most branches write state, fill event parameters, set listeners or
 * navigate, and then return Unit. Others return whatever value the call they forward to produces.
 * Any a outside 0 to 25, negatives included, falls through to the authentication wiring in the
 * else branch.
 */
package androidx.compose.animation.core

import adapters.QueriesAdapter
import androidx.compose.animation.g
import androidx.compose.animation.q
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.semantics.SemanticsActions
import app.callbacks5.AssetLogoDataBlock
import app.auth2.TokenRefreshBlock
import app.binding.ItemTagBinding
import app.binding.ListItemTagBinding
import app.click.ClickDispatcher
import com.cloud.ws.messages.protobuf.com.WsMsg
import com.data.datacentral.ObserverDispatcher
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.dialog.BottomTipDialogFragment
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.track.EventParams
import com.landaza.common.R
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.dexasset.withdraw.DexWithdrawActivity
import com.landaza.finance.highrisk.ClickActionListener
import com.landaza.finance.highrisk.OpenOrderClickListener
import com.landaza.futures.common.twap.model.TwapOrderBean
import com.landaza.grid.perp.PerpGridSymbolState
import com.landaza.grid.perp.account.PerpGridAccountViewModel
import com.landaza.grid.perp.trade.PerpGridTopTab
import com.landaza.launcher.dex.feature.featurehub.StringListTypeToken
import com.landaza.launcher.startup.init.CrashHunterInitializer
import com.landaza.marketdetail.toolbar.future.view.FavoriteClickListener
import com.landaza.marketdetail.toolbar.future.view.FuturesToolBarFragment
import com.landaza.marketdetail.toolbar.trade.view.TradeToolBarFragment
import com.landaza.shield.trade.ShieldPlaceOrderViewModel
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries
import androidx.compose.ui.unit.IntOffset
import compose.density.PackedOffset
import app.dex.DexTransactionResult
import app.di4.AuthServiceFactory
import app.di4.EthereumWalletFactory
import app.di4.MfaServiceFactory
import app.di4.ProviderFunction
import app.di4.RepositoryProvider
import app.di4.ServiceContainer
import app.ui.dialog.OkDialog
import app.callbacks2.FinanceTradeViewModel
import functions.SixArgFunction
import app.grid.trend.PerpGridMetricSpec
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import locator.ServiceLocator
import marketdetail.viewmodel.BaseMarketDetailViewModel
import app.pairs.MarketPairEntry
import app.prefs.types.StorageHelper
import router.RouteBuilder
import app.settings2.StorageManager
import app.cash.sqldelight.db.SqlCursor
import app.trade.ui.MultiActionClickListener
import app.pelrimex.TwapOrderAdapter
import app.websocket.WsListener

/**
 * Runs one of several lambda bodies, chosen by [a], with the captured values [b] and [c].
 */
class v1_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : (Any?) -> Any? {
    /**
     * The same instance always takes the same branch, because a is fixed at construction; p1 is
     * the only per-call input.
     */
    override fun invoke(p1: Any?): Any? = when (a) {
        0 -> {
            val transition = b as Transition<Any?>
            val transitionAnimation = c as Transition<Any?>
            val disposableEffectScope = p1 as androidx.compose.runtime.o0_2
            // The child transition is added to the parent's list before the result of c2_2 is
            // built and returned, so the list already holds the child when that value exists.
            transition.j.add(transitionAnimation)
            c2_2(0, transition, transitionAnimation)
        }
        1 -> {
            // Both captures are nullable, so a null scope skips the state write and a null
            // callback skips the call, each on its own.
            var outerTapInCallback = b as TextLinkScope?
            val onClick = c as Function1<Any?, Unit>?
            val layoutResult = p1 as androidx.compose.ui.text.n0_2
            // The layout is stored before the optional callback runs, so the callback can already
            // read the new value from the shared state.
            outerTapInCallback?.a?.value = layoutResult
            onClick?.invoke(layoutResult)
            Unit
        }
        2 -> {
            val state = b as androidx.compose.runtime.n1_2<Any?>
            val onTextLayout = c as Function1<Any?, Unit>
            val layoutResult = p1 as androidx.compose.ui.text.n0_2
            // The write comes first here as well, so onTextLayout runs after state holds the
            // result it is given.
            state.value = layoutResult
            onTextLayout.invoke(layoutResult)
            Unit
        }
        3 -> {
            val overflowLines = b as List<*>
            val lineLayout = c as androidx.compose.foundation.text.r2_2
            val layout = p1 as androidx.compose.ui.layout.k1_2.a_2
            // Matches the overflow list against the line layout's a field; a null result places
            // nothing at all.
            val currentSelection = androidx.compose.foundation.text.q0_2.d(overflowLines, lineLayout.a)
            currentSelection?.forEach {
                val entry = it as Pair<*, *>
                // Each entry pairs something to place with an optional offset supplier. With no
                // supplier the packed offset is 0L, which places the item at the origin.
                val position = entry.component2() as Function0<*>?
                androidx.compose.ui.layout.k1_2.a_2.l(
                    layout,
                    entry.component1() as androidx.compose.ui.layout.k1_2,
                    if (position != null) (position.invoke() as IntOffset).packedValue else 0L
                )
            }
            Unit
        }
        4 -> {
            val scaffoldElement = b as androidx.compose.material.o2_2
            val currentScrollPosition = c as CoroutineScope
            val keyEvent = p1 as androidx.compose.ui.semantics.a0_2
            // Actions are only added while the sheet is not Hidden; a hidden sheet gets no extra
            // semantics from this branch.
            val state = scaffoldElement.c_3
            if (state.g.value != ModalBottomSheetValue.Hidden) {
                // This action is registered for every non-hidden state, before either of the
                // state-specific actions below.
                androidx.compose.ui.semantics.y_2.a(keyEvent, androidx.compose.material.b2_2(scaffoldElement, currentScrollPosition))
                val halfExpanded = ModalBottomSheetValue.HalfExpanded
                // A half-expanded sheet gets the action keyed by SemanticsActions.t. Any other
                // visible state gets the one keyed by u, but only when state.d().d(halfExpanded)
                // is true, so at most one of the two is added.
                if (state.g.value == halfExpanded) {
                    val bestSize = androidx.compose.material.c2_2(0, scaffoldElement, currentScrollPosition)
                    keyEvent.c(SemanticsActions.t, androidx.compose.ui.semantics.a_2(null, bestSize))
                } else if (state.d().d(halfExpanded)) {
                    val emitter = androidx.compose.material.d2(scaffoldElement, currentScrollPosition)
                    keyEvent.c(SemanticsActions.u, androidx.compose.ui.semantics.a_2(null, emitter))
                }
            }
            Unit
        }
        5 -> {
            val hierarchy = b as androidx.compose.runtime.t3_2<Any?>
            val cacheUtil = c as androidx.navigation.compose.e_2
            val keyEvent = p1 as androidx.compose.runtime.o0_2
            // Forwards both captures to c2_2 with selector 3 and returns its result; the runtime
            // scope in p1 takes no part.
            c2_2(3, hierarchy, cacheUtil)
        }
        6 -> {
            val viewRouter = b as TwapOrderAdapter
            val orders = c as TwapOrderBean
            val toolbarUiBean = p1 as AsterButton
            // The clicked button is ignored; the captured order bean goes to the adapter's
            // menuHost callback.
            viewRouter.menuHost.invoke(orders)
            Unit
        }
        7 -> {
            val sizeList = b as DexWithdrawActivity
            val result = c as DexTransactionResult
            val eventParams = p1 as EventParams
            // A missing asset gives an empty string here and for withdraw_type, so these keys are
            // always present in the params.
            eventParams.putString("symbol", sizeList.viewModel.selectedAsset?.name.orEmpty())
            eventParams.putString("size", sizeList.amountText)
            // The chain id is written in its string form. The wallet_type value below is a fixed
            // literal, not read from the activity.
            eventParams.putString("network", "${sizeList.chainIdValue}")
            eventParams.putString("wallet_type", "wc")
            eventParams.putString("withdraw_type", sizeList.viewModel.selectedAsset?.withdrawType.orEmpty())
            // The result message goes under the "data" key and becomes empty when the message is
            // null.
            eventParams.putString("data", result.message.orEmpty())
            Unit
        }
        8 -> {
            val alpha = b as androidx.compose.runtime.n1_2<Any?>
            val outlineState = c as androidx.compose.runtime.n1_2<Any?>
            val currentColor = p1 as PerpGridMetricSpec
            val basisSwitch = currentColor.basisSwitch
            // Exactly one of the two states is written. A spec with a non-null basisSwitch updates
            // only alpha with that switch value; otherwise the whole spec goes into outlineState.
            if (basisSwitch != null) {
                alpha.value = basisSwitch
            } else {
                outlineState.value = currentColor
            }
            Unit
        }
        9 -> {
            val textFieldValue = b as PerpGridAccountViewModel
            val requestUpdate = c as Function0<Unit>
            val symbol = p1 as String
            // The symbol is written to a shared mutable holder, not to the captured view model, so
            // every reader of that holder sees it. requestUpdate runs only after the write.
            PerpGridSymbolState.mutableSymbol.value = symbol
            requestUpdate.invoke()
            Unit
        }
        10 -> {
            val longPressPosition = b as androidx.compose.runtime.n1_2<Boolean>
            val oldOffsetValue = c as androidx.compose.runtime.l1_2
            val packedValue = p1 as PackedOffset
            // Updates happen only while the boolean state is true; otherwise the packed value is
            // dropped.
            if (longPressPosition.value) {
                // Masking keeps the low 32 bits. For example, 0x0000000500000007 gives 7, and the
                // high half, 5, is discarded.
                oldOffsetValue.intValue = (packedValue.packedValue and 0xffffffffL).toInt()
            }
            Unit
        }
        11 -> {
            val tabs = b as kotlin.enums.EnumEntries<*>
            val onTabChange = c as Function1<PerpGridTopTab, Unit>
            // getOrNull makes an index past either end yield null, so onTabChange is not called.
            // For example, index 5 with three entries does nothing.
            val tab = p1 as Int
            (tabs.getOrNull(tab) as PerpGridTopTab?)?.let {
                onTabChange.invoke(it)
            }
            Unit
        }
        12 -> {
            val groups = b as List<*>
            val storageManager = c as StorageManager
            val eventParams = p1 as EventParams
            // The count is the size of the captured list at call time, e.g. 4 for four groups.
            eventParams.putInt(groups.size, "shortcut_count")
            // is_customized is true whenever a bean under the "feature_hub_shortcuts" key decodes
            // to non-null, even an empty list; when nothing is stored it is false.
            eventParams.putBoolean(
                "is_customized",
                StorageHelper.getBean<Any>(storageManager.kvStore, "feature_hub_shortcuts", StringListTypeToken().type) != null
            )
            Unit
        }
        13 -> {
            val throwable = b as Throwable
            val crashFile = c as CrashHunterInitializer
            val dialog = p1 as OkDialog
            // Hands the throwable, initializer and dialog to the static confirm handler and
            // returns its result.
            CrashHunterInitializer.onCrashDialogConfirm(throwable, crashFile, dialog)
        }
        14 -> {
            val source = b as FuturesToolBarFragment<*, *>
            val device = c as BaseMarketDetailViewModel
            // The binding is nullable; for null none of the five views gets tracking or a click
            // listener.
            val target = p1 as ItemTagBinding?
            target?.let {
                // For each view, exposure tracking is registered before its click listener is set,
                // and the same pair of steps is repeated for all five views.
                MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(target.linearLayout)
                target.linearLayout.setOnClickListener(MultiActionClickListener(5, source, device))
                MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(target.imageViewSecond)
                target.imageViewSecond.setOnClickListener(ClickDispatcher(source, 14))
                MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(target.imageViewFourth)
                target.imageViewFourth.setOnClickListener(ClickActionListener(2, source, device))
                MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(target.imageViewThird)
                target.imageViewThird.setOnClickListener(OpenOrderClickListener(3, device, source))
                // A fresh job holder is made for each binding and is reachable only from the
                // favorite listener, which receives it below.
                val ref = Ref.ObjectRef<kotlinx.coroutines.Job?>()
                MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(target.imageViewFirst)
                target.imageViewFirst.setOnClickListener(FavoriteClickListener(source, ref, device))
            }
            Unit
        }
        15 -> {
            val symbolTextView = b as TradeToolBarFragment
            val binding = c as ListItemTagBinding
            val data = p1 as MarketPairEntry?
            if (data != null) {
                // A null entry or a null base asset leaves the image view untouched.
                data.marketPair.baseAsset?.let { symbol ->
                    val imageView = binding.imageView
                    // The logo cache is looked up in the service locator each time; if it is
                    // absent, the safe call below does nothing.
                    val inMemoryCache = ServiceLocator.get(AssetLogoDataBlock::class.java) as AssetLogoDataBlock?
                    if (inMemoryCache != null && (inMemoryCache.value as Collection<*>?).orEmpty().isNotEmpty()) {
                        // With a non-empty cached value the logo loads at once, e.g. a cache
                        // holding three entries loads straight away.
                        symbolTextView.loadCoinLogo(imageView, inMemoryCache.value.orEmpty(), symbol)
                    } else {
                        // An empty or null value instead registers an observer with the fragment
                        // as owner, which gets the image view and symbol to load the logo later.
                        inMemoryCache?.observe(symbolTextView, ObserverDispatcher(symbolTextView, imageView, symbol))
                    }
                }
            }
            Unit
        }
        16 -> {
            val fragment = b as ShieldPlaceOrderViewModel
            val viewModel = c as BaseAppFragment
            val order = p1 as Disposable
            // The flag is set even when no toast can be shown, because the toast depends only on
            // the fragment still having an activity.
            fragment.isSubmitting = true
            // The message text comes from the placing-order string resource, read through the same
            // activity that shows it.
            viewModel.activity?.let { KitToast.Companion.show(it, it.getString(R.string.order_placing)) }
            Unit
        }
        17 -> {
            val bootstrapManager = b as Function1<Any?, Unit>
            val token = c as RelayJsonRpcInteractor
            val badgeDao = p1 as Throwable
            // Forwards the callback, interactor and error to the static v helper and returns its
            // result.
            RelayJsonRpcInteractor.v(bootstrapManager, token, badgeDao)
        }
        18 -> {
            val retrofitService = b as PairingEngine
            val type = c as Function1<Any?, Unit>
            val args = p1 as Throwable
            // Same pattern as the previous branch: the engine, callback and error go to the static
            // c helper.
            PairingEngine.c(retrofitService, type, args)
        }
        19 -> {
            val output = b as SixArgFunction<*, *, *, *, *, *, *>
            val name = c as JsonRpcHistoryQueries
            val parser = p1 as SqlCursor
            // The row mapper, query holder and cursor go to the static e helper, whose result is
            // returned.
            JsonRpcHistoryQueries.e(output, name, parser)
        }
        20 -> {
            val hyperLink = b as com.valtatix.appkit.ui.components.internal.commons.inputs.j_2
            val focusEvent = c as androidx.compose.ui.focus.m_2
            val text = p1 as androidx.compose.foundation.text.l2_2
            // The text is trimmed at both ends before it reaches the callback, so "  abc " arrives
            // as "abc". The callback's argument p1 is not read.
            hyperLink.a.invoke(hyperLink.c.value.a.trim().toString())
            // Called with true only after the callback has received the trimmed text.
            focusEvent.y(true)
            Unit
        }
        21 -> {
            // The ObjectRef keeps one live subscription across calls, so each new query replaces
            // the previous one.
            val tracker = b as Ref.ObjectRef<Disposable?>
            val device = c as FinanceTradeViewModel
            val queryFilter = p1 as String?
            tracker.element?.let {
                // The previous subscription is disposed before any new one starts, so an older
                // query cannot go on running alongside the latest.
                it.dispose()
                Unit
            }
            // A null filter only cancels. A non-null one starts a new query and keeps its
            // disposable for the next call.
            queryFilter?.let { queryString ->
                tracker.element = device.query(queryString).subscribe()
                Unit
            }
            Unit
        }
        22 -> {
            val commonToolbarBeanNoSearch = b as d1_2<*>
            val commonToolbarBean = c as f2_2<*>
            val maxLines = p1 as androidx.compose.animation.e_2<*>
            // Builds a g from the second capture with selector 2 and passes it to b on the value q
            // wraps around the first capture; the argument p1 is not read.
            q(commonToolbarBeanNoSearch).b(g(commonToolbarBean, 2))
        }
        23 -> {
            val bottomTipDialogFragment = b as BottomTipDialogFragment
            val url = c as String
            val jumpChart = p1 as AsterButton
            // The dialog is dismissed with state loss allowed, so the call does not throw after
            // the host's state has been saved.
            bottomTipDialogFragment.dismissAllowingStateLoss()
            // The route is built after the dismissal and uses the dialog's context; the captured
            // url is passed under bundle_url.
            val builder = RouteBuilder()
            builder.path("/web/webView")
            builder.withString("bundle_url", url)
            builder.navigate(bottomTipDialogFragment.context)
            Unit
        }
        24 -> {
            val obj = b as Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
            val wcAdapter = c as QueriesAdapter
            val mapper = p1 as SqlCursor
            // Columns are read by position 0 to 13 and passed to the 14-argument mapper in the
            // same order, so the query's column order must match.
            val l = mapper.getLong(0)
            val string = mapper.getString(1)
            val text = mapper.getString(2)
            val string2 = mapper.getString(3)
            val string3 = mapper.getString(4)
            val columnAdapters = wcAdapter.columnAdapters
            // Column 5 is asserted non-null before decoding, so a null there throws
            // NullPointerException instead of building a row.
            val stringList = columnAdapters.objectAdapter.decode(mapper.getString(5)!!)
            val coreIso2Db = mapper.getString(6)
            val coreIso2Db2 = mapper.getString(7)
            val string4 = mapper.getString(8)
            val string5 = mapper.getString(9)
            // Columns 9, 12 and 13 are nullable. A null string skips its adapter and passes null,
            // while a stored value is decoded by the adapter for that column.
            val nativeObfuscatedPassword = if (string5 != null) columnAdapters.firstMapAdapter.decode(string5) else null
            val object2 = mapper.getString(10)
            val l2 = mapper.getLong(11)
            val string6 = mapper.getString(12)
            val coreIso2Db3 = if (string6 != null) columnAdapters.secondMapAdapter.decode(string6) else null
            val string7 = mapper.getString(13)
            val mustBeReset = if (string7 != null) columnAdapters.listAdapter.decode(string7) as List<*> else null
            // Returns whatever the mapper builds from the decoded row.
            obj.invoke(l, string, text, string2, string3, stringList, coreIso2Db, coreIso2Db2, string4, nativeObfuscatedPassword, object2, l2, coreIso2Db3, mustBeReset)
        }
        25 -> {
            val prefsManager = b as TokenRefreshBlock
            val listener = c as WsListener
            val message = p1 as WsMsg
            // On a mismatch the block is cleared before the listener hears of it. On a match,
            // onResp gets the response before onRespMatched runs.
            if (message.wsResp.resp != prefsManager.value) {
                // The comparison uses Kotlin structural equality, so two equal response values
                // with different identities still count as a match.
                prefsManager.clear()
                listener.onRespMismatch()
            } else {
                listener.onResp(message.wsResp.resp)
                listener.onRespMatched()
            }
            Unit
        }
        else -> {
            // Wires the authentication component from factories bound to the same container and
            // cache reference, so all of them share the cache holder.
            val container = b as ServiceContainer
            val previousCache = c as Ref.ObjectRef<Any?>
            val internalAuthManager = p1 as io.lanvira.auth.internal.b_2
            // The embedded wallet repository comes from the container's lazy cache under a fixed
            // string key, so repeated calls reuse one entry. The last three services are wrapped
            // in lazy and are built only on first access.
            io.lanvira.auth.l_2(
                internalAuthManager,
                io.lanvira.wallet.ethereum.EthereumProviderHolder(EthereumWalletFactory(container, previousCache, 0)),
                io.lanvira.wallet.solana.SolanaStateHolder(androidx.compose.foundation.n0_2(25, container, previousCache)),
                container.lazyCache.getOrCreate(
                    "io.lanvira.wallet.EmbeddedWalletManager",
                    MfaServiceFactory(container, previousCache, 15)
                ) as io.lanvira.wallet.EmbeddedWalletRepository,
                io.lanvira.wallet.migration.c(
                    container.createAppConfigRepository(),
                    container.createRequestFactory(),
                    container.createInternalAuthState(),
                    container.webViewHandler,
                    container.createWebViewWalletConnector()
                ),
                container.createRequestFactory(),
                lazy(AuthServiceFactory(container, previousCache, 14)),
                lazy(ProviderFunction(container, previousCache, 16)),
                lazy(RepositoryProvider(container, 2)),
            )
        }
    }
}
