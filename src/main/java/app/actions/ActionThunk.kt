/*
 * Packs one of many small actions into a no-argument function object: an integer selects the
 * branch and two untyped slots carry that branch's inputs. `invoke` casts `p1` and `p2` to
 * whatever the chosen branch expects. A caller must therefore pair each block number with matching
 * argument types, or the cast throws ClassCastException. Branches range from forwarding a value to
 * a callback, to starting Rx request chains on a background scheduler, to building serialization
 * descriptors. The return value depends on the branch: Unit, a subscribed observer, a view
 * binding, a descriptor or a plain string.
 */
package app.actions

import airdropapi.AirdropApi
import app.growth.airdrop.LazyHolder
import app.growth.airdrop.AirdropRewardLiveData
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.animation.core.z1_2
import androidx.compose.animation.g0_2
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.t3_2
import androidx.compose.ui.layout.t1_2
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import schedulers.IoScheduler as BackgroundSchedulers
import binding.TimeSelectBinding
import com.landaza.futures.features.tpsl.TpslResultHandler
import com.landaza.compose.components.banner.BannerItem
import com.landaza.compose.components.common.MenuItem2
import com.landaza.data.beans.DomainInfo
import com.landaza.dexasset.deposit.viewmodel.DepositErrorLoggerTask
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.finance.R
import com.landaza.finance.highrisk.DispatchRunnable
import com.landaza.finance.widgets.TimeSelectView
import com.landaza.futures.features.tpsl.TpslViewModel
import com.landaza.grid.perp.detail.PerpGridOpenOrderUi
import com.landaza.growth.airdrop.AirdropRewardsViewModel
import com.landaza.growth.points.EpochItem
import com.landaza.marketdetail.pricealert.create.CreateAlertViewModel
import com.landaza.network.NetworkClient
import com.landaza.notification.NotificationListViewModel
import com.landaza.notification.NotificationTab
import com.landaza.portfolio.dashboard.PortfolioAccountDialog
import com.landaza.shield.api.bean.ShieldPosition
import com.landaza.shield.trade.ShieldPositionFragment
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.util.TaskRunner
import com.valtatix.appkit.ui.components.internal.commons.switch_.PlatformTab
import app.trade3.TradeHistoryViewModel
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.Observable
import kotlinx.coroutines.flow.update
import mainthread.MainScheduler as MainSchedulers
import messaging.UiMessenger
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavigatorState
import router.RouteRequest
import consumers.ConsumerAdapter
import serialdescriptors.BuiltDescriptor
import serialdescriptors.DescriptorBuilder
import serialdescriptors.StructureType
import serialdescriptors.TypeDescriptor
import serialinternal.EnumTypeDescriptor
import serialinternal.EnumTypeSerializer
import serialinternal.SingletonSerializer
import services.ServiceProvider
import app.services.ServiceRegistry
import app.domain.UrlBuilder
import app.network3.FinallyAction

/**
 * `block` is fixed at construction and chooses the single branch `invoke` runs. Blocks 0 to 19
 * each have their own branch; any other number falls through to the `else` branch.
 */
