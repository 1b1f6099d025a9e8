package app.pricealert

import app.reflect.TypeTokenBase
import pricealert.PriceAlertRuleResponse
import response.Response2

/**
 * Captures Response2<PriceAlertRuleResponse>, the same type as AlertDetailLoader and
 * AlertListLoader.
 */
class AlertUpdateLoader : TypeTokenBase<Response2<PriceAlertRuleResponse>>()
