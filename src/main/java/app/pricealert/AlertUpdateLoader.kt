/*
 * Gson TypeToken capturing Response2<PriceAlertRuleResponse>, the same as AlertDetailLoader's
 * type.
 */
package app.pricealert

import com.google.gson.reflect.TypeToken
import pricealert.PriceAlertRuleResponse
import response.Response2

class AlertUpdateLoader : TypeToken<Response2<PriceAlertRuleResponse>>()
