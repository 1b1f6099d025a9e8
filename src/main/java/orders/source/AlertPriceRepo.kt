/*
 * Loads price alerts from the alert-price load endpoint through the shared network client. The
 * result is an observable of wrapped alert lists, parsed with the type from
 * AlertPriceListCallback.
 */
package orders.source

import app.domain.UrlBuilder
import app.alert.NewAlertResult
import com.landaza.network.NetworkClient
import io.reactivex.Observable
import response.ResponseWrapper

class AlertPriceRepo : OrderHistorySource {

    override fun observeHistory(): Observable<ResponseWrapper<List<NewAlertResult>>>? {
        // Read the shared client, under its lock while it is not yet set
        val client = if (NetworkClient.instance == null) {
            // Reading inside the lock makes visible any value another thread set while holding
            // that lock.
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        return client
            .request(
                UrlBuilder.buildUrl("/bapi/composite/v1/private/notification/alertprice/load"),
                null,
                null,
                AlertPriceListCallback().type
            ) as Observable<ResponseWrapper<List<NewAlertResult>>>?
    }

}
