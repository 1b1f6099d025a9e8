/*
 * Captures the wrapped list-of-alerts type, which plain class literals lose to erasure.
 */
package orders.source

import app.alert.NewAlertResult
import com.google.gson.reflect.TypeToken
import response.ApiResponse

class AlertPriceListCallback : TypeToken<ApiResponse<List<NewAlertResult>>>()
