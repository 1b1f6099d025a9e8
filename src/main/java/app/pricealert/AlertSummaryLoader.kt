package app.pricealert

import alert.AlertSummary
import app.reflect.TypeTokenBase
import response.Response2

/**
 * Subclassing keeps the full generic type Response2<AlertSummary> available at runtime.
 */
class AlertSummaryLoader : TypeTokenBase<Response2<AlertSummary>>()
