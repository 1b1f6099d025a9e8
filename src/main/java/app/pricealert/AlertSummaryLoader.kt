package app.pricealert

import alertsummary.AlertSummary
import app.reflect.TypeTokenBase
import response.Response2

/**
 * Subclassing keeps the full generic type Response2<AlertSummary> available at runtime.
 */
class AlertSummaryLoader : TypeTokenBase<Response2<AlertSummary>>()
