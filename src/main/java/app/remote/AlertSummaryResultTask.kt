/*
 * Gson type token capturing Response2<AlertSummary>, so the generic argument survives erasure.
 */
package app.remote

import alert.AlertSummary
import com.google.gson.reflect.TypeToken
import response.Response2

class AlertSummaryResultTask : TypeToken<Response2<AlertSummary>>() {}
