package app.pricealert

import alert.AlertSummary
import app.reflect.TypeTokenBase
import response.Response2

/**
 * Captures Response2<AlertSummary>, the same type as AlertSummaryLoader.
 */
class AlertHistoryLoader : TypeTokenBase<Response2<AlertSummary>>()
