package orders.source

import alert.AlertSummary
import response.ApiResponse
import typetoken.TypeTokenBase

/**
 * Subclassing fixes ApiResponse<AlertSummary> in the superclass signature for reflection.
 */
class AlertPriceDetailCallback : TypeTokenBase<ApiResponse<AlertSummary>>()
