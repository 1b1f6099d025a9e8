package app.alerts

/** The acknowledgement data under the name these callers use: see [alert.AlertSummary]. */
open class AlertSummary : alert.AlertSummary()
