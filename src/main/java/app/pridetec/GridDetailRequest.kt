package app.pridetec

import androidx.compose.animation.g0_2
import app.observer2.ResultObserver
import app.services.ServiceRegistry
import app.version.SpotExchangeInfo
import app.version.SpotSymbolInfo
import app.version.WeldaNiaConfigPo
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import response.ResponseWrapper

/**
 * The grid screens' exchange-info request: loads the symbol info of [symbol] (every symbol when
 * null) together with the grid config and posts them as one [SpotExchangeInfo] to [viewModel]'s
 * stateLiveData. With [showLoading] the view model's loading is shown while it runs. Handed to
 * addLazyDisposable, so it returns null when no request could be built.
 */
class GridDetailRequest(
    private val symbol: String?,
    private val showLoading: Boolean,
    private val viewModel: WeldaNiaViewModel,
) : () -> Disposable? {

    override fun invoke(): Disposable? {
        val api = ServiceRegistry.getSecondary()
        val symbols: Observable<ResponseWrapper<List<SpotSymbolInfo>>> = api.getOpenOrders(symbol) ?: return null
        val config: Observable<ResponseWrapper<WeldaNiaConfigPo>> = api.getGridList() ?: return null
        val request = Observable.zip(
            symbols,
            config,
            BiFunction<ResponseWrapper<List<SpotSymbolInfo>>, ResponseWrapper<WeldaNiaConfigPo>, ResponseWrapper<SpotExchangeInfo>> { info, gridConfig ->
                ResponseWrapper(SpotExchangeInfo(info.result, gridConfig.result), info.httpCode)
            },
        )
        if (showLoading) viewModel.showLoading()
        return g0_2.j(request).subscribeWith(ExchangeInfoObserver())
    }

    private inner class ExchangeInfoObserver : ResultObserver<SpotExchangeInfo>() {
        override fun onSuccess(result: SpotExchangeInfo?) {
            if (showLoading) viewModel.hideLoading()
            // A response without a body keeps the last posted info.
            result?.let { viewModel.stateLiveData.value = it }
        }

        override fun onFailure(e: Throwable) {
            if (showLoading) viewModel.hideLoading()
            viewModel.setError(e)
        }
    }
}
