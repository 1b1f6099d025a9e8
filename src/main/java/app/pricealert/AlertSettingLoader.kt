package app.pricealert

import app.reflect.TypeTokenBase
import pricealert.PriceAlertRulePageResponse
import response.Response2

/**
 * Subclassing keeps Response2<PriceAlertRulePageResponse> available at runtime for parsing.
 */
class AlertSettingLoader : TypeTokenBase<Response2<PriceAlertRulePageResponse>>()
