/*
 * Gson TypeToken preserving Response2<PriceAlertQuotaResponse> generic type for response parsing.
 */
package app.pricealert

import com.google.gson.reflect.TypeToken
import pricealert.PriceAlertQuotaResponse
import response.Response2

class AlertTypeLoader : TypeToken<Response2<PriceAlertQuotaResponse>>()
