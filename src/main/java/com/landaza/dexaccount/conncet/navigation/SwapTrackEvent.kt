/*
 * Packs many unrelated one-argument callbacks into a single Function1: caseIndex selects a branch,
 * and firstArg, secondArg and thirdArg are cast to whatever that branch needs, so a wrong
 * combination fails with ClassCastException only when invoke runs. The branches register
 * navigation routes, fill a lazy list and a grid, write swap event parameters, map CountdownState
 * values onto views, schedule chart drawing, settle a pending Boolean callback, load push
 * settings, forward an attestation error and open a wallet link. Case 0 uses
 * ChainSelectionComposableLambda case 0 as its enable-trading route. Every branch returns Unit
 * except cases 7 and 8, which return their own result.
 */
package com.landaza.dexaccount.conncet.navigation

import android.content.Context
import android.widget.TextView

import androidx.compose.animation.core.u0_2
import androidx.compose.animation.core.x1
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.h0_2
import androidx.compose.foundation.text.a2_2
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.compose.q_2
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer

import com.finance.skylinef.plugin.SkylinefKlinePlugin
import com.landaza.base.ext.applyIoToMain
import com.landaza.base.track.EventParams
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel
import com.landaza.dexasset.deposit.ListItemAccessor
import com.landaza.dexasset.deposit.DexDepositAssetItemContent
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.finance.viewmodel.CountdownViewModel.CountdownState
import com.landaza.marketdetail.activity.content.MarketDetailContentFragment
import com.landaza.marketdetail.activity.content.UMMarketDetailContentFragment
import com.landaza.finance.widgets.orderbook.CountDownTimerView
import binding.TimerBannerBinding
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.BooleanContinuationResumer
import com.landaza.marketdetail.kline.skyline.SkylineKlinePluginMethodsDelegate
import com.landaza.marketdetail.kline.skyline.ContinuousDrawingAction
import com.landaza.marketdetail.kline.skyline.util.DelayedLaunchAction
import com.landaza.marketdetail.kline.vm.KlineDisplayFlags
import com.landaza.notification.NoOpLifecycleCallback2
import com.landaza.notification.TopicSubscriptionCallback
import com.landaza.notification.PushSettingsViewModel
import com.landaza.util.AppConfig
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase
import com.valtatix.appkit.client.Modal.Model
import com.valtatix.appkit.ui.AppKitKt
import com.valtatix.appkit.ui.routes.connect.choose_network.`ChooseNetworkRouteKt$ChainNetworkGrid$lambda$13$lambda$12$$inlined$itemsIndexed$default$3`
import com.valtatix.appkit.ui.routes.connect.choose_network.`ChooseNetworkRouteKt$ChainNetworkGrid$lambda$13$lambda$12$$inlined$itemsIndexed$default$4`
import com.valtatix.appkit.ui.routes.connect.redirect.b_2

import app.binding.DrawToolsBinding

import io.sentry.android.core.b1_2

import java.math.BigDecimal
import java.net.URLEncoder

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.update

import androidx.core.app.NotificationManagerCompat

import navgraph.NavGraphBuilder
import navgraph.AuthenticatorState

/**
 * Any caseIndex outside 0 to 9 lands in the wallet-link branch, negative values included.
 */
