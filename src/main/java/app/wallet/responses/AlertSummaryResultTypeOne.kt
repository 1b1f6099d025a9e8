/*
 * Subclassing keeps the type argument Response2<AlertSummary> readable at runtime for Gson
 * deserialization.
 */
package app.wallet.responses

import alert.AlertSummary
import com.google.gson.reflect.TypeToken
import response.Response2

class AlertSummaryResultTypeOne : TypeToken<Response2<AlertSummary>>()
