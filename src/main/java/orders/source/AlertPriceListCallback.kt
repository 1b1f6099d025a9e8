package orders.source

import app.alert.NewAlertResult
import response.ApiResponse
import typetoken.TypeTokenBase

/**
 * The payload is a list, unlike the single-result alert callbacks.
 */
class AlertPriceListCallback : TypeTokenBase<ApiResponse<List<NewAlertResult>>>()
