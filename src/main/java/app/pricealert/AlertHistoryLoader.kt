/*
 * Gson TypeToken keeping Response2<AlertSummary> generic type for parsing responses.
 */
package app.pricealert

import alert.AlertSummary
import com.google.gson.reflect.TypeToken
import response.Response2

class AlertHistoryLoader : TypeToken<Response2<AlertSummary>>()
