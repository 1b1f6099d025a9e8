/*
 * Builds an order book service when the view model is created, using an HTTP data source, a
 * websocket depth source and the source name "exchange".
 */
package app.orderbook3

import app.finance.data.CacheKeyProvider
import app.finance.data.DataLoader
import com.landaza.middleware.orderbook.service.OrderBookServiceImpl
import com.landaza.util.model.BaseViewModel

class OrderBookViewModel : BaseViewModel() {

    val orderBookService: OrderBookServiceImpl

    init {
        orderBookService = OrderBookServiceImpl.Builder()
            .apply {
                httpDataSource = DataLoader()
                wsDepthDataSource = CacheKeyProvider()
                sourceName = "exchange"
            }
            .build()
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the service when the view model is cleared, so the service lives exactly as long
        // as the view model.
        orderBookService.clear()
    }
}
