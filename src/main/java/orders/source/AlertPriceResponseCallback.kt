/*
 * Captures the wrapped single NewAlertResult type for Gson deserialization.
 */
package orders.source

import app.alert.NewAlertResult
import com.google.gson.reflect.TypeToken
import response.ApiResponse

class AlertPriceResponseCallback : TypeToken<ApiResponse<NewAlertResult>>()
