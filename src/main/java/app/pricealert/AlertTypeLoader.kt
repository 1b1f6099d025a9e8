package app.pricealert

import app.reflect.TypeTokenBase
import pricealert.PriceAlertQuotaResponse
import response.Response2

/**
 * Subclassing keeps Response2<PriceAlertQuotaResponse> available at runtime for parsing.
 */
class AlertTypeLoader : TypeTokenBase<Response2<PriceAlertQuotaResponse>>()
