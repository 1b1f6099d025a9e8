package androidx.compose.foundation.text.input.internal.selection

import com.landaza.futures.features.tpsl.TpslActionHandler
import com.landaza.futures.features.tpsl.TpslDeferredTask
import com.landaza.futures.features.tpsl.TpslMultiActionHandler
import com.landaza.futures.features.tpsl.TpslViewModel

/**
 * The app's request tasks that capture three objects, merged under one class: [kind] picks the
 * body, and the task hands back the request's subscription (a view model's launchRequest keeps it).
 * 1 cancels one TP/SL order (the TP/SL view model, the order id, the symbol): the order is marked
 * as being cancelled and the loading shows while the request runs; the outcome (failed or not)
 * is published as a one-entry list, as the batch cancel publishes its list.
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
        else -> throw IllegalArgumentException("CaseDispatchTask: no task of kind $kind")
    }
}
