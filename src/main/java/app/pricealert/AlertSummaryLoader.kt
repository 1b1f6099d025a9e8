/*
 * Gson TypeToken capturing Response2<AlertSummary>, with identical type to AlertHistoryLoader.
 */
package app.pricealert

import alert.AlertSummary
import com.google.gson.reflect.TypeToken
import response.Response2

class AlertSummaryLoader : TypeToken<Response2<AlertSummary>>()
