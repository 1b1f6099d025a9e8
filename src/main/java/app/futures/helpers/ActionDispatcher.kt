/*
 * Runs one of many unrelated actions picked by an integer code: the held target is cast to the
 * type that action needs, and the branch's value is returned, or Unit when the action only has
 * side effects. Both target and code are fixed at construction, and the class implements
 * Function0, so each instance can be passed wherever a no-argument lambda is expected. Codes 0 to
 * 22 each have a branch. Any other code, negatives included, goes to the else branch, which treats
 * the target as a strategy details activity. A target of the wrong type for its code fails with
 * ClassCastException at the cast. Results range from views and adapters to a navigation
 * controller, so callers must cast the returned value themselves.
 */
package app.futures.helpers

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.compose.material.x2_2
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.callbacks5.CallbackAdapter
import app.trade.order.CallbackDispatcher
import app.dalnolin.KLineColorPopup
import app.recycler2.LoadMoreAdapter
import app.services.ServiceRegistry
import app.trade.view.HedgeModeTradePanel
import app.trade.view.OneWayPlaceOrderPanel
import app.trade3.TradeHistoryViewModel
import app.ui.dialog.AlertDialog
import app.ui.icon.ThemedIconOwner
import app.vm.LoadingViewModel
import app.vm.ResultSuccessCallback
import com.velnenor.android.uikit.notification.KitNotification
import com.velnenor.android.uikit.tabs.KitTabLayout
import com.landaza.base.R
import com.landaza.base.ext.ViewExt
import com.landaza.base.ext.ioToMain
import com.landaza.dexasset.deposit.DexDepositLambda
import com.landaza.finance.highrisk.DispatchRunnable
import com.landaza.finance.widgets.BBOInputField
import com.landaza.finance.widgets.TextInputField
import com.landaza.futures.common.bean.OrderStrategyDetailBean
import com.landaza.futures.common.features.advancetpsl.view.FuturesAdvanceTPSLView
import com.landaza.futures.common.trade.strategy.FutureBaseOrderStrategyDetailsActivity
import com.landaza.futures.common.widget.FundingRateAndDeliveryTimeView
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.GuideStepShowAction
import com.landaza.marketdetail.trade.UMTradeHistoryFragment
import com.landaza.util.ext.rotateViewIn
import futures.strategy.StrategyDetailAdapter
import futures.strategy.StrategyOrderAdapter
import futures.strategy.StrategyTipsBinder
import lifecycle.binding.TriggerSlots
import lifecycle.callbacks.LifecycleBoundCallback
import lifecycle.callbacks.LifecycleResultObserver
import auth.AuthenticatorState
import androidx.navigation.NavController as ContentSlot
import androidx.navigation.NavInflater as GraphInflater
import androidx.navigation.NavGraph as GridRootNode
import androidx.navigation.NavDeepLink as LinkPattern
import navigation.fragment.ControllerStateProvider
import androidx.navigation.fragment.DialogFragmentNavigator as DialogPageNavigator
import navigation.fragment.GraphIdStateProvider
import navigation.fragment.c
import navigation.backCallback
import navigation.backEnabled
import navigation.buildPathRegex
import navigation.composables
import navigation.core
import navigation.node
import io.ktor.http.Url
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.getOrCreateScope
import versioning.Version
import java.math.BigInteger