class ActionThunk(
    @JvmField val block: Int,
    @JvmField val p1: Any?,
    @JvmField val p2: Any?,
) : () -> Any? {

    // runs the message task on the activity's UI thread (block 14)
    constructor(messenger: UiMessenger, activity: Activity, message: String) : this(14, activity, message)

    // completes pending transitions when the fragment's view model is cleared (block 18)
    constructor(
        entry: BackStackEntry,
        navState: NavigatorState,
        navigator: androidx.navigation.fragment.a_2,
        fragment: Fragment,
    ) : this(18, navState, fragment)

    /**
     * Each call re-runs the selected branch from scratch. Nothing is cached between calls, so
     * invoking the same instance twice repeats its side effects, such as subscribing or navigating
     * again.
     */
    override fun invoke(): Any? {
        return when (block) {
            0 -> {
                val provider = p1 as ServiceProvider
                val host = p2 as PairedRequestHost
                // `zip` emits only once both requests have produced a value, combining the pair
                // through the `ResultCombiner`. If either request fails, the combined stream
                // fails.
                Observable.zip(
                    provider.api().requestPrimary(),
                    provider.api().requestSecondary(),
                    BiFunctionAdapter(ResultCombiner(host, 0), 0)
                )
                    ?.subscribeOn(BackgroundSchedulers.background())
                    ?.observeOn(MainSchedulers.main())
                    ?.doFinally(FinallyAction(host, 0))
                    ?.subscribeWith(PairedResultObserver(host))
                    ?.also { host.onRequestStarted() }
            }

            // Block 1 forwards only the banner's id to the callback, not the whole item, and
            // returns Unit whatever the callback does.
            1 -> {
                (p1 as (Any?) -> Unit).invoke((p2 as BannerItem).id)
                Unit
            }

            // Blocks 2, 9, 11 and 17 return whatever the called function returns, unlike blocks 1
            // and 4, which always return Unit.
            2 -> (p1 as ((MenuItem2) -> Unit)).invoke(p2 as MenuItem2)
            3 -> {
                // Each request's results are merged into one list, and that list is delivered on
                // the main scheduler. With an empty list, `merge` completes at once and `toList`
                // emits an empty list.
                val requests = p1 as ArrayList<Observable<Any?>>
                val tpslViewModel = p2 as TpslViewModel
                val observedOnMain = Observable.merge(requests).toList().observeOn(MainSchedulers.main())
                val sideEffectCallback = TpslResultHandler(tpslViewModel, 0)
                val sideEffectConsumer = ConsumerAdapter(sideEffectCallback, 7)
                val withSideEffect =
                    io.reactivex.internal.operators.single.SingleDoOnSubscribe(observedOnMain, sideEffectConsumer)
                // The finally action runs after success, error or disposal, so the view model is
                // notified even when a request fails.
                val finallyAction = DispatchRunnable(tpslViewModel, 1)
                val withFinally = SingleDoFinally(withSideEffect, finallyAction)
                val resultCallback = z1_2(tpslViewModel, 29)
                val resultConsumer = com.airbnb.lottie.c(resultCallback, 14)
                val errorCallback =
                    androidx.compose.foundation.text.contextmenu.internal.a_2(tpslViewModel, 20)
                val errorConsumer = com.airbnb.lottie.c(errorCallback, 7)
                val observer = ConsumerSingleObserver(resultConsumer, errorConsumer)
                withFinally.subscribe(observer)
                // The subscribed observer is returned so the caller can dispose it and cancel the
                // merged requests.
                observer
            }

            4 -> {
                (p1 as (Any?) -> Unit).invoke((p2 as PerpGridOpenOrderUi).id)
                Unit
            }

            5 -> {
                val address = p1 as String
                val invitationViewModel = p2 as AirdropRewardsViewModel
                // touches the lazily created airdrop API
                LazyHolder.lazyValue.value as AirdropApi
                // If the shared client is null on the first read, it is read again inside the
                // lock. If it is still null at `client!!`, a NullPointerException is thrown.
                val client = if (NetworkClient.instance == null) {
                    synchronized(NetworkClient.lock) { NetworkClient.instance }
                } else {
                    NetworkClient.instance
                }
                val url = UrlBuilder.build("/bapi/futures/v1/public/future/web3/airdropRewardList")
                // A single request asks for page 1 with up to 1000 rows, so any rewards beyond the
                // first 1000 are not fetched here.
                val params = mapOf(
                    "address" to address,
                    "page" to 1.toString(),
                    "rows" to 1000.toString()
                )
                val headers = emptyMap<String, String>()
                // An empty header map is copied into a LinkedHashMap before the call. The response
                // type comes from a fresh `AirdropRewardLiveData` instance, and the list observer
                // reports into the given view model.
                client!!.request(url, LinkedHashMap(headers), params, AirdropRewardLiveData().type)
                    ?.let { g0_2.j(it) }
                    ?.subscribeWith(AirdropRewardsViewModel.RewardListObserver(invitationViewModel))
            }

            6 -> {
                // The flag is only ever set to true here. A null or invalid epoch leaves it
                // unchanged rather than resetting it to false.
                val epoch = (p1 as t3_2<*>).value as EpochItem?
                if (epoch != null && epoch.isValid()) {
                    (p2 as n1_2<Boolean>).value = true
                }
                Unit
            }

            7 -> {
                val connect = p1 as CurrentConnectPo
                val context = p2 as Context
                // A null connect type, or any type that is not a Lanvira wallet, goes to
                // "/dex/withdraw".
                val path =
                    if (connect.dexConnectType?.isLanviraWallet() == true) "/dex/withdrawLanvira" else "/dex/withdraw"
                // A new route request is built on every call and navigated with the caller's
                // context, so this branch needs a context that can start navigation.
                val request = RouteRequest()
                request.setPath(path)
                request.navigate(context)
                Unit
            }

            8 -> {
                val viewModel = p1 as CreateAlertViewModel
                val onSuccess = p2 as () -> Unit
                val current = viewModel.formState.value
                // Two guards make this a no-op: a form with no `editingId`, or one already
                // `submitting`. The second guard stops a repeated tap from sending a duplicate
                // request.
                val id = current.editingId ?: return Unit
                if (current.submitting) return Unit
                // `submitting` is set and any old error is cleared before the request starts, so a
                // second call sees the flag at once. The task still receives `current`, the
                // snapshot taken before this update.
                viewModel.formState.update { it.copy(submitting = true, errorMessage = null) }
                viewModel.launchRequest(DepositErrorLoggerTask(id, current, viewModel, onSuccess))
                Unit
            }

            9 -> (p1 as NotificationListViewModel).loadTab(p2 as NotificationTab)
            10 -> {
                val composeView = p1 as ComposeView
                val dialog = p2 as PortfolioAccountDialog
                // Navigation uses the compose view's context. The dialog is dismissed only after
                // the navigation call returns.
                androidx.appcompat.widget.c.l("/dex/futureAsset").c(composeView.context)
                dialog.dismiss()
                Unit
            }

            11 -> (p1 as ShieldPositionFragment).openTpSlDialog(p2 as ShieldPosition)
            12 -> {
                val view = p1 as View
                val fragment = p2 as SpotTradeFragment
                // Focus is cleared first so that any input in the view is released before the spot
                // state changes.
                view.clearFocus()
                val spotState = fragment.spotState
                // Marks the spot screen as loading (its loadingLive, which the order book panel
                // observes to refresh).
                spotState.asMutableLive(spotState.loadingLive)?.setValue(true)
                // If the fragment has no refresh layout, the safe call skips enabling refresh and
                // nothing else changes.
                fragment.getRefreshLayout()?.setEnableRefresh(true)
                Unit
            }

            13 -> {
                // Block 13 only builds a description string and has no side effects. A
                // `webviewUrl` that is not a key in the map is rendered as "null" in the result.
                val webViewWebUrlMappingMap = p1 as Map<Any?, Any?>
                val domainInfo = p2 as DomainInfo
                "webViewWebUrlMappingKey is $webViewWebUrlMappingMap ,findresult is ${webViewWebUrlMappingMap[domainInfo.webviewUrl]}"
            }

            // `runOnUiThread` runs the task immediately if the caller is already on the UI thread;
            // otherwise it posts the task. The message is handed to `TaskRunner` together with the
            // same activity.
            14 -> (p1 as Activity).runOnUiThread(TaskRunner(1, (p2) as String, p1 as Activity))
            15 -> {
                val containerFrequency = p1 as String
                val viewModel = p2 as TradeHistoryViewModel
                // The spot trade list, as TradeHistoryViewModel.loadTrades' spot branch requests it.
                ServiceRegistry.getSecondary().getSymbolStatus(containerFrequency)
                    ?.subscribeOn(BackgroundSchedulers.background())
                    ?.observeOn(BackgroundSchedulers.background())
                    ?.subscribeWith(TradeHistoryViewModel.StrictTradeObserver(viewModel))
            }

            16 -> {
                val fixHourSelectView = p1 as Context
                val timeSelectView = p2 as TimeSelectView

                // The layout is inflated with `timeSelectView` as its parent and attached to it,
                // so the four text views are looked up under that same view.
                LayoutInflater.from(fixHourSelectView)
                    .inflate(R.layout.fix_hour_select_layout, timeSelectView)
                // `missingId` always holds the id currently being looked up. When a lookup comes
                // back null, the exception below names exactly that view. For example, if `tv_1h`
                // is absent, the message ends with the resource name of `tv_1h`.
                var missingId = R.id.tv_12h
                val twelveHours = t1_2.u(missingId, timeSelectView) as TextView?
                if (twelveHours != null) {
                    missingId = R.id.tv_1h
                    val oneHour = t1_2.u(missingId, timeSelectView) as TextView?
                    if (oneHour != null) {
                        missingId = R.id.tv_24h
                        val twentyFourHours = t1_2.u(missingId, timeSelectView) as TextView?
                        if (twentyFourHours != null) {
                            missingId = R.id.tv_6h
                            val sixHours = t1_2.u(missingId, timeSelectView) as TextView?
                            if (sixHours != null) {
                                // The binding is returned only when all four views are present, in
                                // the fixed order 12h, 1h, 24h, 6h.
                                return TimeSelectBinding(
                                    timeSelectView,
                                    twelveHours,
                                    oneHour,
                                    twentyFourHours,
                                    sixHours,
                                )
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        timeSelectView.resources.getResourceName(
                            missingId
                        )
                    )
                )
            }

            17 -> (p1 as ((PlatformTab) -> Unit)).invoke(p2 as PlatformTab)
            18 -> {
                val navState = p1 as NavigatorState
                val fragment = p2 as Fragment
                // Every transition still in progress is marked complete, whichever fragment it
                // belongs to. The verbose log is gated by a separate check, but
                // `markTransitionComplete` runs regardless of it.
                for (entry in navState.transitionsInProgress.value) {
                    if (androidx.navigation.fragment.a_2.n()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared"
                        )
                    }
                    navState.markTransitionComplete(entry)
                }
                Unit
            }

            19 -> {
                val serializer = p1 as EnumTypeSerializer
                val serialName = p2 as String
                // An overridden descriptor is used as-is. Otherwise a new one is built on each
                // call, with one element per enum value in `values` order; for example, an enum
                // with three values gives a descriptor sized 3.
                var descriptor = serializer.overriddenDescriptor
                if (descriptor == null) {
                    val values = serializer.values
                    val created = EnumTypeDescriptor(serialName, values.size)
                    for (value in values) {
                        created.addElement(value.name, false)
                    }
                    descriptor = created
                }
                descriptor
            }

            else -> {
                // Block 20 and every other unlisted number reach this branch. Here `kind` is fixed
                // to ObjectType, so of the two checks below only the blank-name check can throw an
                // IllegalArgumentException.
                val name = p1 as String
                val serializer = p2 as SingletonSerializer
                val kind: StructureType = StructureType.ObjectType
                val typeParameters = emptyList<TypeDescriptor>().toTypedArray()
                require(!name.isBlank()) { "Blank serial names are prohibited" }
                require(kind != StructureType.ClassType) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
                val sdBuilder = DescriptorBuilder(name)
                // The singleton serializer's annotations are copied onto the builder before it is
                // wrapped. The element count is read from the builder's element names at the
                // moment of construction.
                sdBuilder.annotations = serializer.annotations
                BuiltDescriptor(
                    name,
                    kind,
                    sdBuilder.elementNames.size,
                    typeParameters.toList(),
                    sdBuilder
                )
            }
        }
    }

}
