/*
 * Bundles many unrelated no-argument callbacks into one function type: the constructor fixes a
 * kind number plus two captured values, and each invoke runs only the branch for that kind,
 * casting receiver and arg to the types that branch expects. Most branches act on their captured
 * objects and return Unit, while a few return a computed value: cached annotated text, menu data,
 * rewritten input text, a formatted number string or a boolean. The object holds no state beyond
 * its three fixed fields; any state read or written belongs to the captured objects, such as
 * Compose state holders, view models, fragments and platform channels. A receiver or arg of the
 * wrong type for its kind fails with ClassCastException only when invoke runs, not at
 * construction.
 */
package androidx.compose.foundation.text

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.telemetry.TelemetryUtils
import app.core2.WebDomainResolver
import app.futures.orders.CancelOrdersAction
import com.finance.skylinef.plugin.SkylinefKlinePlugin
import com.finance.skylinef.plugin.plugins.DrawingType
import com.landaza.base.track.AppEventTracker
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.Symbol
import com.landaza.futures.common.utils.FutureMathUtils
import com.landaza.futures.features.hotfeatures.FuturesTradeHotFeaturesDialogInnerFragment
import com.landaza.futures.features.hotfeatures.NewFeatureGuideTracker
import com.landaza.futures.openorder.UmBaseOpenOrderFragment
import com.landaza.futures.position.UmClosePositionFragment
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.futures.viewmodel.UmOpenOrderViewModel
import com.landaza.grid.perp.detail.PerpEditAdvancedUi
import com.landaza.grid.perp.detail.PerpGridOrderDetailCallbacks
import com.landaza.growth.api.bean.AirdropReward
import com.landaza.launcher.dex.feature.featurehub.FeatureHubViewModel
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem
import com.landaza.marketdetail.kline.dialog.DrawTypeOption
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.marketdetail.pricealert.create.CreateAlertViewModel
import com.landaza.spot.classic.base.BaseOrderListFragment
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.trade.sdk.component.CallbackDispatcher
import com.landaza.util.AppConfig
import com.landaza.util.KeyboardUtils
import contextmenu.ConsumerHolder
import contextmenu.ConsumerTarget
import contextmenu.MenuData
import decimal.DecimalMath2
import app.format.FormatUtils
import futures.trade.tracking.TradeHttpTracker
import io.flutter.plugin.common.MethodChannel
import io.reactivex.internal.observers.ConsumerSingleObserver
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import app.selector.HeightBinder
import orderlisterror.OrderListErrorCallback
import orderlistui.OrderListSuccessCallback
import orderload.LoadResultHandler
import trackparams.TrackParamsLambda
import ui.toast.ToastPresenter
import consumers.ConsumerAdapter
import consumers.ConsumerAdapter as ErrorConsumerAdapter
import io.ActionConsumer as FunctionAdapter
import mainthread.MainScheduler as MainThreadScheduler
import schedulers.IoScheduler as SchedulerProvider
import consumers.ConsumerAdapter as SuccessConsumerAdapter
import app.websocket.AbstractSubscriber
import z.TextFieldCharSequence as InputText
import frame.FrameUtils
import urljoin.UrlJoiner
import app.core3.ZendeskUrlLocalizer
import app.urls.UrlConstants

/**
 * Dispatches on kind; kinds 0 to 20 have their own branches, and any other value, negative ones
 * included, falls into the order-list reload branch.
 */
