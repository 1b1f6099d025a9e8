/*
 * Binds one trade screen to a PriceLiveDataViewModel. bindViewModel fetches the view model from a
 * fragment's store and subscribes three handlers, for values, loading and errors. Each handler is
 * wrapped in ObserverWrapper and tied to the parent fragment's lifecycle. The binder passes itself
 * to the value handler.
 */
package jx

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.spot.grid.trade.WeldaNiaTradeAction
import com.landaza.spot.grid.trade.dialog.TradeDialogCallback
import kotlin.jvm.internal.FunctionAdapter
import app.callback.PriceLiveDataViewModel

class ViewModelBinder(
    val contextProvider: () -> Context
) {
    @JvmField var viewModel: PriceLiveDataViewModel? = null

    var lastValue: String? = null
    var selectedSymbol: String? = null

    @JvmField var amount = 0.0
    @JvmField var pendingValue: String? = null

    fun bindViewModel(
        parentFragment: BaseAppFragment,
        fragment: BaseAppFragment,
        appActivity: BaseAppFragment
    ) {
        // The view model is scoped to the fragment's store, so repeated calls for the same
        // fragment return the same instance. Observation, however, follows parentFragment's
        // lifecycle.
        viewModel = ViewModelProvider(
            fragment.viewModelStore,
            fragment.defaultViewModelProviderFactory,
            fragment.defaultViewModelCreationExtras
        ).get(PriceLiveDataViewModel::class.java)

        viewModel?.also { viewModel ->
            viewModel.liveData.observe(
                parentFragment,
                ObserverWrapper(WeldaNiaTradeAction(this, 17))
            )
            viewModel.loading.observe(
                parentFragment,
                ObserverWrapper(TradeDialogCallback(appActivity, 14))
            )
            viewModel.error.observe(
                parentFragment,
                ObserverWrapper(CallbackAdapter(appActivity, 0))
            )
        }
    }

    /**
     * Observer that forwards each value to [function]; two wrappers are equal when their functions are.
     */
    class ObserverWrapper(
        private val function: (Any?) -> Any?
    ) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Equality goes through the wrapped functions, and hashCode matches it, so two wrappers
         * around the same function compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }
}
