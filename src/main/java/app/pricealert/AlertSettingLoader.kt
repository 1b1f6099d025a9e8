/*
 * Gson TypeToken preserving Response2<PriceAlertRulePageResponse> generic type for
 * deserialization.
 */
package app.pricealert

import com.google.gson.reflect.TypeToken
import pricealert.PriceAlertRulePageResponse
import response.Response2

class AlertSettingLoader : TypeToken<Response2<PriceAlertRulePageResponse>>()