@Suppress("UNCHECKED_CAST")
class o0_2(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val arg: Any?
) : () -> Any? {

    /**
     * Builds a kind 5 callback that captures the fragment and feature key; the third parameter is
     * not stored.
     */
    constructor(fragment: FuturesTradeHotFeaturesDialogInnerFragment, featureKey: String, extra: String) : this(5, fragment, featureKey)

    /**
     * Casts are done inside each branch, so building the object never checks that receiver and arg
     * match kind.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // A missing scope makes the branch return the passed text unchanged, so nothing is
                // cached.
                val textLinkScope = receiver as TextLinkScope?
                val annotatedText = arg as androidx.compose.ui.text.b_2?
                if (textLinkScope == null) return annotatedText
                // Builders run in list order on one y_2 started from the passed text, so a later
                // builder sees earlier edits.
                val mutableState: SnapshotStateList<Function1<y2_2, Unit>> = textLinkScope.c_3
                // Starting from the earlier cached value means an empty builder list gives back
                // the last result, not the passed text.
                var obj: androidx.compose.ui.text.b_2? = textLinkScope.b
                if (!mutableState.isEmpty()) {
                    val textLinkScopeBuilder = y2_2(annotatedText)
                    val list: List<Function1<y2_2, Unit>> = mutableState
                    val size = list.size
                    var i = 0
                    while (i < size) {
                        list[i].invoke(textLinkScopeBuilder)
                        ++i
                    }
                    obj = textLinkScopeBuilder.b
                }
                // The result is cached in b even when no builders ran, so a call without builders
                // returns it.
                textLinkScope.b = obj
                // The passed text is the fallback only when there were no builders and nothing had
                // been cached before.
                return obj ?: annotatedText
            }
            1 -> {
                val objectRefAssignerHolder = receiver as androidx.compose.foundation.text.contextmenu.internal.i_2
                val objectRefHost = arg as androidx.compose.foundation.text.contextmenu.provider.h_2
                val f = objectRefAssignerHolder.f
                // The action invoker wraps the host, and the assigner pairs it with objectRef so
                // that d can hand a result back through the ref.
                val actionInvoker = androidx.compose.foundation.text.contextmenu.internal.e_2(objectRefHost, 0)
                val objectRef = Ref.ObjectRef<Any?>()
                objectRefAssignerHolder.e.d("dataBuilder", f, androidx.compose.foundation.text.contextmenu.internal.ObjectRefAssigner(objectRef, actionInvoker))
                // Only a value the ObjectRefAssigner stored in objectRef while d ran is returned.
                val t = objectRef.element
                return (if (t == null) Unit else t) as MenuData
            }
            2 -> {
                val consumerHolder = receiver as ConsumerHolder
                val consumerTarget = arg as ConsumerTarget
                // The stored consumer runs synchronously with the target, and the branch returns
                // nothing of its own.
                consumerHolder.consumer.invoke(consumerTarget)
                return Unit
            }
            3 -> {
                val inputState = receiver as androidx.compose.foundation.text.input.internal.q2_2
                val inputTarget = arg as androidx.compose.foundation.text.input.internal.g1_2
                // Reads the current text, selection and composition as one snapshot, so every
                // range mapping below refers to that one text.
                val inputText: InputText = inputState.a.b()
                val inputValue = inputState.e.value as androidx.compose.foundation.text.input.internal.f1_2?
                val offsetMapping = androidx.compose.foundation.text.input.internal.b1_2()
                // Gives the offset mapping a starting buffer before any replacement is recorded.
                offsetMapping.a = IntArray(30)
                val sb = StringBuilder()
                var replaced = false
                var offset = 0
                // Walks by code point rather than by char, so a surrogate pair is copied as one
                // unit and is never split.
                while (offset < inputText.text.length) {
                    val codePoint = Character.codePointAt(inputText, offset)
                    // Line feed becomes a space, carriage return a zero-width no-break space
                    val newCodePoint = if (codePoint == 10) {
                        32
                    } else if (codePoint == 13) {
                        65279
                    } else {
                        codePoint
                    }
                    // charCount uses the original code point so the source offset advances by the
                    // width actually read.
                    val charCount = Character.charCount(codePoint)
                    if (newCodePoint != codePoint) {
                        // Records each replacement at its output position. All four code points
                        // involved take one char, so for "a\nb" the mapping notes range 1 to 2
                        // replaced by one char, and the output is "a b".
                        offsetMapping.c(sb.length, sb.length + charCount, Character.charCount(newCodePoint))
                        replaced = true
                    }
                    sb.appendCodePoint(newCodePoint)
                    offset += charCount
                }
                var result: CharSequence = sb.toString()
                // With no replacement the original object is kept, so the identity check below can
                // report no change by returning null.
                if (!replaced) result = inputText
                if (result === inputText) return null
                val inputRange = inputText.selection
                // Moves the selection through the recorded replacements so it keeps pointing at
                // the same characters in the new text.
                val rangeA = androidx.compose.foundation.text.input.internal.q2_2.a_2.a(inputRange, offsetMapping, inputValue)
                val textRange = inputText.composition
                var rangeB: androidx.compose.ui.text.t0_2? = null
                // The composition is mapped only when one exists; otherwise the new text has none.
                if (textRange != null) {
                    rangeB = androidx.compose.ui.text.t0_2(androidx.compose.foundation.text.input.internal.q2_2.a_2.a(textRange.a, offsetMapping, inputValue))
                }
                // Returns the new text together with the mapping, so later offset conversions can
                // use the same replacements.
                val inputResult = androidx.compose.foundation.text.input.internal.q2_2.b_2(InputText(result, rangeA, rangeB), offsetMapping)
                return inputResult
            }
            4 -> {
                val abstractKComposeFragment = receiver as UmBaseOpenOrderFragment
                val note = arg as String
                val openOrderViewModel: UmOpenOrderViewModel? = abstractKComposeFragment.openOrderViewModel
                // Runs only when a view model exists and no cancel is in progress, so a repeated
                // tap during a cancel does nothing.
                if (openOrderViewModel != null && !openOrderViewModel.cancelInProgress) {
                    AppEventTracker.logEvent("perp", "core_perp_cancel_all_orders_start", TrackParamsLambda(note, 4))
                    // The start time is taken before the cancel work is created, and
                    // CancelOrdersAction receives it.
                    val j = SystemClock.elapsedRealtime()
                    // The disposable is created lazily inside addLazyDisposable, so the view model
                    // holds the cancel work and its disposal.
                    openOrderViewModel.addLazyDisposable { CancelOrdersAction(j, openOrderViewModel, note).invoke() as io.reactivex.disposables.Disposable? }
                    val tracker = TradeHttpTracker.instance
                    // The flag passed to the trade tracker comes from checking the telemetry
                    // frame.
                    val flag = FrameUtils.isValidFrame(TelemetryUtils.future())
                    TradeHttpTracker.trackTrade("cancel_order", "cancel_orders", flag)
                }
                return Unit
            }
            5 -> {
                val fragment: Fragment = receiver as FuturesTradeHotFeaturesDialogInnerFragment
                val fragmentType = arg as String
                val activity: FragmentActivity? = fragment.activity
                // With no attached activity nothing is shown or tracked.
                if (activity != null) {
                    // The hashCode switch only narrows the candidates; the equals check inside
                    // each case confirms the key, so a string with the same hash falls through to
                    // the final Unit.
                    when (fragmentType.hashCode()) {
                        -140135785 -> {
                            if (fragmentType.equals("cooling_off_period")) {
                                // Any path not starting with "http" (case-sensitive, since
                                // ignoreCase is false) is joined onto the default web domain
                                // before it is localized.
                                val faqUrl = ZendeskUrlLocalizer.localizeUrl(
                                    if (!"https://help.example/hc/{lang}/support/faq/ad7fd07f63a64954a6d6e9257d16adcc".startsWith("http", false))
                                        UrlJoiner.join(WebDomainResolver.getDefaultUrl(), "https://help.example/hc/{lang}/support/faq/ad7fd07f63a64954a6d6e9257d16adcc")
                                    else
                                        "https://help.example/hc/{lang}/support/faq/ad7fd07f63a64954a6d6e9257d16adcc"
                                )
                                val presenter: ToastPresenter? = androidx.compose.foundation.gestures.snapping.h_2.d
                                // The presenter is a shared static; if it is still null when this
                                // runs, the !! throws NullPointerException before the click is
                                // tracked.
                                presenter!!.showToast(activity, faqUrl, "")
                                // Each matched key tracks a "learn_more" click with that key; an
                                // unmatched key tracks nothing.
                                NewFeatureGuideTracker.trackNewFeatureGuideClick("learn_more", fragmentType)
                                return Unit
                            }
                        }
                        455279815 -> {
                            if (fragmentType.equals("position_limit_adjustment")) {
                                // The same relative-or-absolute URL rule applies to this path read
                                // from UrlConstants.
                                val path = UrlConstants.positionAdjustmentPath
                                val adjustUrl = ZendeskUrlLocalizer.localizeUrl(
                                    if (!path.startsWith("http", false)) UrlJoiner.join(WebDomainResolver.getDefaultUrl(), path) else path
                                )
                                val presenter: ToastPresenter? = androidx.compose.foundation.gestures.snapping.h_2.d
                                presenter!!.showToast(activity, adjustUrl, "")
                                NewFeatureGuideTracker.trackNewFeatureGuideClick("learn_more", fragmentType)
                                return Unit
                            }
                        }
                        1627164760 -> {
                            if (fragmentType.equals("multi_asset_mode")) {
                                // This key uses UrlConstants.hiddenOrderUrl, resolved the same way
                                // as the other two.
                                val path = UrlConstants.hiddenOrderUrl
                                val hiddenUrl = ZendeskUrlLocalizer.localizeUrl(
                                    if (!path.startsWith("http", false)) UrlJoiner.join(WebDomainResolver.getDefaultUrl(), path) else path
                                )
                                val presenter: ToastPresenter? = androidx.compose.foundation.gestures.snapping.h_2.d
                                presenter!!.showToast(activity, hiddenUrl, "")
                                NewFeatureGuideTracker.trackNewFeatureGuideClick("learn_more", fragmentType)
                                return Unit
                            }
                        }
                    }
                }
                return Unit
            }
            6 -> {
                val numberStr = receiver as String
                val closeFragment = arg as UmClosePositionFragment
                val scale = closeFragment.getSymbol2()
                val pair: FutureMarketPair? = closeFragment.marketPair
                val symbol: Symbol? = pair?.exchangeInfo
                // Precision falls back to 8 when the market pair or its exchange info is missing.
                val precision = if (symbol != null) symbol.priceTickSize else 8
                try {
                    // The input string is multiplied by the close fragment's value and then
                    // rounded up to the precision, so the result is always a string.
                    val multiplied = DecimalMath2.multiply(numberStr, scale)
                    return FormatUtils.roundUpToScale(precision, multiplied)
                } catch (e: Exception) {
                    val simpleName = FutureMathUtils::class.java.simpleName
                    val message = e.toString()
                    if (AppConfig.debugEnabled) {
                        io.sentry.android.core.b1_2.c(simpleName, message)
                    }
                }
                return "0"
            }
            7 -> {
                val psiFragment = receiver as UmTradePlaceOrderComponent
                val popupRoot = arg as View
                // The popup is dismissed only if it exists, and the field is cleared afterwards so
                // a later call does not dismiss the same popup again.
                val popupWindow = psiFragment.minValueTips
                if (popupWindow != null) {
                    popupWindow.dismiss()
                }
                psiFragment.minValueTips = null
                // The keyboard is hidden through the passed view whether or not a popup was
                // showing.
                KeyboardUtils.hideKeyboard(popupRoot)
                return Unit
            }
            8 -> {
                val triggerEnabled = receiver as PerpEditAdvancedUi
                val dismissCallback = arg as PerpGridOrderDetailCallbacks
                // The dismiss callback runs only while the trigger is enabled; otherwise the
                // branch does nothing.
                if (triggerEnabled.triggerEnabled) {
                    dismissCallback.onDismiss.invoke()
                }
                return Unit
            }
            9 -> {
                val callback = receiver as Function1<Boolean, *>
                val switchState = arg as n1_2<*>
                // The state is read when the callback runs, not when it was built, so the current
                // switch value is passed on.
                val value = switchState.value as Boolean
                callback.invoke(value)
                return Unit
            }
            10 -> {
                val airdropCallback = receiver as Function1<AirdropReward, *>
                val reward = arg as AirdropReward
                // Passes the captured reward straight to the captured callback.
                airdropCallback.invoke(reward)
                return Unit
            }
            11 -> {
                val featureHubViewModel = receiver as FeatureHubViewModel
                val editMode = arg as n1_2<Boolean>
                // The list being edited is saved, its empty slots left out; the ArrayList copies it.
                val apps = ArrayList((featureHubViewModel.editingItems.value as List<FeatureItem?>).filterNotNull())
                // When every slot is empty nothing is saved; only the edit state is set to true.
                if (apps.isEmpty()) {
                    editMode.value = true
                } else {
                    featureHubViewModel.saveShortcuts(apps)
                }
                return Unit
            }
            12 -> {
                val skylineFragment = receiver as BaseSkylineFragment
                val candles = arg as ArrayList<*>
                // When the candle handler has no channel, the candles are dropped without error.
                val methodChannel: MethodChannel? = skylineFragment.plugin.candleHandler.channel
                if (methodChannel != null) {
                    methodChannel.invokeMethod("insertCandles", candles)
                }
                return Unit
            }
            13 -> {
                val option = receiver as DrawTypeOption?
                val skylineKline = arg as SkylinefKlinePlugin
                // With no option or no drawing channel, drawing does not start; otherwise the enum
                // constant's name is sent as the argument.
                if (option != null) {
                    val drawingType: DrawingType = option.type
                    val drawingDb: MethodChannel? = skylineKline.drawingHandler.channel
                    if (drawingDb != null) {
                        drawingDb.invokeMethod("startDrawing", drawingType.name)
                    }
                }
                return Unit
            }
            14 -> {
                val l = receiver as Function0<*>
                val showPicker = arg as n1_2<Boolean>
                // The picker state is cleared before the callback runs, so the callback already
                // sees it as false.
                showPicker.value = false
                l.invoke()
                return Unit
            }
            15 -> {
                val alertViewModel = receiver as CreateAlertViewModel
                val action = arg as Function0<Unit>
                // The captured action is handed to submitAlert; when it runs is up to the view
                // model.
                alertViewModel.submitAlert(action)
                return Unit
            }
            16 -> {
                val isExpanded = receiver as n1_2<Any?>
                val selectedMode = arg as n1_2<Any?>
                val mutableState2 = isExpanded
                // Flips the boolean state. Going from true to false also clears the selection,
                // while opening keeps it.
                mutableState2.value = !(mutableState2.value as Boolean)
                if (!(mutableState2.value as Boolean)) {
                    selectedMode.value = null
                }
                return Unit
            }
            17 -> {
                val pin = receiver as String?
                val it = arg as String
                // True only when pin is non-null and non-empty and the entered string is exactly 6
                // chars: pin "x" with "123456" gives true, and an empty pin gives false.
                return !(pin == null || pin.length == 0) && it.length == 6
            }
            18 -> {
                val dialogHandle = receiver as androidx.compose.ui.platform.SoftwareKeyboardController?
                val item = arg as com.valtatix.appkit.ui.components.internal.root.b_2
                // The keyboard is hidden only if a controller is present, but item.b.c() runs in
                // both cases.
                if (dialogHandle != null) {
                    dialogHandle.hide()
                }
                item.b.c()
                return Unit
            }
            19 -> {
                val subscription = receiver as app.websocket.Subscriber<*>
                val requestCodeLifecycleObserver = arg as androidx.lifecycle.LifecycleObserver
                // The safe cast skips removal when the subscriber's owner is not a LifecycleOwner.
                val holderWrapper = subscription.lifecycleOwner as? androidx.lifecycle.LifecycleOwner
                if (holderWrapper != null) {
                    val lifecycle: Lifecycle? = holderWrapper.lifecycle
                    if (lifecycle != null) {
                        lifecycle.removeObserver(requestCodeLifecycleObserver)
                    }
                }
                return Unit
            }
            20 -> {
                val topRef = receiver as HeightBinder
                val resetCallback = arg as Function0<*>
                // Layout is requested before the reset callback runs, so the callback sees the
                // view already marked for a new layout.
                topRef.targetView.requestLayout()
                resetCallback.invoke()
                return Unit
            }
            else -> {
                val fragment = receiver as BaseOrderListFragment<*, *, *, *>
                val refreshLayout: View = arg as BNCRefreshLayout
                // An applied filter wins; when none is set, the fragment's default filter is used
                // for this load.
                var filterValue = fragment.getFilterViewModel().appliedFilter.value as Filter?
                if (filterValue == null) {
                    filterValue = fragment.createDefaultFilter()
                }
                val mainVm = fragment.getListViewModel()
                val context: Context = refreshLayout.context
                var fromValue = fragment.getFilterViewModel().startDate.value as Date?
                if (fromValue == null) {
                    val calendar = Calendar.getInstance()
                    // Calendar fields 2, 11, 12, 13 and 14 are MONTH, HOUR_OF_DAY, MINUTE, SECOND
                    // and MILLISECOND, so the default start is midnight at the beginning of the
                    // day three months earlier.
                    calendar.add(2, -3)
                    calendar.set(11, 0)
                    calendar.set(12, 0)
                    calendar.set(13, 0)
                    calendar.set(14, 0)
                    fromValue = calendar.time
                }
                var toValue = fragment.getFilterViewModel().endDate.value as Date?
                if (toValue == null) {
                    val calendar = Calendar.getInstance()
                    // The default end is the last millisecond of today, 23:59:59.999, so orders
                    // from the whole current day are included.
                    calendar.set(11, 23)
                    calendar.set(12, 59)
                    calendar.set(13, 59)
                    calendar.set(14, 999)
                    toValue = calendar.time
                }
                // The list is captured before loading starts, so the mapping step receives the
                // items shown before this reload.
                val currentData = mainVm.itemsState.value as List<*>?
                val callback = CallbackDispatcher(mainVm, 23)
                // loadItems may return null; in that case nothing is subscribed and the branch
                // just returns Unit.
                val single = mainVm.loadItems(context, filterValue, fromValue, toValue, callback::invoke)
                val loaded = if (single != null) {
                    val subscribed = single.subscribeOn(SchedulerProvider.io())
                    // LoadResultHandler runs when the Single is subscribed, that is, as the load
                    // begins.
                    io.reactivex.internal.operators.single.SingleDoOnSubscribe(subscribed, ConsumerAdapter(LoadResultHandler(mainVm, 15), 9))
                } else {
                    null
                }
                if (loaded != null) {
                    // The loaded result is mapped together with the earlier list before it reaches
                    // the fragment.
                    val mapped = io.reactivex.internal.operators.single.SingleMap(
                        loaded,
                        FunctionAdapter(androidx.compose.foundation.b_2(23, mainVm, currentData), 12)
                    )
                    // Work runs on the io scheduler and results arrive on the main thread, where
                    // the fragment's success or error callback handles them.
                    mapped.subscribeOn(SchedulerProvider.io()).observeOn(MainThreadScheduler.get()).subscribe(
                        ConsumerSingleObserver(
                            SuccessConsumerAdapter(OrderListSuccessCallback(fragment, 0), 6),
                            ErrorConsumerAdapter(OrderListErrorCallback(fragment, 18), 11)
                        )
                    )
                }
                return Unit
            }
        }
    }
}
