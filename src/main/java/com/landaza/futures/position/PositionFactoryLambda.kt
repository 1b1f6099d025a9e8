/*
 * Builds or runs one of six zero-argument actions chosen by kind, casting owner to the type that
 * kind expects. Kind 0 and the fallback kind only cause side effects and return Unit: a background
 * position resubscription and a symbol sync. Kinds 1, 3 and 4 build collaborators for the position
 * screens: the item delegate, a close-profit order strategy and an order delegate. Kind 2 applies
 * the limit take-profit mode to a callback. An owner of the wrong type fails with
 * ClassCastException.
 */
package com.landaza.futures.position

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.s1_2
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import app.actions.ActionDispatcher
import app.futures.trade.FuturesOrderConfirmViewModel
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.TpMode
import com.landaza.futures.common.viewmodel.IPlaceOrderStrategy
import com.landaza.futures.trade.FutureOrderDelegate
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.futures.order.PlaceOrderStrategy
import app.kline.AlnoNorNavigator
import app.trade.FutureOrderViewModel
import app.futures.trade.PositionShareViewModel

/** Merged zero-argument lambdas: factories and actions of the position screens. */
class PositionFactoryLambda(
    val owner: Any,
    val kind: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            val vm = owner as FuturePositionViewModel
            // The subscription runs in the view model's scope, so it is cancelled when the view
            // model is cleared.
            vm.viewModelScope.launch(Dispatchers.Default) {
                vm.subscribePositions(true)
            }
            Unit
        }
        1 -> {
            val self = owner as FuturePositionFragment
            // Both lazy delegates are read here, so building the item delegate creates their view
            // models. The shared one must not be null, or the non-null cast throws.
            FuturePositionItemDelegate(
                self.childFragmentManager,
                self.tradeStateDelegate.value as ReverseOrderViewModel?,
                self.viewModel,
                self.sharedViewModelDelegate.value as PositionShareViewModel,
                self.accountViewModel,
                self.displayTitle,
                self.lifecycle.coroutineScope
            )
        }
        2 -> {
            // The owner is itself a TpMode callback, and its return value is dropped.
            val self = owner as (TpMode) -> Any?
            self.invoke(TpMode.LIMIT)
            Unit
        }
        3 -> {
            val self = owner as UmCloseProfitFragment
            // The order delegate's shared confirmation view model, as UmPartialTpSlFragment's strategy takes it.
            val orderVM = self.orderDelegate.sharedViewModelLazy.value
            PlaceOrderStrategy(self.orderDelegate, orderVM, IPlaceOrderStrategy.StrategyLocationType.CLOSE_PROFIT)
        }
        4 -> {
            val self = owner as UmPartialTpSlFragment
            // hostActivity is used first. The fallback needs an attached activity that is an
            // AppCompatActivity, or requireActivity or the cast throws.
            val hostAct = self.hostActivity ?: self.requireActivity() as AppCompatActivity
            val orderVM2 = self.subscriptions
            // Kind 18 hands back the activity's viewModels() Lazy of the confirm view model.
            @Suppress("UNCHECKED_CAST")
            val confirmFactory = ActionDispatcher(hostAct, 18) as () -> Lazy<FuturesOrderConfirmViewModel>
            FutureOrderDelegate(
                s1_2(hostAct, 26),
                confirmFactory,
                orderVM2
            )
        }
        else -> {
            val pos = owner as FuturePosition
            // A blank symbol skips the sync.
            if (!pos.symbol.isBlank()) {
                AlnoNorNavigator.syncAlnoNor(pos.symbol)
            }
            Unit
        }
    }
}
