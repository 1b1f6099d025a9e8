package app.pridetec

import androidx.compose.animation.g0_2
import androidx.lifecycle.MutableLiveData
import alert.AlertSummary
import app.services.ServiceRegistry
import app.version.SpotAvgPrice
import app.version.SpotExchangeInfo
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import com.landaza.util.model.BaseViewModel
import io.reactivex.Observable
import response.ResponseWrapper

/**
 * Exchange info and average price are exposed as two separate observable streams.
 */
class WeldaNiaViewModel : BaseViewModel() {
    val stateLiveData = MutableLiveData<SpotExchangeInfo>()
    val eventLiveData = MutableLiveData<SpotAvgPrice>()

    /**
     * Updates a running grid's trigger, stop-loss and take-profit prices (the edit dialog's confirm);
     * the grid's own cps and cos go along unchanged. Runs on io and delivers on the main thread.
     */
    fun editGrid(
        grid: OpenGrid,
        triggerPrice: String,
        stopLoss: String,
        takeProfit: String,
    ): Observable<ResponseWrapper<AlertSummary>> =
        g0_2.j(
            ServiceRegistry.getSecondary().getHistoryTrades(
                grid.strategyId,
                grid.symbol,
                triggerPrice,
                takeProfit,
                stopLoss,
                grid.cps,
                grid.cos,
            ),
        )
}
