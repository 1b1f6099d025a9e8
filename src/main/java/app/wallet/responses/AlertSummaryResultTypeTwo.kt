/*
 * Captures Response2<AlertSummary> as a full generic type, so Gson can rebuild nested fields.
 */
package app.wallet.responses

import alert.AlertSummary
import com.google.gson.reflect.TypeToken
import response.Response2

class AlertSummaryResultTypeTwo : TypeToken<Response2<AlertSummary>>()
