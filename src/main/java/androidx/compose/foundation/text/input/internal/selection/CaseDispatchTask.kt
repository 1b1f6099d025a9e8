package androidx.compose.foundation.text.input.internal.selection

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import app.futures.api3.FuturesApiHolder
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.AppEventTracker
import com.landaza.finance.bean.SpotOrderRequest
import com.landaza.finance.widgets.dialogs.FutureCancelAllOrderDialogFragment
import com.landaza.futures.common.twap.model.TwapOrderBean
import com.landaza.futures.features.tpsl.TpslActionHandler
import com.landaza.futures.features.tpsl.TpslDeferredTask
import com.landaza.futures.features.tpsl.TpslMultiActionHandler
import com.landaza.futures.features.tpsl.TpslViewModel
import com.landaza.futures.features.twap.TwapCreateObserver
import com.landaza.futures.features.twap.UmBaseTwapOrderFragment
import com.landaza.notification.NotificationTab
import com.velnenor.android.uikit.toast.KitToast
import mainthread.MainScheduler
import schedulers.IoScheduler
import tradechain.TradeChain

/**
 * The app's request tasks that capture three objects, merged under one class: [kind] picks the
 * body, and the task hands back the request's subscription (a view model's launchRequest keeps it).
 * 1 cancels one TP/SL order (the TP/SL view model, the order id, the symbol): the order is marked
 * as being cancelled and the loading shows while the request runs; the outcome (failed or not)
 * is published as a one-entry list, as the batch cancel publishes its list.
 * Its other kinds are built under the R8 name `q_2`, which its callers now name this class by:
 * 2 stops a TWAP order from the open-TWAP list (the stop dialog, the list fragment, the order), as the detail
 * screen's stop (TwapDialogAction kind 1) does; 3 hands the in-app review's feedback text and the submit
 * state's text to onSubmit; 4 tells whether the selected notification tab has unread messages (a derived state);
 * 7 places a confirmed OCO order (the trade chain, the request, the activity), as the over-price confirm does.
 */
class CaseDispatchTask(
    @JvmField val a: Any?,
    @JvmField val kind: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> {
            val viewModel = a as TpslViewModel
            val orderId = b as String
            val symbol = c as String
            TpslViewModel.loadOrderStrategies(orderId, symbol)
                ?.map(TpslActionHandler(orderId, 0)::invoke)
                ?.onErrorReturn(TpslMultiActionHandler(orderId, 0)::invoke)
                ?.doOnSubscribe {
                    viewModel.jobs[orderId] = true
                    viewModel.showLoading()
                }
                // Kind 1 drops the job entry and hides the loading.
                ?.doFinally(TpslDeferredTask(viewModel, orderId, 1))
                ?.subscribe { viewModel.orders.value = listOf(it as TpslViewModel.CancelOutcome) }
        }
        2 -> {
            val dialog = a as FutureCancelAllOrderDialogFragment
            val fragment = b as UmBaseTwapOrderFragment
            val bean = c as TwapOrderBean?
            // Without an order there is nothing to stop.
            if (bean != null) {
                AppEventTracker.logEvent(dialog.getLogTag(), "futures_twap_stop_order", androidx.compose.foundation.text.t1_2(bean, 22))
                val viewModel = fragment.getTwapViewModel()
                viewModel.showLoading()
                // The observer refreshes the list (hasMore) once the stop succeeded.
                FuturesApiHolder.getApi().cancelTwapOrder(bean.strategyId)
                    ?.subscribeOn(IoScheduler.io())
                    ?.observeOn(MainScheduler.mainThread())
                    ?.subscribeWith(TwapCreateObserver(viewModel))
                    ?.let { viewModel.compositeDisposable.add(it) }
            }
            Unit
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val onSubmit = a as (String, String) -> Unit
            @Suppress("UNCHECKED_CAST")
            val feedback = b as State<String>
            @Suppress("UNCHECKED_CAST")
            val submitState = c as MutableState<String>
            onSubmit(feedback.value, submitState.value)
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val tabs = a as List<NotificationTab>
            val selectedTab = b as MutableIntState
            @Suppress("UNCHECKED_CAST")
            val unreadCounts = c as State<Map<NotificationTab, Int>>
            (unreadCounts.value[tabs[selectedTab.intValue]] ?: 0) > 0
        }
        7 -> {
            val chain = a as TradeChain
            val request = b as SpotOrderRequest
            val activity = c as FragmentActivity
            // The placing toast shows before the order goes on, as after the over-price confirm.
            KitToast.show(activity, ViewExt.getStringOrEmpty(com.landaza.common.R.string.order_placing))
            chain.proceed(request)
        }
        else -> throw IllegalArgumentException("CaseDispatchTask: no task of kind $kind")
    }
}
