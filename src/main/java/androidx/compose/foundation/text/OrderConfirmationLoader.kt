package androidx.compose.foundation.text

import app.futures.trade.FuturesOrderConfirmViewModel
import io.reactivex.disposables.Disposable

/**
 * Loads the saved order-confirmation setting; UmTradePlaceOrderComponent.onResume hands it to the
 * view model's addLazyDisposable, as the confirmation screens hand `{ loadConfirmation(..) }`.
 */
class OrderConfirmationLoader(
    private val viewModel: FuturesOrderConfirmViewModel,
    private val showLoading: Boolean,
) : () -> Disposable? {

    override fun invoke(): Disposable? = viewModel.loadConfirmation(showLoading)
}