class ActionDispatcher(
    val target: Any,
    val func: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (func) {
            0 -> {
                val thiz = (target as FundingRateAndDeliveryTimeView)
                // Every binding access below is null-safe, so before the binding exists only
                // tradeType and the delivery price view change.
                thiz.tradeType = 1
                thiz.itemFundingRateAndDeliveryTimeBinding?.fundRateDetails?.visibility = View.GONE
                thiz.itemFundingRateAndDeliveryTimeBinding?.deliveryTimeTitle?.text = ViewExt.getStringOrEmpty(com.landaza.finance.R.string.delivery_in_delivery)
                thiz.deliveryPriceView?.visibility = View.GONE
                Unit
            }

            1 -> {
                val thiz = (target as HedgeModeTradePanel)
                thiz.reset()
                thiz.resetSlpState()
                Unit
            }

            2 -> {
                val thiz = (target as OneWayPlaceOrderPanel)
                thiz.reset()
                thiz.resetConfirmState()
                Unit
            }

            3 -> {
                val thiz = (target as FuturesAdvanceTPSLView)
                // Steps to the next option and wraps around at the end: with options [A, B, C] and
                // current C, idx is 2 and (2 + 1) % 3 is 0, so A is picked. A price type that is
                // not in the list gives idx -1, which also lands on the first option.
                val idx = thiz.priceTypeOptions.indexOfFirst { it.first == thiz.priceType }
                // An empty option list makes the modulo divide by zero and throw
                // ArithmeticException.
                val nextPriceType = thiz.priceTypeOptions[(idx + 1) % thiz.priceTypeOptions.size].first
                thiz.setupPriceType(nextPriceType)
                // The listener is told only after the view has applied the new type, and the
                // summary is rebuilt last so it shows that type.
                thiz.priceTypeSelectedListener?.invoke(nextPriceType)
                thiz.refreshSummary()
                Unit
            }

            4 -> {
                val thiz = (target as Application)
                // Only builds the absolute path under the app's private files directory; it does
                // not create or open the file.
                thiz.filesDir.resolve("user-signer-key.preferences_pb").absolutePath
            }

            5 -> {
                val thiz = (target as TriggerSlots)
                val size = thiz.slotCount()
                val list = mutableListOf<Boolean>()
                // One false per slot, so a count of 0 gives an empty array.
                repeat(size) {
                    list.add(false)
                }
                list.toTypedArray()
            }

            6 -> {
                val thiz = (target as AlertDialog)
                // Throws NullPointerException if binding is not yet set. The binding's root is the
                // dialog's content view.
                thiz.binding!!.root
            }

            7 -> {
                val thiz = (target as LifecycleBoundCallback<Any>)
                LifecycleResultObserver(thiz)
            }

            8 -> {
                val thiz = (target as KoinScopeComponent)
                // getOrCreateScope returns a Lazy, and reading value forces the scope to be
                // created or fetched right away.
                thiz.getOrCreateScope().value
            }

            9 -> {
                val thiz = (target as KitNotification)
                // The notification's content layout is the binding's container.
                thiz.binding.container
            }
            10 -> {
                val thiz = (target as GuideStepShowAction)
                thiz.invoke()
                Unit
            }

            11 -> {
                val thiz = (target as Url)
                thiz.toString().let { url ->
                    val afterScheme = thiz.protocol.name.length + 3
                    val pathStart = url.indexOf('/', afterScheme)
                    if (pathStart == -1) "" else {
                        val queryStart = url.indexOfAny(charArrayOf('?', '#'), pathStart)
                        // The '?' query and the '#' part are cut off, so "/a/b?q=1#x" becomes
                        // "/a/b". A URL with no path gives "".
                        if (queryStart == -1) url.substring(pathStart) else url.substring(pathStart, queryStart)
                    }
                }
            }

            12 -> {
                val thiz = (target as UMTradeHistoryFragment)
                ViewModelProvider(
                    thiz.viewModelStore,
                    thiz.defaultViewModelProviderFactory,
                    thiz.defaultViewModelCreationExtras
                )[TradeHistoryViewModel::class.java]
            }

            13 -> {
                val thiz = (target as Version)
                // packs the three parts into one comparable number
                val a = BigInteger.valueOf(thiz.major.toLong())
                val b = BigInteger.valueOf(thiz.minor.toLong())
                val c = BigInteger.valueOf(thiz.patch.toLong())
                // Each part is shifted into its own 32-bit field. For 1.2.3 the result is (1 shl
                // 64) or (2 shl 32) or 3.
                a.shiftLeft(32).or(b).shiftLeft(32).or(c)

            }
            14 -> {
                val thiz = (target as ThemedIconOwner)
                // A null context gives a null drawable instead of throwing.
                thiz.getContext3()?.getDrawable(R.drawable.icon_has_star)
            }
            15 -> {
                val thiz = (target as KitTabLayout)
                KitTabLayout.PageChangeListener(thiz)
            }

            16 -> {
                val thiz = (target as KLineColorPopup)
                // The rows are the popup's colour names.
                LoadMoreAdapter<String>(
                    thiz.activity,
                    com.landaza.marketdetail.R.layout.item_pop_kline_select_color,
                    true,
                    com.valtatix.sign.engine.use_case.calls.n_2(19),
                    DexDepositLambda(thiz, 9)
                ).apply {
                    // The popup itself handles row clicks.
                    this.clickListener = thiz
                }
            }

            17 -> {
                val thiz = (target as BBOInputField)
                // Looks up the inner field by id inside this view's own hierarchy, and yields null
                // if that id is not present.
                thiz.findViewById<TextInputField>(com.landaza.finance.R.id.bboTextInputField)

            }

            18 -> {
                val thiz = (target as ContentSlot)
                // enabled only when more than one entry that is not a root node remains
                thiz.backCallback.isEnabled = thiz.run {
                    // With back disabled the callback is switched off no matter what the stack
                    // holds. Otherwise, a stack of [root node, A, B] counts 2 and enables it,
                    // while [root node, A] counts 1 and disables it.
                    if (!thiz.backEnabled) return@run false
                    val entries = core.composables
                    val realCount = entries.count { it.node !is GridRootNode }
                    realCount > 1
                }
                Unit
            }

            19 -> {
                var thiz = (target as LinkPattern)
                // Only the fragment part of the URI pattern is turned into a regex. A null
                // pattern, or one with no '#' part, yields null instead of a pair.
                if (thiz.uriPattern != null) {
                    if (Uri.parse(thiz.uriPattern).fragment != null) {
                        val args = mutableListOf<String>()
                        val path = Uri.parse(thiz.uriPattern).fragment
                        val pattern = StringBuilder()
                        // buildPathRegex fills args and pattern in place, and the pair returns
                        // both.
                        thiz.buildPathRegex(path, args, pattern)
                        val regex = pattern.toString()
                        Pair(args, regex)
                    } else {
                        null
                    }
                } else {
                    null
                }

            }

            20 -> {
                // subscribeWith returns the ResultSuccessCallback it was given, so that callback
                // is this branch's result whenever the request exists.
                val thiz = (target as LoadingViewModel)
                // Signs the strategic-trading risk agreement. If the request is null, nothing subscribes and the
                // branch yields null.
                // doAfterTerminate runs after success or error.
                ServiceRegistry.getSecondary().getFeatureStatus()?.ioToMain()?.doOnSubscribe(CallbackAdapter(CallbackDispatcher(thiz, 20), 1))?.doAfterTerminate(DispatchRunnable(thiz, 5))?.subscribeWith(ResultSuccessCallback(thiz))
            }

            21 -> {
                val thiz = (target as View)
                if (thiz != null) {
                    thiz.rotateViewIn()
                }
                Unit
            }

            22 -> {
                val thiz = (target as NavHostFragment)
                val context = thiz.context
                // A detached fragment has no context, so the controller can't be built.
                if (context == null) {
                    throw IllegalStateException(
                        "NavController cannot be created before the fragment is attached"
                    )
                }
                val navController = AuthenticatorState(context)
                navController.attachOwner(thiz)
                navController.attachViewModelStore(thiz.viewModelStore)
                val navigatorProvider = navController.core.navigators
                // The dialog navigator is added first, then the fragment navigator. Both are in
                // place before any saved state is restored or any graph is set below.
                navigatorProvider.add(DialogPageNavigator(thiz.requireContext(), thiz.childFragmentManager))

                // An id of 0 or NO_ID can't serve as a container, so the library's default
                // container id is used in that case.
                val containerId = if (thiz.id != 0 && thiz.id != View.NO_ID) {
                    thiz.id
                } else {
                    androidx.navigation.fragment.R.id.nav_host_fragment_container
                }
                navigatorProvider.add(
                    androidx.navigation.fragment.a_2(
                        thiz.requireContext(), thiz.childFragmentManager, containerId
                    )
                )

                // Restore any saved destination back stack
                val savedInstanceState =
                    thiz.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (savedInstanceState != null) {
                    navController.restoreState(savedInstanceState)
                }

                // Each key is consumed before its provider is registered. Consuming removes the
                // restored bundle so it is not applied again, and SavedStateRegistry rejects a
                // second provider under the same key.
                thiz.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    ControllerStateProvider(navController))
                val graphState = thiz.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    thiz.c = graphState.getInt("android-support-nav:fragment:graphId")
                }
                thiz.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", GraphIdStateProvider(thiz))
                // A graph id restored into c wins over the fragment arguments. When both are 0, no
                // graph is set and the controller is returned without one.
                if (thiz.c != 0) {
                    val d = navController.lazyInflater.value as GraphInflater
                    navController.core.setGraph(d.inflate(thiz.c), null)
                } else {
                    // Start destination arguments are passed only with a graph taken from the
                    // arguments, not with a restored one.
                    val startId = thiz.arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startArgs = thiz.arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (startId != 0) {
                        val d = navController.lazyInflater.value as GraphInflater
                        navController.core.setGraph(d.inflate(startId), startArgs)
                    }
                }

                navController
            }
            else -> {
                val thiz = (target as FutureBaseOrderStrategyDetailsActivity)
                val adapter = com.drakeet.multitype.MultiTypeAdapter(thiz.items)
                val subOrderClass = OrderStrategyDetailBean.SubOrder::class.java
                // One SubOrder class maps to two binders. The linker returns an index into this
                // to() list, so 0 picks the order binder and 1 the detail binder. Each binder gets
                // its own factory from a separate createDetailsFactory call.
                adapter.register(subOrderClass).to(
                    StrategyOrderAdapter(thiz.createDetailsFactory()),
                    StrategyDetailAdapter(thiz.createDetailsFactory())
                ).withLinker(x2_2(9) as (Int, OrderStrategyDetailBean.SubOrder) -> Int)
                val tipsBinder = StrategyTipsBinder()
                // String items in the same list are bound by the tips binder.
                adapter.types.register(
                    com.drakeet.multitype.Type(
                        String::class.java,
                        tipsBinder,
                        androidx.compose.foundation.gestures.snapping.SingleBinderLinker(12)
                    )
                )
                adapter
            }
        }
    }
}
