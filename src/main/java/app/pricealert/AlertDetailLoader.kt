package app.pricealert

import app.reflect.TypeTokenBase
import pricealert.PriceAlertRuleResponse
import response.Response2

/**
 * Subclassing keeps Response2<PriceAlertRuleResponse> available at runtime for parsing.
 */
class AlertDetailLoader : TypeTokenBase<Response2<PriceAlertRuleResponse>>()
