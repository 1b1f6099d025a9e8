/*
 * Captures the wrapped AlertSummary response type so Gson can deserialize it.
 */
package orders.source

import alert.AlertSummary
import com.google.gson.reflect.TypeToken
import response.ApiResponse

class AlertPriceDetailCallback : TypeToken<ApiResponse<AlertSummary>>()
