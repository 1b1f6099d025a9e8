/*
 * Holds the user's order confirmation settings and submits changes to them. Loads go through the
 * asset provider and fill confirmationState, a singleton that every instance shares. A change
 * first checks the stored value: with no stored value it fails, with an equal value it succeeds at
 * once, and otherwise an OrderConfirmAction sends it. ConfirmationCallback stores the value only
 * after a true reply, so confirmationState tracks what the server accepted.
 */
package app.futures.trade

import app.futures.api.FuturesAccountApi
import app.futures.order.OrderConfirmAction
import app.observer2.ResultObserver
import com.landaza.finance.bean.FutureOrderType
import com.landaza.futures.api.bean.OrderConfirmation
import com.landaza.util.model.BaseViewModel
import futures.navigation.SessionProvider
import androidx.compose.animation.g0_2
import io.reactivex.disposables.Disposable

open class FuturesOrderConfirmViewModel : BaseViewModel() {
    /**
     * The instance is shared, so a change stored through one view model is seen by every other.
     */
    @JvmField val confirmationState: OrderConfirmationLiveData =
        OrderConfirmationLiveData.INSTANCE
    @JvmField val accountInfo: FuturesAccountApi? =
        SessionProvider.current()?.getAssetProvider()

    /**
     * Loads the saved confirmation setting into [confirmationState] (a default when none is
     * saved, null on failure). The loading shows only when [showLoading]; it is hidden when the
     * request ends either way.
     */
    fun loadConfirmation(showLoading: Boolean): Disposable? =
        accountInfo?.getOrderConfirmationModel()
            ?.let { g0_2.j(it) }
            ?.doOnSubscribe { if (showLoading) showLoading() }
            ?.doFinally { onRequestFinished() }
            ?.subscribeWith(ConfirmationObserver(this))

    /** Ends a confirmation request: hides the loading its start may have shown. */
    fun onRequestFinished() {
        hideLoading()
    }

    fun submitConfirmation(
        params: OrderConfirmation,
        allowSame: Boolean,
        callback: ((Boolean) -> Unit)?
    ) {
        // With nothing loaded yet, the callback gets false and no request is sent.
        val current = confirmationState.value ?: return callback?.invoke(false) ?: Unit
        when {
            // An equal value is reported as applied without a request.
            params == current -> callback?.invoke(true)
            else -> {
                // The action is built with allowSame and the callback, and runs lazily through the
                // disposable pool.
                val action = OrderConfirmAction(this, params, allowSame, callback)
                addLazyDisposable { action.invoke() as Disposable? }
            }
        }
    }

    companion object{
        /**
         * 根据订单类型更新二次确认设置并提交
         */
        @JvmStatic
        fun applyOrderTypeChange(
            viewModel: FuturesOrderConfirmViewModel,
            type: FutureOrderType,
            enabled: Boolean
        ) {
            // Does nothing until a confirmation state has been loaded.
            val current = viewModel.confirmationState.value ?: return
            val updated = when (type) {
                FutureOrderType.TRAILING_STOP_MARKET -> current.changeTrailingStopMarket(enabled)
                FutureOrderType.LIMIT -> current.changeLimit(enabled)
                // A post-only limit order shares the limit flag, so toggling it also toggles the
                // plain limit setting.
                FutureOrderType.LIMIT_POST_ONLY -> current.changeLimit(enabled)
                FutureOrderType.MARKET -> current.changeMarket(enabled)
                FutureOrderType.STOP_MARKET -> current.changeStopMarket(enabled)
                FutureOrderType.STOP_LIMIT -> current.changeStop(enabled)
                FutureOrderType.SCALED_ORDER -> current.changeScaledOrder(enabled)
                FutureOrderType.TWAP -> current.changeTwap(enabled)
                else -> OrderConfirmation()
            }
            // allowSame is false and there is no callback, so a failure is seen only through
            // setError.
            viewModel.submitConfirmation(updated, allowSame = false, callback = null)
        }
    }

    /**
     * Stores the submitted value once the server reply is true, then reports the outcome to the
     * optional callback.
     */
    class ConfirmationCallback(
        private val viewModel: FuturesOrderConfirmViewModel,
        private val confirmation: OrderConfirmation,
        private val function: ((Boolean) -> Unit)?
    ) : ResultObserver<Boolean>() {

        override fun onFailure(throwable: Throwable) {
            function?.invoke(false)
            // The callback hears false first, and then the error goes to the view model's error
            // state.
            viewModel.setError(throwable)
        }

        override fun onResult(t: Boolean?) {
            // A false or null reply leaves the stored state as it was, and the callback gets
            // false.
            if (t == true) viewModel.confirmationState.value = confirmation
            function?.invoke(t == true)
        }
    }

}