class SwapTrackEvent(
    val firstArg: Any?,
    val caseIndex: Int,
    val secondArg: Any?,
    val thirdArg: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(
        p1: Any?,
    ): Any? {
        when (caseIndex) {
            0 -> {
                val navController = firstArg as AuthenticatorState
                val model = secondArg as DexAccountViewModel
                val function = thirdArg as () -> Unit
                val graphBuilder = p1 as NavGraphBuilder
                // Routes are registered in the order select_chain, wallet_connect_step_connect,
                // wallet_connect_enable_trading, and each body is wrapped in ComposableLambdaImpl
                // with a fixed integer and true.
                val selectChain = SelectChainDestination(model, function, navController)
                val selectChainContent = ComposableLambdaImpl(-707809422, selectChain, true)
                graphBuilder.composable("select_chain") { entry -> selectChainContent.invoke(this, entry, currentComposer, 0) }

                val stepConnect = StepConnectWithWalletDestination(navController, model)
                val stepConnectContent = ComposableLambdaImpl(1885975643, stepConnect, true)
                graphBuilder.composable("wallet_connect_step_connect") { entry -> stepConnectContent.invoke(this, entry, currentComposer, 0) }

                // Passes model and then navController, which matches the casts in
                // ChainSelectionComposableLambda case 0, so this route renders
                // StepEnableTradeScreen.
                val enableTrading = ChainSelectionComposableLambda(0, model, navController)
                val enableTradingContent = ComposableLambdaImpl(-1837762310, enableTrading, true)
                graphBuilder.composable("wallet_connect_enable_trading") { entry -> enableTradingContent.invoke(this, entry, currentComposer, 0) }
                // Only IllegalStateException from AppKitKt.b is caught, and the three routes above
                // are already registered by then, so any other exception propagates to the caller.
                try {
                    AppKitKt.b(graphBuilder, navController)
                } catch (e: IllegalStateException) {
                    val message = u0_2.m("appKitGraph error: ", e.localizedMessage)
                    // With debugEnabled false, the error is dropped without any output.
                    if (AppConfig.debugEnabled) {
                        b1_2.c("DexWalletConnectNavGraph", message)
                    }
                }

            }

            1 -> {
                val list = firstArg as List<*>
                val asset = secondArg as DexDepositAsset
                val function = thirdArg as kotlin.Function1<*, *>
                val listScope = p1 as LazyListScope
                val keyFactory = x1(14)
                // The item count is list.size, and the key lambda, ListItemAccessor and
                // DexDepositAssetItemContent each capture the same list instance.
                listScope.a( list.size,
                    a2_2(1, keyFactory, list), ListItemAccessor(list),
                    ComposableLambdaImpl(802480018, DexDepositAssetItemContent(list,asset,function), true))


            }

            2 -> {

                val fromToken = firstArg as String
                val toToken = secondArg as String
                val decimal = thirdArg as BigDecimal
                val params = p1 as EventParams
                params.putString("from_token", fromToken)
                params.putString("to_token", toToken)
                // toPlainString avoids exponent form: BigDecimal("1E+3") is stored as "1000", not
                // "1E+3".
                params.putString("amount", decimal.toPlainString())
            }

            3 -> {
                val timerView = firstArg as Ref.ObjectRef<TextView>
                val fragment = secondArg as MarketDetailContentFragment
                val slideView = thirdArg as Ref.ObjectRef<TextView>
                // RemainingTime passes true only to updateTimerView, Finished and Stopped pass
                // false to both calls, and Idle passes true only to updateInvalidSymbolView,
                // updating that view before the timer.
                when (p1 as CountdownState) {
                    is CountdownState.RemainingTime -> {
                        MarketDetailContentFragment.updateTimerView(timerView, fragment, true)
                        MarketDetailContentFragment.updateInvalidSymbolView(slideView, fragment, false)
                    }
                    CountdownState.Finished -> {
                        MarketDetailContentFragment.updateTimerView(timerView, fragment, false)
                        MarketDetailContentFragment.updateInvalidSymbolView(slideView, fragment, false)
                    }
                    CountdownState.Stopped -> {
                        MarketDetailContentFragment.updateTimerView(timerView, fragment, false)
                        MarketDetailContentFragment.updateInvalidSymbolView(slideView, fragment, false)
                    }
                    CountdownState.Idle -> {
                        MarketDetailContentFragment.updateInvalidSymbolView(slideView, fragment, true)
                        MarketDetailContentFragment.updateTimerView(timerView, fragment, false)
                    }
                }
            }
            4 -> {
                val timerView = firstArg as Ref.ObjectRef<CountDownTimerView?>
                val fragment = secondArg as UMMarketDetailContentFragment
                val context = thirdArg as Ref.ObjectRef<TimerBannerBinding?>
                // showCountDownTimer gets true only for RemainingTime, and hideTimerBanner runs
                // for every state; in the else branch it runs before the timer call, and in the
                // other branches after it.
                when (p1 as CountdownState) {
                    is CountdownState.RemainingTime -> {
                        UMMarketDetailContentFragment.showCountDownTimer(
                            timerView, fragment, true
                        )
                        UMMarketDetailContentFragment.hideTimerBanner(context, fragment)
                    }
                    CountdownState.Finished -> {
                        UMMarketDetailContentFragment.showCountDownTimer(
                            timerView, fragment, false
                        )
                        UMMarketDetailContentFragment.hideTimerBanner(context, fragment)
                    }
                    else -> {
                        UMMarketDetailContentFragment.hideTimerBanner(context, fragment)
                        UMMarketDetailContentFragment.showCountDownTimer(
                            timerView, fragment, false
                        )
                    }
                }
            }

            5 -> {
                val plugin = firstArg as SkylinefKlinePlugin
                val drawTools = secondArg as DrawToolsBinding
                val context = thirdArg as Context
                // A null KlineDisplayFlags ends the call early with Unit and schedules nothing.
                val displayFlags = p1 as KlineDisplayFlags? ?: return Unit
                val action = ContinuousDrawingAction(plugin, displayFlags, drawTools, context)
                // The drawing action does not run here; it is wrapped in DelayedLaunchAction(100L)
                // and handed to runWhenAttached.
                plugin.runWhenAttached(DelayedLaunchAction(100L) { action.invoke() })
            }

            6 -> {
                val callbackRef = firstArg as Ref.ObjectRef<Any?>
                val delegate = secondArg as SkylineKlinePluginMethodsDelegate
                val resumer = thirdArg as BooleanContinuationResumer
                val value = p1 as Boolean
                // The ref may hold null; then pendingItems is left unchanged, but the resumer
                // still receives the value.
                val callback = callbackRef.element as ((Boolean) -> Unit)?
                if (callback != null) {
                    // The removal happens before the resume, so the callback is no longer in
                    // pendingItems when resumer runs.
                    delegate.pendingItems.remove(callback)
                }
                resumer(value)
            }

            7 -> {
                val notificationsEnabled = firstArg as MutableState<Boolean?>
                val context = secondArg as Context
                val viewModel = thirdArg as PushSettingsViewModel
                // The current system setting is read synchronously on every call, before the topic
                // request starts.
                notificationsEnabled.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
                viewModel.mutableState.update {
                    it.copy(isLoading = true)
                }
                val repository = viewModel.pushRepository
                // When pushRepository is null, nothing is subscribed and nothing is added to
                // compositeDisposable; otherwise the result goes to TopicSubscriptionCallback, and
                // the returned disposable is kept in compositeDisposable.
                val disposable = repository?.getSubscribedTopics()?.applyIoToMain()?.subscribeWith(
                    TopicSubscriptionCallback(viewModel)
                )
                disposable?.let { viewModel.compositeDisposable.add(it) }
                // This branch returns a no-op effect result instead of Unit.
                return NoOpLifecycleCallback2()
            }

            8 -> {
                val useCase = firstArg as ResolveAttestationIdUseCase
                val request = secondArg as WCRequest
                val onError = thirdArg as (String) -> Unit
                val e = p1 as Throwable
                // Returns whatever ResolveAttestationIdUseCase.c gives for these four values,
                // instead of Unit.
                return ResolveAttestationIdUseCase.c(useCase, request, onError, e)
            }

            9 ->{
                val list = firstArg as List<*>
                val network = secondArg as Model.c
                val function = thirdArg as kotlin.Function1<*, *>
                val gridScope = p1 as h0_2
                // The grid gets list.size items and null as its second argument; both item lambdas
                // capture the same list, and the content lambda also captures network and
                // function.
                gridScope.b(list.size, null,
                    `ChooseNetworkRouteKt$ChainNetworkGrid$lambda$13$lambda$12$$inlined$itemsIndexed$default$3`(list),
                    ComposableLambdaImpl(1229287273,
                        `ChooseNetworkRouteKt$ChainNetworkGrid$lambda$13$lambda$12$$inlined$itemsIndexed$default$4`(list, network, function),
                        true))
            }
            else -> {
                val uriHandler = firstArg as UriHandler
                val wallet = secondArg as Wallet
                val redirectState = thirdArg as MutableState<Any?>
                val uri = p1 as String
                val mobileLink = wallet.mobileLink
                try {
                    mobileLink?.let { link ->
                        uriHandler.a(link + "wc?uri=" + URLEncoder.encode(uri, "UTF-8"))
                    }?: run {
                        // Reached only when mobileLink is null; the catch below sets the same
                        // value when the encoding or uriHandler.a throws.
                        redirectState.value = b_2.c
                    }
                } catch (e: Exception) {
                    redirectState.value = b_2.c
                }
            }


        }
        // Cases 0 to 6, case 9 and the wallet-link branch return Unit here, and case 5 can also
        // return Unit earlier.
        return Unit
    }
}
