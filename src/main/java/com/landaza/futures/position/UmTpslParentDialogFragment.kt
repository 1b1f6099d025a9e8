/*
 * A TP/SL parent dialog that shares a ReverseOrderViewModel with its activity and sends that
 * model's LiveData results to handler classes chosen by number. onCreate resets the model and then
 * registers the observers, with this fragment as lifecycle owner. onDismiss resets it again unless
 * the dialog is in partial-TP/SL-only mode. dismissAfterPartialTpSl counts down the partial TP/SL
 * child's orderCount. When the count reaches zero, or there is no such child, it posts a toast,
 * refreshes account data and, in partial-only mode, closes the dialog.
 */
package com.landaza.futures.position

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.landaza.base.ext.isFragmentActive
import com.landaza.futures.common.position.dialog.FuturePartialTpSlFragment
import com.landaza.futures.common.position.dialog.FutureTpslParentDialogFragment
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel
import kotlin.jvm.internal.FunctionAdapter
import trading.TradeSession
import app.futures.trade.FutureAccountViewModel

class UmTpslParentDialogFragment : FutureTpslParentDialogFragment() {

    /**
     * Activity scope keeps this model alive beyond the dialog, which is why it is reset on create
     * and on dismiss.
     */
    val viewModel: ReverseOrderViewModel by activityViewModels()

    /**
     * Equality and hash come from the wrapped function, so two wrappers around one function
     * compare equal.
     */
    class LiveDataObserver(val function: (Any?) -> (Unit)) :
        Observer<Any?>,
        FunctionAdapter {

        override fun onChanged(value: Any?) = function(value)

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

        override fun hashCode(): Int = functionDelegate.hashCode()
    }

    override fun onDataChanged() {
        viewModel.reset()
    }

    fun dismissAfterPartialTpSl() {
        // Takes the last UmPartialTpSlFragment in childFragmentManager's list.
        val partialFragment: FuturePartialTpSlFragment? =
            childFragmentManager.fragments.filterIsInstance<UmPartialTpSlFragment>()
                .lastOrNull()
        partialFragment?.run {
            this.orderCount--
        }
        // The count drops before this check. Starting from 2, the first call leaves 1 and does
        // nothing more, and the second call reaches 0 and finishes.
        if (partialFragment == null || partialFragment.orderCount <= 0) {
            // Delayed by 200 ms, and skipped when the view is null.
            view?.postDelayed(OrderSuccessToastRunnable(this), 200)
            activity?.let {
                ViewModelProvider(
                    it.viewModelStore,
                    it.defaultViewModelProviderFactory,
                    it.defaultViewModelCreationExtras
                )[FutureAccountViewModel::class.java]
            }?.also { fViewModel ->
                TradeSession.refresh()
                fViewModel.refreshAll()
                if (!isPartialTpslOnly()) {
                    // Outside partial-only mode, a second refresh through
                    // ExchangeViewModelProvider kind 1 is queued 3100 ms later.
                    refreshTasks.postDelayed(3100L) { ExchangeViewModelProvider(fViewModel, 1).invoke() }
                }
                if (isPartialTpslOnly() && this@UmTpslParentDialogFragment.isFragmentActive()) {
                    // The state-loss variant still dismisses if the fragment's state has already
                    // been saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LiveData gives each new observer its current value, so resetting before observing
        // decides what the observers first receive.
        viewModel.reset()
        viewModel.run {
            placeOrderResult.observe(
                this@UmTpslParentDialogFragment,
                LiveDataObserver({ TpSlDialogLauncher(this@UmTpslParentDialogFragment, 3).invoke(it) })
            )
            strategyOrderResult.observe(
                this@UmTpslParentDialogFragment,
                LiveDataObserver({ PositionCallbackHandler(this@UmTpslParentDialogFragment, 1).invoke(it) })
            )
            // PositionFragmentCallback is passed directly as the function, while the other results
            // go through lambdas.
            loading.observe(
                this@UmTpslParentDialogFragment,
                LiveDataObserver(
                    PositionFragmentCallback(
                        this@UmTpslParentDialogFragment,
                        3
                    )
                )
            )
            errorResult.observe(
                this@UmTpslParentDialogFragment,
                LiveDataObserver({ PositionActionHandler(this@UmTpslParentDialogFragment, 2).invoke(it) })
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isPartialTpslOnly()) {
            viewModel.reset()
        }
    }

    object Factory {
        /**
         * Putting the bundle in arguments lets it be restored together with the fragment.
         */
        fun newInstance(bundle: Bundle): UmTpslParentDialogFragment {
            val dialogFragment = UmTpslParentDialogFragment()
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }
}
