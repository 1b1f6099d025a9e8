package app.remote

import alert.AlertSummary
import response.Response2
import typetoken.TypeTokenBase

/**
 * A single AlertSummary payload inside Response2, with the type kept at runtime.
 */
class AlertSummaryResultTask : TypeTokenBase<Response2<AlertSummary>>() {}
