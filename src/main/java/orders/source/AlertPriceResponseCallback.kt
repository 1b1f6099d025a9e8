package orders.source

import app.alert.NewAlertResult
import response.ApiResponse
import typetoken.TypeTokenBase

/**
 * Subclassing fixes ApiResponse<NewAlertResult> in the superclass signature for reflection.
 */
class AlertPriceResponseCallback : TypeTokenBase<ApiResponse<NewAlertResult>>()
