/*
 * Gson TypeToken capturing Response2<PriceAlertRuleResponse> so the generic type survives erasure.
 */
package app.pricealert

import com.google.gson.reflect.TypeToken
import pricealert.PriceAlertRuleResponse
import response.Response2

class AlertDetailLoader : TypeToken<Response2<PriceAlertRuleResponse>>()
